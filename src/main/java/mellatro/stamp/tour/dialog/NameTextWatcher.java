/*
 * Passes each edit of the name field to SubmitDialog, so typing there moves the focus background
 * onto the name frame.
 */
package mellatro.stamp.tour.dialog;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Highlights the name frame while its text is edited.
 */
class NameTextWatcher implements TextWatcher {
  final SubmitDialog dialog;

  NameTextWatcher(SubmitDialog d) {
    dialog = d;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // The phone field gets PhoneNumberFormattingTextWatcher in place of a watcher like this one.
    dialog.highlightName();
  }

  @Override
  public void afterTextChanged(Editable s) {
  }
}
