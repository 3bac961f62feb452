package mellatro.stamp.tour;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import mellatro.stamp.tour.act.guide.GuideActivity;
import mellatro.stamp.tour.act.main.MainActivity;
import mellatro.stamp.tour.utils.MyApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Before
    public void setUp() throws Exception {
        AppRun.reset();
        AppRun.setLocation(35.8340, 129.2200);
    }

    private Activity launch() throws Exception {
        AppRun.start(MyApplication.getAppContext().getPackageManager()
                .getLaunchIntentForPackage(MyApplication.getAppContext().getPackageName()));
        AppRun.idle(2500);
        return AppRun.next();
    }

    @Test
    public void freshInstallOpensTheGuide() throws Exception {
        assertTrue(launch() instanceof GuideActivity);
    }

    @Test
    public void completedGuideOpensTheListOfFifteenSpots() throws Exception {
        Activity guide = launch();
        AppRun.click(guide, R.id.guide01_widget_frame);
        AppRun.idle(1000);
        AppRun.click(guide, R.id.guide02_widget_frame);
        AppRun.idle(1000);
        AppRun.click(guide, R.id.guide03_widget_body_start_btn);
        Activity main = AppRun.next();
        AppRun.idle(1000);
        assertTrue(main instanceof MainActivity);
        String texts = AppRun.texts(main.findViewById(R.id.main_viewpager));
        for (int i = 1; i <= 15; i++) {
            String title = MyApplication.getAppContext().getString(
                    main.getResources().getIdentifier(String.format("spotTitle%02d", i), "string", main.getPackageName()));
            assertTrue(title, texts.contains(title));
        }
        assertEquals(main.getClass(), launch().getClass());
    }
}
