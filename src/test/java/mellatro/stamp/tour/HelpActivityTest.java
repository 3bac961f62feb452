/*
 * Drives the help screen under Robolectric. One test reaches it from the main screen's logo and
 * taps through its three pages, checking the pager position and the indicator dots after each tap.
 * Another test closes it from its close area. Each test starts from AppRun.reset, so no state
 * carries over between them.
 */
package mellatro.stamp.tour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import mellatro.stamp.tour.act.help.HelpActivity;
import mellatro.stamp.tour.act.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {
    @Before
    public void setUp() throws Exception {
        AppRun.reset();
    }

    /**
     * Passes the help screen's own on and off dots and its three indicator ids to
     * AppRun.assertDots, with on as the zero-based page expected to be lit.
     */
    private static void assertDots(Activity help, int on) {
        AppRun.assertDots(help, on, R.drawable.help_indicator_on, R.drawable.help_indicator_off,
                R.id.help_widget_indicator01, R.id.help_widget_indicator02, R.id.help_widget_indicator03);
    }

    @Test
    public void theLogoOpensHelpWhosePagesAdvanceOnATapAndTheLastCloses() throws Exception {
        // The cast picks the Parcelable overload of putExtra, which a bare null would leave
        // ambiguous, so the location extra is present but null.
        Activity main = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("location", (android.os.Parcelable) null));
        AppRun.click(main, R.id.main_widget_topbar_logo_img_container);
        Activity help = AppRun.next();
        assertTrue(help instanceof HelpActivity);
        assertDots(help, 0);
        AppRun.click(help, R.id.help01_widget_frame);
        assertEquals(1, AppRun.page(help, R.id.help_viewpager));
        assertDots(help, 1);
        AppRun.click(help, R.id.help02_widget_frame);
        assertEquals(2, AppRun.page(help, R.id.help_viewpager));
        assertDots(help, 2);
        // The third page's tap is the one that finishes, so before it the screen must still be
        // open.
        assertFalse(help.isFinishing());
        AppRun.click(help, R.id.help03_widget_frame);
        assertTrue(help.isFinishing());
    }

    @Test
    public void theCloseAreaClosesHelp() throws Exception {
        Activity help = AppRun.start(new Intent(RuntimeEnvironment.getApplication(), HelpActivity.class));
        AppRun.click(help, R.id.help_widget_top_close_container);
        assertTrue(help.isFinishing());
    }
}
