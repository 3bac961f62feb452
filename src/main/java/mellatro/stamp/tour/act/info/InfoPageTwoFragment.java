/*
 * Builds the second help page. It shows a stamp-touch text whose background is a frame animation,
 * started as the view is built and stopped in onPause. A tap anywhere on the frame moves the pager
 * on to the third page.
 */
package mellatro.stamp.tour.act.info;

import android.graphics.drawable.AnimationDrawable;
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
 * 도움말 페이지2 Fragment.
 */
public class InfoPageTwoFragment extends Fragment {
	private LinearLayout frameLayout;
	private TextView titleText;
	/**
	 * touchAnimation is only assigned in initViews, so onPause() depends on onCreateView having run
	 * first.
	 */
	private AnimationDrawable touchAnimation;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_info02, container, false);
		initViews(rootView);
		return rootView;
	}

	private void initViews(View rootView) {
		frameLayout = (LinearLayout) rootView.findViewById(R.id.info02_widget_frame);
		frameLayout.setOnClickListener(new InfoPageTwoClickListener(this));

		// The id's name ends in img, but the view is a TextView that carries both the text and the
		// animated background.
		titleText = (TextView) rootView.findViewById(R.id.list_top_touch_to_get_stamp_img);
		titleText.setText(ResourceStrings.guide02TouchStamp);

		// 스탬프 아이콘 애니메이션
		titleText.setBackgroundResource(R.anim.anim_can_get_stamp_img);
		touchAnimation = (AnimationDrawable) titleText.getBackground();
		touchAnimation.start();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Stops the frame animation while the page is paused. Nothing in this class restarts it,
		// because start runs only in initViews.
		touchAnimation.stop();
	}
}
