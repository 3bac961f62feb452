package mellatro.stamp.tour;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import mellatro.stamp.tour.act.main.MainActivity;
import mellatro.stamp.tour.prefs.AppPrefs;
import mellatro.stamp.tour.prefs.StampPrefs;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Runs the app in Robolectric as a device would: GPS fixes, window focus, time passing. */
final class AppRun {
    private AppRun() {
    }

    /** Forgets what an earlier test left in the app's statics. */
    static void reset() throws Exception {
        for (Class<?> c : new Class<?>[] {AppPrefs.class, StampPrefs.class}) {
            Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        }
        MainActivity.location = null;
        gps = null;
    }

    /** The position that the device's GPS reports every second while time passes, or null. */
    private static Location gps;

    /** The device's GPS reports this position, now and every second from now on. */
    static void setLocation(double latitude, double longitude) {
        gps = new Location(LocationManager.GPS_PROVIDER);
        gps.setLatitude(latitude);
        gps.setLongitude(longitude);
        fix();
    }

    private static void fix() {
        gps.setTime(System.currentTimeMillis());
        gps.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).simulateLocation(new Location(gps));
    }

    /** Lets the given time pass on the main thread, with background tasks running meanwhile. */
    static void idle(long millis) {
        for (long t = 0; t < millis; t += 50) {
            if (gps != null && t % 1000 == 0) {
                fix();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            sleep();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles until the condition holds, for at most ten seconds of real time. */
    static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached");
            }
            shadowOf(Looper.getMainLooper()).idle();
            sleep();
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(5);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /** Starts an activity as the system does, up to window focus. */
    @SuppressWarnings("unchecked")
    static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(c, intent).setup().windowFocusChanged(true).get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The activity the app started last, started in turn, or null. */
    static Activity next() throws ClassNotFoundException {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : start(intent);
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the visible text views, one per line. */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** Draws the view into target/screens/name.png. */
    static void png(View view, String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The launcher's splash, then the screen it opens. */
    static Activity launch() throws Exception {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        start(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg));
        idle(2500);
        return next();
    }

    /** The drawable resource an image view shows. */
    static int image(Activity activity, int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** Idles while the pager scrolls, draws once, and returns its page. */
    static int page(Activity activity, int pagerId) throws Exception {
        idle(1000);
        View window = activity.getWindow().getDecorView();
        window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
        return ((ViewPager) activity.findViewById(pagerId)).getCurrentItem();
    }

    /** Only the dot of the given index shows the "on" image; the others show the "off" one. */
    static void assertDots(Activity activity, int on, int onImage, int offImage, int... dots) {
        for (int i = 0; i < dots.length; i++) {
            assertEquals(i == on ? onImage : offImage, image(activity, dots[i]));
        }
    }
}
