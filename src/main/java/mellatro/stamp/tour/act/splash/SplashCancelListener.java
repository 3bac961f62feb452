/*
 * Closes the splash activity when the user cancels the Play Services error dialog.
 */
package mellatro.stamp.tour.act.splash;

import android.content.DialogInterface;

class SplashCancelListener implements DialogInterface.OnCancelListener {
  final SplashActivity activity;

  SplashCancelListener(SplashActivity a) {
    activity = a;
  }

  @Override
  public void onCancel(DialogInterface dialog) {
    activity.finish();
  }
}
