/*
 * Checks the spot detail screen in Robolectric: title, subtitle and intro text, pager page count,
 * which indicator dots show, and each page's image and caption, all matched against resources
 * looked up by name from the spot number. One test reaches the screen from the first list row; the
 * other opens it directly by spot id for spots with six, three and one page.
 */
package mellatro.stamp.tour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import mellatro.stamp.tour.act.detail.DetailActivity;
import mellatro.stamp.tour.prefs.AppPrefs;
import mellatro.stamp.tour.prefs.AppSettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DetailActivityTest {
    /**
     * Indicator images in page order; assertSpot checks that the parent of each is visible only
     * for pages that exist.
     */
    private static final int[] DOTS = {R.id.detail_indicator_img1, R.id.detail_indicator_img2, R.id.detail_indicator_img3,
            R.id.detail_indicator_img4, R.id.detail_indicator_img5, R.id.detail_indicator_img6};

    @Before
    public void setUp() throws Exception {
        AppRun.reset();
    }

    /**
     * Looks a resource up by type and name so expected ids can be built from the spot number; it
     * returns 0 when no such resource exists.
     */
    private static int res(Activity activity, String type, String name) {
        return activity.getResources().getIdentifier(name, type, activity.getPackageName());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Shows the spot's texts, then each of its pages with its image, caption and dot. */
    private static void assertSpot(Activity detail, int spot, int pages) throws Exception {
        // Spot 3 gives "03", so the title comes from spotTitle03 and the first page image from
        // spot_detail_03_01.
        String nn = String.format("%02d", spot);
        assertEquals(detail.getString(res(detail, "string", "spotTitle" + nn)), text(detail, R.id.detail_top_title_text));
        assertEquals(detail.getString(res(detail, "string", "spotSubtitle" + nn)), text(detail, R.id.detail_subtitle_text));
        assertEquals(detail.getString(res(detail, "string", "spotDetail" + nn)), text(detail, R.id.detail_intro_text));
        ViewPager pager = detail.findViewById(R.id.detail_viewpager);
        assertEquals(pages, pager.getAdapter().getCount());
        // Dots show only with two or more pages: with 1 page all six parents are GONE, with 3
        // pages the first three are VISIBLE and the rest GONE.
        for (int i = 0; i < 6; i++) {
            View dot = (View) detail.findViewById(DOTS[i]).getParent();
            assertEquals(pages > 1 && i < pages ? View.VISIBLE : View.GONE, dot.getVisibility());
        }
        for (int p = 0; p < pages; p++) {
            pager.setCurrentItem(p);
            // page idles and draws before reading the current item, so the scroll and any dot
            // updates have run.
            assertEquals(p, AppRun.page(detail, R.id.detail_viewpager));
            AppRun.assertDots(detail, p, R.drawable.detail_indicator_full, R.drawable.detail_indicator_empty, DOTS);
            // Page index 1 looks up detail02_img and detail02_title; the single digit after
            // "detail0" covers the six pages the dots allow.
            String page = "detail0" + (p + 1);
            ImageView image = pager.findViewById(res(detail, "id", page + "_img"));
            assertEquals(res(detail, "drawable", "spot_detail_" + nn + "_0" + (p + 1)),
                    org.robolectric.Shadows.shadowOf(image.getDrawable()).getCreatedFromResId());
            assertEquals(detail.getString(res(detail, "string", "spotDetail" + nn + "_imgtitle" + (p + 1))),
                    ((TextView) pager.findViewById(res(detail, "id", page + "_title"))).getText().toString());
        }
    }

    @Test
    public void aListRowOpensItsSpotWhoseLogoCloses() throws Exception {
        AppRun.setLocation(35.834, 129.22);
        AppSettings settings = AppPrefs.getInstance().loadSettings();
        // Marks the first run as done so launch opens the list instead of the guide.
        settings.isAppFirst = 1;
        AppPrefs.getInstance().saveSettings(settings);
        Activity main = AppRun.launch();
        AppRun.idle(1000);
        // The first row's tag holds its spot number, which picks the expected resources.
        int spot = Integer.parseInt(main.findViewById(R.id.list_foot_box1_touch_container).getTag().toString());
        AppRun.click(main, R.id.list_foot_box1_touch_container);
        Activity detail = AppRun.next();
        assertTrue(detail instanceof DetailActivity);
        assertSpot(detail, spot, 5);

        AppRun.click(detail, R.id.detail_top_logo_img);
        assertTrue(detail.isFinishing());
    }

    private static Activity open(int spot) throws Exception {
        // Starts the detail screen directly with the spot number in the spotId extra.
        return AppRun.start(new Intent(RuntimeEnvironment.getApplication(), DetailActivity.class).putExtra("spotId", spot));
    }

    @Test
    public void spotsShowAsManyPagesAndDotsAsTheirCategory() throws Exception {
        // six pages, three, and one page with no dots
        int[][] spots = {{1, 6}, {3, 3}, {5, 1}};
        for (int[] spot : spots) {
            Activity detail = open(spot[0]);
            assertSpot(detail, spot[0], spot[1]);
            AppRun.click(detail, R.id.detail_top_close_img);
            assertTrue(detail.isFinishing());
        }
    }
}
