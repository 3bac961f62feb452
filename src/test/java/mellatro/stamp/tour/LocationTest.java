/*
 * Checks, under Robolectric, how the main screen orders and labels the fifteen spots by distance,
 * when it shows the get-stamp prompt and the completion frames, and how its map tab places markers
 * and its camera. Tests seed state through reflection on the spot classes' static distance fields
 * and on the stamp preference fields. They then start MainActivity with or without a location
 * extra and wait for the list's AsyncTasks through settle or reload before reading rows. Each row
 * is read back as one string through view, text and row, which map a row index to the list's
 * resource ids.
 */
package mellatro.stamp.tour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.MarkerOptions;

import mellatro.stamp.tour.act.detail.DetailActivity;
import mellatro.stamp.tour.act.main.MainActivity;
import mellatro.stamp.tour.dialog.CautionDialog;
import mellatro.stamp.tour.list.DistanceFormatter;
import mellatro.stamp.tour.list.StampListTask;
import mellatro.stamp.tour.map.MapFragment;
import mellatro.stamp.tour.prefs.AppPrefs;
import mellatro.stamp.tour.prefs.AppSettings;
import mellatro.stamp.tour.prefs.StampData;
import mellatro.stamp.tour.prefs.StampPrefs;
import mellatro.stamp.tour.strings.ResourceStrings;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The device's location, the spot distances, the ordered stamp list and the map tab. */
@RunWith(RobolectricTestRunner.class)
public class LocationTest {
    @Before
    public void setUp() throws Exception {
        AppRun.reset();
        // Spot id 0 matches none, so every spot's distance starts at 0 m. isAppFirst 1 is the same
        // setting the other tests' launch helpers save before starting from the launcher.
        distances(0, 0, 0);
        AppSettings settings = AppPrefs.getInstance().loadSettings();
        settings.isAppFirst = 1;
        AppPrefs.getInstance().saveSettings(settings);
    }

    @Test
    public void listFromStartShowsSpotsToStampNearestFirstThenStamped() throws Exception {
        // Spots 5 and 1 are stamped, with visitor counts of id times 10, so 50 and 10.
        stamps(5, 1);
        AppRun.setLocation(35.83224, 129.2287);
        Activity main = AppRun.launch();
        AppRun.idle(1000);
        settle();

        // Unstamped spots come first in rising distance from the set location, then the stamped
        // ones, also by distance. These distances are worked out from the location, not taken from
        // the zeroed fields.
        assertEquals("3 Sea Wall Promenade 59 m \n"
                + "2 Fishermen's Market 393 m \n"
                + "6 Harbour Fort 446 m \n"
                + "4 Stone Bridge 503 m \n"
                + "10 Cliff Top Lookout 1 km 128 m \n"
                + "9 Shipwright's Yard 2 km 659 m \n"
                + "12 Rock Pool Bay 4 km 103 m \n"
                + "8 Salt Marsh Trail 8 km 826 m \n"
                + "7 Bell Tower Chapel 10 km 461 m \n"
                + "14 Town Museum 11 km 735 m \n"
                + "13 Merchant's Row 16 km 904 m \n"
                + "11 Sandy Cove Beach 21 km 135 m \n"
                + "15 Seaside Gardens 24 km 312 m \n"
                + "5 Old Customs House 375 m [stamp] 2024.05.01 10:00:05 50\n"
                + "1 Old Harbour Lighthouse 917 m [stamp] 2024.05.01 10:00:01 10\n", rows(main));
        for (int i = 0; i < 15; i++) {
            assertNotNull(((ImageView) view(main, i, "bg_img")).getDrawable());
        }
        assertNotNull(((ImageView) view(main, 14, "stamp_img")).getDrawable());
        // Only two spots are stamped, so the completion frame stays hidden while the prompt shows
        // for the top row's spot, 59 m away.
        assertTrue(main.findViewById(R.id.list_top_getstamp_container).isShown());
        assertTrue(((AnimationDrawable) main.findViewById(R.id.list_top_touch_to_get_stamp_img).getBackground()).isRunning());
        assertFalse(main.findViewById(R.id.list_welldone_body_stamp_frame).isShown());
    }

