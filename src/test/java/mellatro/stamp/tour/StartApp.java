package mellatro.stamp.tour;

import android.app.Activity;
import android.content.Intent;

import mellatro.stamp.tour.act.guide.GuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as its users do (README): the manifest's launcher activity on a device whose GPS
 * reports a position near the tour. Each screen reached is written to target/screens as a PNG and
 * its texts are printed. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        AppRun.setLocation(Double.parseDouble(System.getProperty("lat", "35.8340")),
                Double.parseDouble(System.getProperty("lng", "129.2200")));
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Activity screen = AppRun.start(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg));
        show(screen, "1-splash");
        AppRun.idle(2500);
        screen = AppRun.next();
        if (screen instanceof GuideActivity) {
            show(screen, "2-guide-page1");
            AppRun.click(screen, R.id.guide01_widget_frame);
            AppRun.idle(1000);
            show(screen, "3-guide-page2");
            AppRun.click(screen, R.id.guide02_widget_frame);
            AppRun.idle(1000);
            show(screen, "4-guide-page3");
            AppRun.click(screen, R.id.guide03_widget_body_start_btn);
            screen = AppRun.next();
        }
        AppRun.idle(1000);
        show(screen, "5-main-list");
        AppRun.click(screen, R.id.main_widget_footbar_map_container);
        AppRun.idle(1000);
        show(screen, "6-main-map");
    }

    private static void show(Activity screen, String name) throws Exception {
        AppRun.png(screen.getWindow().getDecorView(), name);
        System.out.println("== " + name + " (" + screen.getClass().getSimpleName() + ")\n"
                + AppRun.texts(screen.getWindow().getDecorView()));
    }
}
