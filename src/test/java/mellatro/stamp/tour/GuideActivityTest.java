/*
 * Walks a first launch through the three-page guide into the spot list, checking the indicator
 * dots, the settings saved when the guide ends and the location handed to the list, then checks
 * that a second launch goes straight to the list.
 */
package mellatro.stamp.tour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;

import java.util.Locale;

import mellatro.stamp.tour.act.guide.GuideActivity;
import mellatro.stamp.tour.act.main.MainActivity;
import mellatro.stamp.tour.prefs.AppPrefs;
import mellatro.stamp.tour.prefs.AppSettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {
    @Before
    public void setUp() throws Exception {
        AppRun.reset();
    }

    private static void assertDots(Activity guide, int on) {
        AppRun.assertDots(guide, on, R.drawable.help_indicator_on, R.drawable.help_indicator_off,
                R.id.guide_widget_indicator01, R.id.guide_widget_indicator02, R.id.guide_widget_indicator03);
    }

    @Test
    public void firstStartWalksTheGuideIntoTheListOfFifteenSpotsAndTheNextStartSkipsIt() throws Exception {
        AppRun.setLocation(35.834, 129.22);
        Activity guide = AppRun.launch();
        assertTrue(guide instanceof GuideActivity);
        assertDots(guide, 0);

        // Clicking a page's frame moves the pager one page on; page idles before reading the
        // current item.
        AppRun.click(guide, R.id.guide01_widget_frame);
        assertEquals(1, AppRun.page(guide, R.id.guide_viewpager));
        assertDots(guide, 1);
        AppRun.click(guide, R.id.guide02_widget_frame);
        assertEquals(2, AppRun.page(guide, R.id.guide_viewpager));
        assertDots(guide, 2);

        AppRun.click(guide, R.id.guide03_widget_body_start_btn);
        assertTrue(guide.isFinishing());
        // peek leaves the intent queued, so AppRun.next can still start the list from it below.
        Intent main = shadowOf(guide).peekNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The latitude set on the simulated GPS fix is expected in the location extra.
        assertEquals(35.834, ((Location) main.getParcelableExtra("location")).getLatitude(), 1e-9);
        AppSettings saved = AppPrefs.getInstance().loadSettings();
        assertEquals(1, saved.isAppFirst);
        // The key itself is the failure message; only its shape is checked: date, time and twelve
        // capital letters separated by slashes.
        assertTrue(saved.distinguishKey, saved.distinguishKey.matches("\\d{4}-\\d\\d-\\d\\d/\\d\\d:\\d\\d:\\d\\d/[A-Z]{12}"));
        assertEquals(Locale.getDefault().getDisplayLanguage(), saved.languageType);
        assertEquals("STAMP TOUR version 1.0", saved.nowVersion);
        Activity list = AppRun.next();
        assertTrue(list instanceof MainActivity);
        AppRun.idle(1000);
        String texts = AppRun.texts(list.findViewById(R.id.main_viewpager));
        // Each of spotTitle01 to spotTitle15 must appear among the visible texts of the list's
        // pager.
        for (int i = 1; i <= 15; i++) {
            String title = list.getString(list.getResources().getIdentifier(String.format("spotTitle%02d", i), "string", list.getPackageName()));
            assertTrue(title, texts.contains(title));
        }

        // The settings saved above persist within the test, so this launch skips the guide.
        assertTrue(AppRun.launch() instanceof MainActivity);
    }
}