    @Test
    public void newLocationAndRefreshReloadTheListAndARowOpensItsSpot() throws Exception {
        AppRun.setLocation(35.83224, 129.2287);
        MainActivity main = main(location(35.83224, 129.2287));
        assertEquals("3 Sea Wall Promenade 59 m ", row(main, 0));

        // A new device location, with no tap, reloads the list within 3.5 s of idling.
        AppRun.setLocation(35.7952, 129.3500);
        AppRun.idle(3500);
        settle();
        assertEquals("14 Town Museum 71 m ", row(main, 0));
        assertEquals("7 Bell Tower Chapel 1 km 737 m ", row(main, 1));

        // Here the refresh tap, not idling, reloads the list from the new location.
        AppRun.setLocation(35.8565, 129.2248);
        AppRun.click(main, R.id.main_widget_topbar_refresh_img_container);
        settle();
        assertEquals("9 Shipwright's Yard 55 m ", row(main, 0));
        assertEquals("6 Harbour Fort 2 km 293 m ", row(main, 1));

        // Row 1 holds spot 6 here, and its tap starts DetailActivity with that spot id in the
        // spotId extra.
        AppRun.click(main, R.id.list_foot_box1_touch_container);
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(6, detail.getIntExtra("spotId", 0));
    }

    @Test
    public void mapTabShowsTheSpotsAndCentresOnTheDevice() throws Exception {
        AppRun.setLocation(35.83224, 129.2287);
        MainActivity main = main(location(35.83224, 129.2287));
        AppRun.click(main, R.id.main_widget_footbar_map_container);
        AppRun.idle(1000);
        // The map fragment's map records its markers, the location layer flag and the camera in
        // public fields that the test reads.
        GoogleMap map = ((SupportMapFragment) main.getSupportFragmentManager().findFragmentById(R.id.map)).getMap();

        assertEquals(15, map.markers.size());
        // Markers are expected in spot order, with marker i matching the static position and title
        // of spot i + 1.
        for (int i = 0; i < 15; i++) {
            MarkerOptions marker = map.markers.get(i);
            Class<?> spot = spot(i + 1);
            assertEquals(spot.getField("position").get(null), marker.position);
            assertEquals(spot.getField("title").get(null), marker.title);
        }
        assertTrue(map.myLocationEnabled);
        assertCamera(map, 35.83224, 129.2287);

        // A location change alone leaves the camera where it was. Only the refresh tap on the map
        // tab moves it, at zoom 15.
        AppRun.setLocation(35.7952, 129.3500);
        AppRun.idle(1500);
        assertCamera(map, 35.83224, 129.2287);
        AppRun.click(main, R.id.main_widget_topbar_refresh_img_container);
        assertCamera(map, 35.7952, 129.3500);

        // No map: MapFragment's static map is null until a map tab has fetched one.
        Field googleMap = MapFragment.class.getDeclaredField("googleMap");
        // The field is static, so set takes null as its target.
        googleMap.setAccessible(true);
        googleMap.set(null, null);
        AppRun.click(main, R.id.main_widget_topbar_refresh_img_container);
        assertEquals(ResourceStrings.stampMapFragmentGoogleMapNullMsg, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutLocationDistancesAreUnknownAndTheMapShowsTheFallbackPoint() throws Exception {
        // With no location extra, every row's distance shows as ?? m and the prompt stays hidden.
        MainActivity main = main(null);
        assertEquals("?? m", text(main, 0, "distance_text"));
        assertEquals("?? m", text(main, 14, "distance_text"));
        assertFalse(main.findViewById(R.id.list_top_getstamp_container).isShown());

        // Refresh with no location opens a CautionDialog titled with the connection caution.
        AppRun.click(main, R.id.main_widget_topbar_refresh_img_container);
        assertTrue(ShadowDialog.getLatestDialog() instanceof CautionDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(ResourceStrings.dialogCautionConnectionTitle,
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.caution_body_title_text)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();

        AppRun.click(main, R.id.main_widget_footbar_map_container);
        AppRun.idle(1000);
        GoogleMap map = ((SupportMapFragment) main.getSupportFragmentManager().findFragmentById(R.id.map)).getMap();
        // With no location, the camera centres on this fixed point at zoom 15.
        assertCamera(map, 35.856172, 129.224808);
    }

    @Test
    public void promptShowsOnlyWhileTheTopSpotIsStrictlyWithinItsRange() throws Exception {
        MainActivity main = main(null);
        View prompt = main.findViewById(R.id.list_top_getstamp_container);

        // With no location, the list orders rows by these fields, so spot 1 tops the list. At
        // 199.9 m the prompt shows and at exactly 200 m it does not, so the range is exclusive.
        distances(1, 199.9, 5000);
        reload(main);
        assertTrue(prompt.isShown());

        distances(1, 200, 5000);
        reload(main);
        assertFalse(prompt.isShown());

        // spot 5 is in range within 50 m only
        distances(5, 60, 5000);
        reload(main);
        assertEquals("5 Old Customs House 60 m ", row(main, 0));
        assertFalse(prompt.isShown());
    }

    @Test
    public void fifteenStampsShowTheCompletionFrameWithTheGiftUntilItWasRequested() throws Exception {
        // All fifteen spots are stamped and spot 1 is on top at 20 m, yet the prompt stays hidden.
        stamps(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15);
        distances(1, 20, 5000);
        MainActivity main = main(null);
        assertTrue(main.findViewById(R.id.list_welldone_frame).isShown());
        assertTrue(main.findViewById(R.id.list_welldone_body_stamp_gift_container).isShown());
        assertFalse(main.findViewById(R.id.list_finish_frame).isShown());
        assertFalse(main.findViewById(R.id.list_top_getstamp_container).isShown());

        // A gift count of 1 swaps the well-done frame and its gift area for the finish frame on
        // the next list run.
        AppSettings settings = AppPrefs.getInstance().loadSettings();
        settings.giftCount = 1;
        AppPrefs.getInstance().saveSettings(settings);
        reload(main);
        assertFalse(main.findViewById(R.id.list_welldone_frame).isShown());
        assertFalse(main.findViewById(R.id.list_welldone_body_stamp_gift_container).isShown());
        assertTrue(main.findViewById(R.id.list_finish_frame).isShown());
    }

    @Test
    public void distanceTexts() {
        DistanceFormatter formatter = new DistanceFormatter();
        // Metres are truncated, not rounded: 999.9 gives 999 m and 1234.5 gives 1 km 234 m. Each
        // finite text ends with a space.
        assertEquals("999 m ", formatter.formatDistance(999.9));
        assertEquals("1 km 234 m ", formatter.formatDistance(1234.5));
        assertEquals("998 km 999 m ", formatter.formatDistance(998999));
        // From 999000 m on, the text is ∞ km, with no trailing space.
        assertEquals("∞ km", formatter.formatDistance(999000));
        // The zero case is checked with a device location in MainActivity's static field, while
        // the cases above run without setting it.
        MainActivity.location = location(35.8347, 129.219);
        assertEquals("0 m ", formatter.formatDistance(0));
    }

    /**
     * Starts the main screen with this location as its extra, null included, then idles 1 s and
     * lets pending list tasks end before returning.
     */
    private static MainActivity main(Location location) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        MainActivity main = (MainActivity) AppRun.start(intent.putExtra("location", location));
        AppRun.idle(1000);
        settle();
        return main;
    }

    private static Location location(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }

    private static Class<?> spot(int id) throws ClassNotFoundException {
        // Ids 1 to 13 map to MarkerSpotA through MarkerSpotM by way of 'A' + id - 1, so id 3 gives
        // MarkerSpotC. Ids 14 and 15 map to Spot14Info and Spot15Info.
        return Class.forName("mellatro.stamp.tour.spot." + (id <= 13 ? "MarkerSpot" + (char) ('A' + id - 1) : "Spot" + id + "Info"));
    }

    /** Puts the given spot at the given distance in metres and every other spot at others. */
    private static void distances(int id, double metres, double others) throws Exception {
        for (int i = 1; i <= 15; i++) {
            // The distance fields are static, hence the null target.
            spot(i).getField("distance").setDouble(null, i == id ? metres : others);
        }
    }

    /** Saves these spots as stamped, as StampRecorder does, with a date and a visitor count. */
    private static void stamps(int... ids) throws Exception {
        StampData data = StampPrefs.getInstance().loadStamps();
        for (int id : ids) {
            String n = String.format("%02d", id);
            // Field names take the two-digit id, so id 5 sets isGetStamp05, stampDate05 and
            // visitorNum05, the last to 50.
            StampData.class.getField("isGetStamp" + n).setInt(data, 1);
            StampData.class.getField("stampDate" + n).set(data, "2024.05.01 10:00:" + n);
            StampData.class.getField("visitorNum" + n).setInt(data, id * 10);
        }
        // The total is the number of ids given, so a repeated id would count twice.
        data.isGetStampAll = ids.length;
        StampPrefs.getInstance().saveStamps(data);
    }

    /** Runs the list task once more: AsyncTasks run one after another, so every earlier one has ended too. */
    private static void reload(MainActivity main) {
        AsyncTask<Void, Integer, Void> task = new StampListTask(main).execute();
        AppRun.await(() -> task.getStatus() == AsyncTask.Status.FINISHED);
    }

    /** Lets the list tasks started so far end: AsyncTasks run one after another. */
    private static void settle() {
        // This task's finish is the signal: it cannot reach FINISHED before the tasks queued ahead
        // of it.
        AsyncTask<Void, Void, Void> last = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                return null;
            }
        }.execute();
        AppRun.await(() -> last.getStatus() == AsyncTask.Status.FINISHED);
    }

