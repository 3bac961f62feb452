/*
 * Walks the three-page guide screen under Robolectric, checking on each page the pager position,
 * the guide indicator dots and the captions read back from string resources. Page one lists the
 * tour's fifteen stops, page two shows a running stamp animation, and the start button on page
 * three finishes the screen. A tap on each page frame moves to the next page.
 */
package mellatro.stamp.tour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.TextView;

import mellatro.stamp.tour.act.info.InfoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InfoActivityTest {
    @Before
    public void setUp() throws Exception {
        AppRun.reset();
    }

    /** The indicators and the two captions of the page shown. */
    private static void assertPage(Activity info, int page) throws Exception {
        assertEquals(page, AppRun.page(info, R.id.info_viewpager));
        AppRun.assertDots(info, page, R.drawable.guide_indicator_on, R.drawable.guide_indicator_off,
                R.id.info_widget_indicator01, R.id.info_widget_indicator02, R.id.info_widget_indicator03);
        // Resource names are built from the page: page 0 reads GUIDE_INTRO_TITLE_01 and
        // GUIDE_INTRO_DETAIL_01, and page 2 reads the _03 pair. AppRun.texts is expected to end
        // each text with a newline.
        assertEquals(string(info, "GUIDE_INTRO_TITLE_0" + (page + 1)) + "\n" + string(info, "GUIDE_INTRO_DETAIL_0" + (page + 1)) + "\n",
                AppRun.texts((View) info.findViewById(R.id.info_widget_intor_widget_title_text).getParent()));
    }

    private static String string(Activity activity, String name) {
        // Looks a string up by resource name. getIdentifier returns 0 for an unknown name, and
        // getString then throws, which fails the test.
        return activity.getString(activity.getResources().getIdentifier(name, "string", activity.getPackageName()));
    }

    @Test
    public void threePagesWithTheirCaptionsAndTheStartButtonCloses() throws Exception {
        Activity info = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), InfoActivity.class));
        assertPage(info, 0);
        StringBuilder spots = new StringBuilder(info.getString(R.string.GUIDE01_STOP_LIST_TITLE) + "\n");
        // %02d pads the stop number, so the names run from GUIDE01_STOP_LIST_01 to
        // GUIDE01_STOP_LIST_15, after the list title.
        for (int i = 1; i <= 15; i++) {
            spots.append(string(info, String.format("GUIDE01_STOP_LIST_%02d", i))).append('\n');
        }
        assertEquals(spots.toString(), AppRun.texts(info.findViewById(R.id.info01_widget_frame)));

        AppRun.click(info, R.id.info01_widget_frame);
        assertPage(info, 1);
        TextView sample = info.findViewById(R.id.list_top_touch_to_get_stamp_img);
        assertEquals(info.getString(R.string.GUIDE02_TOUCH_STAMP), sample.getText().toString());
        assertTrue(((AnimationDrawable) sample.getBackground()).isRunning());

        AppRun.click(info, R.id.info02_widget_frame);
        assertPage(info, 2);
        // Besides the four page-three captions and the button's label from resources, a literal
        // Start text is expected last under the same parent.
        assertEquals(info.getString(R.string.GUIDE03_STAMP_COMPLETE_TITLE) + "\n" + info.getString(R.string.GUIDE03_STAMP_COMPLETE_DETAIL) + "\n"
                + info.getString(R.string.GUIDE03_GIFT_SUBMIT_TITLE) + "\n" + info.getString(R.string.GUIDE03_GIFT_SUBMIT_DETAIL) + "\n"
                + info.getString(R.string.GUIDE03_START_BUTTON) + "\nStart\n",
                AppRun.texts((View) info.findViewById(R.id.info03_widget_body_start_btn).getParent()));
        assertFalse(info.isFinishing());
        AppRun.click(info, R.id.info03_widget_body_start_btn);
        assertTrue(info.isFinishing());
    }
}
