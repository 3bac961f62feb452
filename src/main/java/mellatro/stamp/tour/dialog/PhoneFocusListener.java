/*
 * Highlights the submit dialog's phone frame on every focus change of that field, losing focus
 * included, since hasFocus is ignored.
 */
package mellatro.stamp.tour.dialog;

import android.view.View;

class PhoneFocusListener implements View.OnFocusChangeListener {
  final SubmitDialog dialog;

  PhoneFocusListener(SubmitDialog d) {
    dialog = d;
  }

  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    dialog.highlightPhone();
  }
}
