/*
 * Collects a name, a phone number, an address and an agreement tick, then sends them as a gift
 * request. The constructor inflates the layout, sets the texts and wires the listeners; its
 * context must be a MainActivity, or the cast in setupDialog throws. Focus listeners call the
 * highlight methods to mark the touched field's frame, while every click first clears focus and
 * all highlights. submit checks that each field has at least two characters and that the box is
 * ticked. On success it starts a GiftRequestTask and closes; otherwise it focuses the first
 * failing field and shows a matching toast.
 */
package mellatro.stamp.tour.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import mellatro.stamp.tour.R;
import mellatro.stamp.tour.act.main.MainActivity;
import mellatro.stamp.tour.network.GiftRequestTask;
import mellatro.stamp.tour.strings.ResourceStrings;

public class SubmitDialog extends Dialog implements View.OnClickListener {
  private TextView titleText;

  private TextView nameTitleText;
  private TextView phoneTitleText;
  private TextView addressTitleText;

  private TextView agreementTitleText;
  private TextView agreementDetailText;
  private LinearLayout agreementFrame;
  private ImageView agreementCheckImage;

  private TextView submitButton;

  private EditText nameEdit;
  private EditText phoneEdit;
  private EditText addressEdit;

  private LinearLayout nameEditFrame;
  private LinearLayout phoneEditFrame;
  private LinearLayout addressEditFrame;

  /**
   * Recomputed by each submit; only agreed carries state between calls, flipped by
   * toggleAgreement.
   */
  private boolean nameValid = false;
  private boolean phoneValid = false;
  private boolean addressValid = false;
  private boolean agreed = false;

  /**
   * Start empty, which fails the two-character checks, until submit copies the edit texts in.
   */
  private String name = "";
  private String phone = "";
  private String address = "";

  /**
   * The MainActivity owner, used for the input method service, the toasts and the gift task.
   */
  private Activity activity;

  public SubmitDialog(Context context) {
    super(context);
    setupDialog(context);
  }

  private void initViews() {
    titleText = (TextView) findViewById(R.id.submit_body_title_text);

    nameTitleText = (TextView) findViewById(R.id.submit_body_name_title_text);
    phoneTitleText = (TextView) findViewById(R.id.submit_body_phone_title_text);
    addressTitleText = (TextView) findViewById(R.id.submit_body_address_title_text);

    agreementTitleText = (TextView) findViewById(R.id.submit_body_agreement_checkbox_title);
    agreementDetailText = (TextView) findViewById(R.id.submit_body_agreement_checkbox_detail);
    agreementFrame = (LinearLayout) findViewById(R.id.submit_body_agreement_frame);
    agreementCheckImage = (ImageView) findViewById(R.id.submit_body_agreement_checkbox_img);

    submitButton = (TextView) findViewById(R.id.submit_foot_submit_btn);

    nameEdit = (EditText) findViewById(R.id.submit_body_name_edittext);
    phoneEdit = (EditText) findViewById(R.id.submit_body_phone_edittext);
    addressEdit = (EditText) findViewById(R.id.submit_body_address_edittext);

    nameEditFrame = (LinearLayout) findViewById(R.id.submit_body_name_edit_frame);
    phoneEditFrame = (LinearLayout) findViewById(R.id.submit_body_phone_edit_frame);
    addressEditFrame = (LinearLayout) findViewById(R.id.submit_body_address_edit_frame);
  }

  /**
   * Counts characters only: "ab" passes, "a" fails, and two spaces pass.
   */
  private boolean isNameValid(String name) {
    return name.length() >= 2;
  }

  /**
   * Same rule, applied to the displayed text that the formatting watcher may have changed.
   */
  private boolean isPhoneValid(String phone) {
    return phone.length() >= 2;
  }

  private boolean isAddressValid(String address) {
    return address.length() >= 2;
  }

