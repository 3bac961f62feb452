/*
 * Passes each edit of the address field to SubmitDialog, so typing there moves the focus
 * background onto the address frame.
 */
package mellatro.stamp.tour.dialog;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Highlights the address frame while its text is edited.
 */
class AddressTextWatcher implements TextWatcher {
  final SubmitDialog dialog;

  AddressTextWatcher(SubmitDialog d) {
    dialog = d;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // Fires on deletions as well; the other two callbacks do nothing.
    dialog.highlightAddress();
  }

  @Override
  public void afterTextChanged(Editable s) {
  }
}
