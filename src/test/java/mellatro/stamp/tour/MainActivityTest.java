/*
 * Tests the main screen's shell under Robolectric. It covers which tab the foot bar, a swipe and
 * the top bar show, and the menu title taken from the saved version. It also covers the offline
 * notice that leads to location settings and the two-press back exit. Each test begins from
 * AppRun.reset and launches through launch, which saves the settings before the launcher starts.
 */
package mellatro.stamp.tour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import mellatro.stamp.tour.act.main.MainActivity;
import mellatro.stamp.tour.prefs.AppPrefs;
import mellatro.stamp.tour.prefs.AppSettings;
import mellatro.stamp.tour.prefs.StampData;
import mellatro.stamp.tour.prefs.StampPrefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Before
    public void setUp() throws Exception {
        AppRun.reset();
    }

    /** The app's start once the guide is done. */
    private static MainActivity launch(String version) throws Exception {
        // Settings are saved before AppRun.launch, so the screen reads this version as it starts.
        AppSettings settings = AppPrefs.getInstance().loadSettings();
        settings.isAppFirst = 1;
        settings.nowVersion = version;
        AppPrefs.getInstance().saveSettings(settings);
        return (MainActivity) AppRun.launch();
    }

    private static void goOffline() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is what makes the app treat the device as offline here.
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    /** Drags the view right to left over most of its width. */
    private static void swipeLeft(View view) {
        long t = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f;
        // The drag starts at 90% of the width, and ten moves 20 ms apart each step left by 9% of
        // that start, ending at 10% of it. For a 1000 px view that is 900, 819, 738 and so on down
        // to 90, lifted at 90 after 220 ms.
        float from = view.getWidth() * 0.9f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, from - i * from * 0.09f, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, from * 0.1f, y, 0));
    }

    private static void assertTab(MainActivity main, int tab) throws Exception {
        assertEquals(tab, AppRun.page(main, R.id.main_viewpager));
        // Tab 1 is the map: the refresh icon becomes the my-location one, and the two foot tabs
        // swap their on and off images and text colours. The selected tab gets 0xFF00B1AF and the
        // other gets 0xFF595959.
        boolean map = tab == 1;
        assertEquals(map ? R.drawable.selector_main_top_myloc : R.drawable.selector_main_top_refresh, AppRun.image(main, R.id.main_widget_topbar_refresh_img));
        assertEquals(map ? R.drawable.main_foot_tab_list_off : R.drawable.main_foot_tab_list_on, AppRun.image(main, R.id.main_widget_footbar_list_img));
        assertEquals(map ? R.drawable.main_foot_tab_map_on : R.drawable.main_foot_tab_map_off, AppRun.image(main, R.id.main_widget_footbar_map_img));
        assertEquals(map ? 0xFF595959 : 0xFF00B1AF, ((TextView) main.findViewById(R.id.main_widget_footbar_list_text)).getCurrentTextColor());
        assertEquals(map ? 0xFF00B1AF : 0xFF595959, ((TextView) main.findViewById(R.id.main_widget_footbar_map_text)).getCurrentTextColor());
    }

    @Test
    public void tabsFollowTheFootBarAndSwipesAndTheMenuShowsTheVersion() throws Exception {
        AppRun.setLocation(35.834, 129.22);
        MainActivity main = launch("STAMP TOUR version 1.0");
        assertTab(main, 0);
        AppRun.click(main, R.id.main_widget_footbar_map_container);
        assertTab(main, 1);
        AppRun.click(main, R.id.main_widget_footbar_list_container);
        assertTab(main, 0);
        // Back on the list tab, a left swipe moves the pager to the map tab.
        swipeLeft(main.findViewById(R.id.main_viewpager));
        assertTab(main, 1);

        RoboMenu menu = new RoboMenu(main);
        assertTrue(main.onCreateOptionsMenu(menu));
        // The settings item's title is the nowVersion saved by launch.
        assertEquals("STAMP TOUR version 1.0", menu.findItem(R.id.action_settings).getTitle().toString());
    }

    @Test
    public void offlineShowsTheNoticeWhoseTapOpensLocationSettings() throws Exception {
        goOffline();
        MainActivity main = launch("");
        View notice = main.findViewById(R.id.main_widget_body_noti_frame);
        assertEquals(View.VISIBLE, notice.getVisibility());
        assertEquals(main.getString(R.string.MAIN_TOP_NOTI_BOX_GPS_ON), ((TextView) main.findViewById(R.id.main_widget_body_noti_text)).getText().toString());

        // Tapping the notice starts the location source settings screen and hides the notice.
        AppRun.click(main, R.id.main_widget_body_noti_frame);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
        assertEquals(View.GONE, notice.getVisibility());
    }

    @Test
    public void noNoticeOnlineOrOnceAllFifteenStampsAreCollected() throws Exception {
        MainActivity main = launch("");
        assertEquals(View.GONE, main.findViewById(R.id.main_widget_body_noti_frame).getVisibility());

        // Offline with all fifteen stamps recorded, a fresh start still shows no notice.
        goOffline();
        StampData stamps = StampPrefs.getInstance().loadStamps();
        stamps.isGetStampAll = 15;
        StampPrefs.getInstance().saveStamps(stamps);
        main = (MainActivity) AppRun.start(new Intent(main, MainActivity.class).putExtra("location", (android.os.Parcelable) null));
        assertEquals(View.GONE, main.findViewById(R.id.main_widget_body_noti_frame).getVisibility());
    }

    @Test
    public void aSecondBackWithinTwoSecondsClosesTheScreen() throws Exception {
        MainActivity main = launch("");
        String toast = main.getString(R.string.MAIN_BACKKEY_PRESS);
        main.onBackPressed();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        Thread.sleep(2100); // the app reads the wall clock
        // Clears the first toast so the next assertion sees only a toast from the second press.
        ShadowToast.reset();
        main.onBackPressed();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        // A press within two seconds of the last one finishes the screen.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
