/*
 * Builds the last help page. It fills the stamp-completion and gift texts from ResourceStrings and
 * loads a flicker animation for the start button. The animation is replayed on every onResume, and
 * a click on the button finishes the hosting activity, ending the help screen.
 */
package mellatro.stamp.tour.act.info;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import mellatro.stamp.tour.R;
import mellatro.stamp.tour.strings.ResourceStrings;

/**
 * 도움말 페이지3 Fragment.
 */
public class InfoPageThreeFragment extends Fragment implements View.OnClickListener {
	private TextView titleText;
	private TextView detailText;
	private TextView giftTitleText;
	private TextView giftDetailText;
	private TextView startText;
	/**
	 * Declared as a TextView but used only as a clickable start button.
	 */
	private TextView startButton;
	/**
	 * Loaded once per view creation in initViews and started in onResume.
	 */
	private Animation startAnimation;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_info03, container, false);
		initViews(rootView);
		return rootView;
	}

	private void initViews(View rootView) {
		titleText = (TextView) rootView.findViewById(R.id.info03_widget_body_content_complete_title);
		detailText = (TextView) rootView.findViewById(R.id.info03_widget_body_content_complete_detail);
		titleText.setText(ResourceStrings.guide03StampCompleteTitle);
		detailText.setText(ResourceStrings.guide03StampCompleteDetail);

		giftTitleText = (TextView) rootView.findViewById(R.id.info03_widget_body_content_gift_title);
		giftDetailText = (TextView) rootView.findViewById(R.id.info03_widget_body_content_gift_detail);
		giftTitleText.setText(ResourceStrings.guide03GiftSubmitTitle);
		giftDetailText.setText(ResourceStrings.guide03GiftSubmitDetail);

		startText = (TextView) rootView.findViewById(R.id.info03_widget_body_start_text);
		startText.setText(ResourceStrings.guide03StartButton);
		startButton = (TextView) rootView.findViewById(R.id.info03_widget_body_start_btn);
		// The fragment itself is the listener, and onClick tells buttons apart by view id.
		startButton.setOnClickListener(this);
		// The animation is loaded with getActivity(), which is non-null while the view is being
		// created. It is kept in a field for onResume() to reuse.
		startAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_guide03_start_text_flicking);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Starting the animation here replays it each time the page resumes, not only when the
		// view is first built.
		startButton.startAnimation(startAnimation);
	}

	@Override
	public void onClick(View v) {
		// Only the start button id is handled, and clicks from any other view do nothing.
		switch (v.getId()) {
		case R.id.info03_widget_body_start_btn: {
			closeActivity();
		}
			break;
		}
	}

	private void closeActivity() {
		// Finishing the host activity closes the whole help screen, not just this page.
		getActivity().finish();
	}
}