    private static void assertCamera(GoogleMap map, double latitude, double longitude) {
        // The coordinates and the zoom of 15 are compared exactly, with a delta of 0.
        assertEquals(latitude, map.camera.target.latitude, 0);
        assertEquals(longitude, map.camera.target.longitude, 0);
        assertEquals(15, map.camera.zoom, 0);
    }

    /** The view of this part of row 0 (the top slot) to 14. */
    private static View view(Activity main, int row, String part) {
        // For row 3, title_text resolves to list_foot_box3_widget_title_text and bg_img to
        // list_foot_box3_bg_img. For row 0, title_text resolves to list_top_title_text.
        String name = row == 0 ? "list_top_" + part
                : "list_foot_box" + row + (part.matches("bg_img|touch_container") ? "_" : "_widget_") + part;
        return main.findViewById(main.getResources().getIdentifier(name, "id", main.getPackageName()));
    }

    private static String text(Activity main, int row, String part) {
        return ((TextView) view(main, row, part)).getText().toString();
    }

    /** Spot id, title and distance of the row, then its stamp, date and visitors where shown. */
    private static String row(Activity main, int row) {
        // The touch container's tag gives the leading spot id.
        String out = view(main, row, "touch_container").getTag() + " " + text(main, row, "title_text") + " "
                + text(main, row, "distance_text");
        // The distance text already ends with a space, so a stamped row reads 917 m [stamp].
        // isShown also needs every ancestor to be visible.
        out += view(main, row, "stamp_img").isShown() ? "[stamp]" : "";
        out += view(main, row, "date_text").isShown() ? " " + text(main, row, "date_text") : "";
        return out + (view(main, row, "visitor_text").isShown() ? " " + text(main, row, "visitor_text") : "");
    }

    private static String rows(Activity main) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < 15; i++) {
            out.append(row(main, i)).append('\n');
        }
        return out.toString();
    }
}
