/*
 * Shows a full-screen splash with a frame animation and a flickering progress text. When Google
 * Play Services is available, it also collects location fixes through a LocationClient that
 * connects in onStart and disconnects in onStop. Two events meet in proceed: the end of the text
 * animation, reported by SplashAnimationListener, and a non-null fix in onLocationChanged. Nothing
 * navigates until animationDone is set, and from then on the splash leaves at once, with or
 * without a fix. Leaving refreshes stored distances when a fix was found, then finishes the splash
 * and opens the guide or main screen with lastLocation as the "location" extra.
 */
package mellatro.stamp.tour.act.splash;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesClient;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.location.LocationClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;

import mellatro.stamp.tour.R;
import mellatro.stamp.tour.act.guide.GuideActivity;
import mellatro.stamp.tour.act.main.MainActivity;
import mellatro.stamp.tour.prefs.AppPrefs;
import mellatro.stamp.tour.prefs.AppSettings;
import mellatro.stamp.tour.strings.ResourceStrings;
import mellatro.stamp.tour.utils.LocationDistanceUpdater;

public class SplashActivity extends Activity implements GooglePlayServicesClient.ConnectionCallbacks,
    GooglePlayServicesClient.OnConnectionFailedListener, LocationListener {

  /**
   * Stays null when the Play Services check fails and is dropped in onDestroy, so onStart, onStop
   * and onConnected test it before use.
   */
  private LocationClient locationClient;
  private LocationRequest locationRequest;
  /**
   * Set by getLastLocation in onConnected and replaced by every update, null included; handed on
   * to the next screen.
   */
  private Location lastLocation;

  private TextView titleText;
  private ImageView progressImage;
  private TextView progressText;

  private AnimationDrawable progressAnimation;
  private Animation textAnimation;

  private AppSettings settings;

  /**
   * Package-visible so SplashAnimationListener can set it. It is cleared after navigating, so an
   * update that arrives before onStop disconnects the client cannot open a second screen.
   */
  boolean animationDone = false;
  /**
   * True only while the most recent location passed to onLocationChanged was non-null. Distances are
   * refreshed before navigating only when it is set.
   */
  private boolean locationFound = false;

  /**
   * Must run after setContentView, because it looks up the layout's views. It also loads the
   * settings that proceed reads later.
   */
  private void initViews() {
    titleText = (TextView) findViewById(R.id.splash_widget_top_title_text);
    titleText.setText(ResourceStrings.splashTopSubtitle);

    progressImage = (ImageView) findViewById(R.id.splash_widget_foot_progress_img);
    progressText = (TextView) findViewById(R.id.splash_widget_foot_progress_text);

    // The animation is set as background first and read back, so the cast on the next line gets
    // the AnimationDrawable; it starts only in onWindowFocusChanged.
    progressImage.setBackgroundResource(R.anim.anim_splash_progress);
    progressAnimation = (AnimationDrawable) progressImage.getBackground();
    textAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_splash_progress_text_flicking);
    // The end of this text animation is what first allows navigation.
    textAnimation.setAnimationListener(new SplashAnimationListener(this));

    settings = AppPrefs.getInstance().loadSettings();
  }

  /**
   * A non-zero code from isGooglePlayServicesAvailable skips the location setup. If
   * isUserRecoverableError accepts the code, a dialog is shown
   * and cancelling it finishes the splash. Otherwise only a toast appears. In both cases
   * locationClient stays null.
   */
  private void checkPlayServices() {
    int playServicesCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
    // Zero is ConnectionResult.SUCCESS. On any other code no client is built and no fix ever
    // arrives, so the splash still leaves when the text animation ends, with a null location.
    if (playServicesCode != 0) {

      if (GooglePlayServicesUtil.isUserRecoverableError(playServicesCode)) {

        Dialog dialog = GooglePlayServicesUtil.getErrorDialog(playServicesCode, this, 0);

        dialog.setOnCancelListener(new SplashCancelListener(this));

        dialog.show();
      } else {
        Toast.makeText(this, "This device is not supported.", Toast.LENGTH_LONG).show();
      }

    } else {

      try {
        // The client is only built here; it connects in onStart, which runs after onCreate.
        locationClient = new LocationClient(this, this, this);

        locationRequest = LocationRequest.create();
        // High accuracy, with both the normal and the fastest interval at 1000 ms.
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(1000L);
        locationRequest.setFastestInterval(1000L);

      } catch (Exception e) {
        locationClient.requestLocationUpdates(locationRequest, this);
      }

    }
  }

  private void openGuide() {
    finish();
    Intent i = new Intent(SplashActivity.this, GuideActivity.class);
    // May be null if no fix has arrived yet.
    i.putExtra("location", lastLocation);
    startActivity(i);
    animationDone = false;
  }

  private void openMain() {
    finish();
    Intent i = new Intent(SplashActivity.this, MainActivity.class);
    i.putExtra("location", lastLocation);
    startActivity(i);
    animationDone = false;
  }

  @Override
  public void onDisconnected() {
  }

  @Override
  public void onLocationChanged(Location location) {
    // A null fix replaces any earlier one, so the extra passed on can become null again.
    lastLocation = location;
    if (lastLocation != null) {
      locationFound = true;
      // While the animation still runs, its end callback navigates instead.
      if (animationDone) {
        proceed();
      }
    } else {
      locationFound = false;
    }
  }

  @Override
  public void onConnected(Bundle connectionHint) {
    try {
      if (locationClient != null) {
        // Uses the request built in checkPlayServices; any exception here is only logged, and the
        // splash still leaves on the animation end.
        locationClient.requestLocationUpdates(locationRequest, this);
        // locationFound is not set here, so this cached fix is passed on but does not by itself
        // trigger the distance refresh in proceed.
        lastLocation = locationClient.getLastLocation();
      }
    } catch (Exception e) {
      Log.w("", "onConnected Exception : " + e);
    }
  }

  @Override
  public void onConnectionFailed(ConnectionResult result) {
    // No retry follows; the splash leaves with whatever lastLocation holds when the animation
    // ends.
    Log.w("", "onConnectionFailed result code :" + result.getErrorCode());

  }

  /**
   * Called from the animation end and from a location arriving afterwards. A negative isAppFirst,
   * e.g. -1, opens the guide. Zero or above opens the main screen.
   */
  protected void proceed() {
    if (animationDone) {
      if (locationFound) {
        // Only a fix delivered through onLocationChanged refreshes distances; the screen chosen
        // below is the same either way.
        new LocationDistanceUpdater().updateDistances(lastLocation);

        if (settings.isAppFirst < 0) {
          openGuide();
        } else {
          openMain();
        }
      } else {
        if (settings.isAppFirst < 0) {
          openGuide();
        } else {
          openMain();
        }
      }
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // requestWindowFeature has to come before setContentView, or the platform throws.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

    setContentView(R.layout.activity_splash);

    initViews();

    checkPlayServices();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();

    progressImage = null;
    progressText = null;

    progressAnimation = null;
    textAnimation = null;

    locationClient = null;
    locationRequest = null;

    lastLocation = null;
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  @Override
  protected void onStart() {
    super.onStart();
    Log.w("", "8");
    // no client exists when Play Services is unavailable
    if (locationClient != null) {
      // Paired with disconnect in onStop; each reconnect reaches onConnected, which requests
      // updates again.
      locationClient.connect();
    }
    Log.w("", "9");
  }

  @Override
  protected void onStop() {
    super.onStop();
    if (locationClient != null) {
      locationClient.disconnect();
    }
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);

    // Both animations start only once the window has focus, and restart on every regain, so
    // navigation waits for a visible window.
    if (hasFocus) {
      progressAnimation.start();
      progressText.startAnimation(textAnimation);
    }

  }

}
