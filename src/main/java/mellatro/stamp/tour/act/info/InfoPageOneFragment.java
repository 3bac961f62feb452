/*
 * Builds the first help page from fragment_info01. It shows a title and fifteen spot lines, and
 * every text comes from ResourceStrings. The whole frame is made clickable through
 * InfoPageOneClickListener, so tapping anywhere on the page moves the help pager on to the second
 * page. The view references are filled once per view creation in initViews and are not read again
 * afterwards.
 */
package mellatro.stamp.tour.act.info;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import mellatro.stamp.tour.R;
import mellatro.stamp.tour.strings.ResourceStrings;

/**
 * 도움말 페이지1 Fragment.
 */
public class InfoPageOneFragment extends Fragment {
	/**
	 * Outer container of the page, used only as the tap target that advances to the next page.
	 */
	private LinearLayout frameLayout;
	private TextView titleText;
	/**
	 * Each spotNN view receives the guide01StopListNN string with the same number, so adding or
	 * removing a spot means changing the field, the lookup and the setText line together.
	 */
	private TextView spot01Text;
	private TextView spot02Text;
	private TextView spot03Text;
	private TextView spot04Text;
	private TextView spot05Text;
	private TextView spot06Text;
	private TextView spot07Text;
	private TextView spot08Text;
	private TextView spot09Text;
	private TextView spot10Text;
	private TextView spot11Text;
	private TextView spot12Text;
	private TextView spot13Text;
	private TextView spot14Text;
	private TextView spot15Text;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated with attachToRoot false because the pager adds the returned view to its
		// container itself.
		View rootView = inflater.inflate(R.layout.fragment_info01, container, false);
		initViews(rootView);
		return rootView;
	}

	/**
	 * Lookups must all finish before any setText below, since the text views are still null until
	 * findViewById fills them.
	 */
	private void initViews(View rootView) {
		frameLayout = (LinearLayout) rootView.findViewById(R.id.info01_widget_frame);
		// The listener keeps this fragment rather than the activity and resolves the activity only
		// when clicked.
		frameLayout.setOnClickListener(new InfoPageOneClickListener(this));

		titleText = (TextView) rootView.findViewById(R.id.info01_widget_body_title_text);
		spot01Text = (TextView) rootView.findViewById(R.id.info01_widget_body_spot01_text);
		spot02Text = (TextView) rootView.findViewById(R.id.info01_widget_body_spot02_text);
		spot03Text = (TextView) rootView.findViewById(R.id.info01_widget_body_spot03_text);
		spot04Text = (TextView) rootView.findViewById(R.id.info01_widget_body_spot04_text);
		spot05Text = (TextView) rootView.findViewById(R.id.info01_widget_body_spot05_text);
		spot06Text = (TextView) rootView.findViewById(R.id.info01_widget_body_spot06_text);
		spot07Text = (TextView) rootView.findViewById(R.id.info01_widget_body_spot07_text);
		spot08Text = (TextView) rootView.findViewById(R.id.info01_widget_body_spot08_text);
		spot09Text = (TextView) rootView.findViewById(R.id.info01_widget_body_spot09_text);
		spot10Text = (TextView) rootView.findViewById(R.id.info01_widget_body_spot10_text);
		spot11Text = (TextView) rootView.findViewById(R.id.info01_widget_body_spot11_text);
		spot12Text = (TextView) rootView.findViewById(R.id.info01_widget_body_spot12_text);
		spot13Text = (TextView) rootView.findViewById(R.id.info01_widget_body_spot13_text);
		spot14Text = (TextView) rootView.findViewById(R.id.info01_widget_body_spot14_text);
		spot15Text = (TextView) rootView.findViewById(R.id.info01_widget_body_spot15_text);

		// Texts are set in code from ResourceStrings instead of the layout, so the layout's own
		// text is replaced each time the view is created.
		titleText.setText(ResourceStrings.guide01StopListTitle);
		spot01Text.setText(ResourceStrings.guide01StopList01);
		spot02Text.setText(ResourceStrings.guide01StopList02);
		spot03Text.setText(ResourceStrings.guide01StopList03);
		spot04Text.setText(ResourceStrings.guide01StopList04);
		spot05Text.setText(ResourceStrings.guide01StopList05);
		spot06Text.setText(ResourceStrings.guide01StopList06);
		spot07Text.setText(ResourceStrings.guide01StopList07);
		spot08Text.setText(ResourceStrings.guide01StopList08);
		spot09Text.setText(ResourceStrings.guide01StopList09);
		spot10Text.setText(ResourceStrings.guide01StopList10);
		spot11Text.setText(ResourceStrings.guide01StopList11);
		spot12Text.setText(ResourceStrings.guide01StopList12);
		spot13Text.setText(ResourceStrings.guide01StopList13);
		spot14Text.setText(ResourceStrings.guide01StopList14);
		spot15Text.setText(ResourceStrings.guide01StopList15);
	}
}
