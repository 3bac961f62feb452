package mellatro.stamp.tour;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import java.time.Duration;

import mellatro.stamp.tour.act.guide.GuideActivity;
import mellatro.stamp.tour.act.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void freshInstallOpensGuide() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().windowFocusChanged(true).get();
        for (int i = 0; i < 50; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        System.out.println("NEXT " + next + " finishing " + splash.isFinishing());
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
    }
}
