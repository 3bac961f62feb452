/*
 * Lets the splash text animation drive navigation: when the animation ends, the activity is marked
 * done and proceed picks the next screen.
 */
package mellatro.stamp.tour.act.splash;

import android.view.animation.Animation;

class SplashAnimationListener implements Animation.AnimationListener {
  final SplashActivity activity;

  SplashAnimationListener(SplashActivity a) {
    activity = a;
  }

  @Override
  public void onAnimationEnd(Animation animation) {
    // Must be set before proceed, which ignores calls while it is false.
    activity.animationDone = true;
    activity.proceed();
  }

  @Override
  public void onAnimationRepeat(Animation animation) {

  }

  @Override
  public void onAnimationStart(Animation animation) {

  }
}
