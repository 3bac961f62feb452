/*
 * Highlights the submit dialog's name frame on every focus change of that field, losing focus
 * included, since hasFocus is ignored.
 */
package mellatro.stamp.tour.dialog;

import android.view.View;

class NameFocusListener implements View.OnFocusChangeListener {
  final SubmitDialog dialog;

  NameFocusListener(SubmitDialog d) {
    dialog = d;
  }

  @Override
  public void onFocusChange(View v, boolean hasFocus) {
    dialog.highlightName();
  }
}
