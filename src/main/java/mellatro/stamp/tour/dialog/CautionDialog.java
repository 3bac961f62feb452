/*
 * Shows a full-screen, title-less message dialog with a transparent window background. Its title
 * and detail texts come from a result code passed to setResultCode. The constructor inflates the
 * layout and binds the views, so setResultCode works right after construction. Tapping the OK
 * label dismisses the dialog.
 */
package mellatro.stamp.tour.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.TextView;

import mellatro.stamp.tour.R;
import mellatro.stamp.tour.strings.ResourceStrings;

public class CautionDialog extends Dialog implements View.OnClickListener {
  private TextView titleText;
  private TextView detailText;
  private TextView okButton;

  private Context context;

  public CautionDialog(Context context) {
    super(context);
    setupDialog(context);
  }

  private void initViews() {
    titleText = (TextView) findViewById(R.id.caution_body_title_text);
    detailText = (TextView) findViewById(R.id.caution_body_detail_text);
    okButton = (TextView) findViewById(R.id.caution_body_widget_ok_text);
    okButton.setOnClickListener(this);
  }

  /**
   * The no-title feature is requested before setContentView, as the platform requires. The window
   * is stretched to full size, and its transparent background lets only the layout's content show.
   */
  private void setupDialog(Context context) {
    this.context = context;
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.dialog_caution);
    getWindow().setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    initViews();
  }

  /**
   * A null code selects the connection texts. Otherwise the first code found as a substring
   * wins, checked from "00" up to "05". For example, "E01-03" shows the token texts. A value
   * with none of these keeps the earlier texts. The OK label is set in every case.
   */
  public void setResultCode(String resultCode) {
    if (resultCode == null) {
      titleText.setText(ResourceStrings.dialogCautionConnectionTitle);
      detailText.setText(ResourceStrings.dialogCautionConnectionDetail);
    } else {
      // contains matches anywhere in the string, so "100" also holds "00" and gets the success
      // texts.
      if (resultCode.contains("00")) {
        titleText.setText(ResourceStrings.dialogCautionSuccessTitle);
        detailText.setText(ResourceStrings.dialogCautionSuccessDetail);
      } else if (resultCode.contains("01")) {
        titleText.setText(ResourceStrings.dialogCautionTokenTitle);
        detailText.setText(ResourceStrings.dialogCautionTokenDetail);
      } else if (resultCode.contains("02")) {
        titleText.setText(ResourceStrings.dialogCautionMethodTitle);
        detailText.setText(ResourceStrings.dialogCautionMethodDetail);
      } else if (resultCode.contains("03")) {
        titleText.setText(ResourceStrings.dialogCautionDataTitle);
        detailText.setText(ResourceStrings.dialogCautionDataDetail);
      } else if (resultCode.contains("04")) {
        titleText.setText(ResourceStrings.dialogCautionRepeatTitle);
        detailText.setText(ResourceStrings.dialogCautionRepeatDetail);
      } else if (resultCode.contains("05")) {
        titleText.setText(ResourceStrings.dialogCautionGiftSuccessTitle);
        detailText.setText(ResourceStrings.dialogCautionGiftSuccessDetail);
      }
    }

    okButton.setText(ResourceStrings.dialogCautionOkButton);
  }

  @Override
  public void onClick(View v) {
    // Only the OK label registers this listener; any other id does nothing.
    switch (v.getId()) {
    case R.id.caution_body_widget_ok_text:
      this.dismiss();
      break;
    default:
      break;
    }
  }
}