  private void setupDialog(Context context) {
    // The cast throws ClassCastException when the dialog is created from any other context.
    this.activity = (MainActivity) context;
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.dialog_submit);
    getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    initViews();
    bindTexts();
    setListeners();
  }

  private void bindTexts() {
    titleText.setText(ResourceStrings.dialogSubmitTitle);

    nameTitleText.setText(ResourceStrings.dialogSubmitNameTitle);
    phoneTitleText.setText(ResourceStrings.dialogSubmitPhoneTitle);
    addressTitleText.setText(ResourceStrings.dialogSubmitAddressTitle);

    agreementTitleText.setText(ResourceStrings.dialogSubmitAgreementTitle);
    agreementDetailText.setText(ResourceStrings.dialogSubmitAgreementDetail);

    submitButton.setText(ResourceStrings.dialogSubmitOk);

    nameEdit.setHint(ResourceStrings.dialogSubmitNameHint);
    phoneEdit.setHint(ResourceStrings.dialogSubmitPhoneHint);
    addressEdit.setHint(ResourceStrings.dialogSubmitAddressHint);
  }

  private void setListeners() {
    nameEdit.setOnFocusChangeListener(new NameFocusListener(this));
    phoneEdit.setOnFocusChangeListener(new PhoneFocusListener(this));
    addressEdit.setOnFocusChangeListener(new AddressFocusListener(this));
    nameEdit.addTextChangedListener(new NameTextWatcher(this));
    // The phone field gets the platform formatter, which reformats the number as it is typed.
    phoneEdit.addTextChangedListener(new PhoneNumberFormattingTextWatcher());
    addressEdit.addTextChangedListener(new AddressTextWatcher(this));
    agreementFrame.setOnClickListener(this);
    submitButton.setOnClickListener(this);
  }

  /**
   * Leaves only the name frame marked; NameFocusListener calls it on both gain and loss of focus.
   */
  final void highlightName() {
    nameEditFrame.setBackgroundResource(R.drawable.drawable_submit_dialog_edit_background_focus);
    phoneEditFrame.setBackgroundResource(R.drawable.drawable_submit_dialog_edit_background_not_focus);
    addressEditFrame.setBackgroundResource(R.drawable.drawable_submit_dialog_edit_background_not_focus);
  }

  /**
   * Leaves only the phone frame marked, called from PhoneFocusListener.
   */
  final void highlightPhone() {
    nameEditFrame.setBackgroundResource(R.drawable.drawable_submit_dialog_edit_background_not_focus);
    phoneEditFrame.setBackgroundResource(R.drawable.drawable_submit_dialog_edit_background_focus);
    addressEditFrame.setBackgroundResource(R.drawable.drawable_submit_dialog_edit_background_not_focus);
  }

  /**
   * Leaves only the address frame marked, called from AddressFocusListener.
   */
  final void highlightAddress() {
    nameEditFrame.setBackgroundResource(R.drawable.drawable_submit_dialog_edit_background_not_focus);
    phoneEditFrame.setBackgroundResource(R.drawable.drawable_submit_dialog_edit_background_not_focus);
    addressEditFrame.setBackgroundResource(R.drawable.drawable_submit_dialog_edit_background_focus);
  }

  /**
   * Focus is cleared first because clearFocus fires the focus listeners, which set a highlight
   * again. The backgrounds are reset afterwards, so all three frames end unmarked.
   */
  private void clearHighlights() {
    nameEdit.clearFocus();
    phoneEdit.clearFocus();
    addressEdit.clearFocus();

    nameEditFrame.setBackgroundResource(R.drawable.drawable_submit_dialog_edit_background_not_focus);
    phoneEditFrame.setBackgroundResource(R.drawable.drawable_submit_dialog_edit_background_not_focus);
    addressEditFrame.setBackgroundResource(R.drawable.drawable_submit_dialog_edit_background_not_focus);
  }

  /**
   * Starts unchecked; each tap on the agreement frame flips the flag and the image together.
   */
  private void toggleAgreement() {
    if (agreed) {
      agreed = false;
      agreementCheckImage.setImageResource(R.drawable.submit_checkbox_off);
    } else {
      agreed = true;
      agreementCheckImage.setImageResource(R.drawable.submit_checkbox_on);
    }
  }

  private void submit() {
    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

    // Hides the keyboard through whichever field still has focus; if none has focus, nothing is
    // hidden.
    if (nameEdit.hasFocus()) {
      imm.hideSoftInputFromWindow(nameEdit.getWindowToken(), 0);
    } else if (phoneEdit.hasFocus()) {
      imm.hideSoftInputFromWindow(phoneEdit.getWindowToken(), 0);
    } else if (addressEdit.hasFocus()) {
      imm.hideSoftInputFromWindow(addressEdit.getWindowToken(), 0);
    }

    try {
      name = nameEdit.getText().toString();
      phone = phoneEdit.getText().toString();
      address = addressEdit.getText().toString();
    } catch (Exception e) {
    }

    nameValid = isNameValid(name);
    phoneValid = isPhoneValid(phone);
    addressValid = isAddressValid(address);
    agreed = isAgreed();

    // Example: name "ab", phone "1", address "xyz", box ticked. The phone check fails, so the
    // phone field gets focus and the phone toast shows.
    if (nameValid && phoneValid && addressValid && agreed) {
      // Shown before the request is even started, so it says nothing about the request's outcome.
      Toast.makeText(activity, ResourceStrings.dialogSubmitToastSuccess, Toast.LENGTH_SHORT).show();
      new GiftRequestTask(activity, name, phone, address).execute();
      // The dialog closes right after the request is started.
      dismiss();
    } else {
      // Only the first failing check is reported, in the order name, phone, address, agreement;
      // agreement has no field to focus.
      if (nameValid == false) {
        nameEdit.requestFocus();
        Toast.makeText(activity, ResourceStrings.dialogSubmitToastName, Toast.LENGTH_SHORT).show();
      } else if (phoneValid == false) {
        phoneEdit.requestFocus();
        Toast.makeText(activity, ResourceStrings.dialogSubmitToastPhone, Toast.LENGTH_SHORT).show();
      } else if (addressValid == false) {
        addressEdit.requestFocus();
        Toast.makeText(activity, ResourceStrings.dialogSubmitToastAddress, Toast.LENGTH_SHORT).show();
      } else if (agreed == false) {
        Toast.makeText(activity, ResourceStrings.dialogSubmitToastAgreement, Toast.LENGTH_SHORT).show();
      }
    }
  }

  private boolean isAgreed() {
    return agreed;
  }

  @Override
  public void onClick(View v) {
    // Runs for every click, so toggling the agreement or submitting always starts from unfocused,
    // unmarked fields.
    clearHighlights();
    switch (v.getId()) {
    case R.id.submit_body_agreement_frame:
      toggleAgreement();
      break;
    case R.id.submit_foot_submit_btn:
      submit();
      break;
    default:
      break;
    }
  }
}
