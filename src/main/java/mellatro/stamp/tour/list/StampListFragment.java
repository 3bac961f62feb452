/*
 * Shows the stamp list page and routes its taps. onCreateView inflates the layout, and bindViews
 * registers this fragment as the click listener of every tappable container, so onClick only works
 * once the view exists. The list is reloaded by a StampListTask started from three places:
 * attachActivity, the page becoming visible and onActivityCreated, each starting its own task. On
 * a tap, onClick reads the spot number from a container's view tag into spotId, and collectStamp
 * or openDetail then uses it.
 */
package mellatro.stamp.tour.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import mellatro.stamp.tour.R;
import mellatro.stamp.tour.act.detail.DetailActivity;
import mellatro.stamp.tour.act.main.MainActivity;
import mellatro.stamp.tour.dialog.SubmitDialog;
import mellatro.stamp.tour.strings.ResourceStrings;
import mellatro.stamp.tour.network.StampRequestTask;

/**
 * Stamp list page: the top stamp area collects a stamp, the top touch area and fourteen foot boxes
 * open the spot detail, and the gift area opens a SubmitDialog. Every tap first turns off the
 * host's auto refresh.
 */
public class StampListFragment extends Fragment implements View.OnClickListener {
	private LinearLayout topStampContainer;
	private TextView stampHintText;
	/**
	 * Its tag holds the spot number for both top-area taps, including the stamp collect tap on
	 * topStampContainer.
	 */
	private LinearLayout topTouchContainer;

	/**
	 * Each foot box's tag must hold a spot number as decimal text, because onClick parses it with
	 * Integer.parseInt. Other text throws NumberFormatException, and a missing tag throws
	 * NullPointerException.
	 */
	private LinearLayout footBox1Container;
	private LinearLayout footBox2Container;
	private LinearLayout footBox3Container;
	private LinearLayout footBox4Container;
	private LinearLayout footBox5Container;
	private LinearLayout footBox6Container;
	private LinearLayout footBox7Container;
	private LinearLayout footBox8Container;
	private LinearLayout footBox9Container;
	private LinearLayout footBox10Container;
	private LinearLayout footBox11Container;
	private LinearLayout footBox12Container;
	private LinearLayout footBox13Container;
	private LinearLayout footBox14Container;
	private LinearLayout giftContainer;
	
	/**
	 * Set by inflation in onCreateView; bindViews searches it for every container, so bindViews
	 * must run after that.
	 */
	private View rootView;
	/**
	 * Package-private so RefreshOnDismissListener can read it. onClick casts it to MainActivity,
	 * so it must hold one before any tap.
	 */
	Activity activity;

	/**
	 * Elapsed-realtime milliseconds of the last accepted stamp tap; starting at 0 lets the first
	 * tap through.
	 */
	private long lastClickTime = 0;
	/**
	 * Written in onClick just before collectStamp or openDetail, and both of those read it.
	 */
	private int spotId;

	/**
	 * Android re-creates fragments through a public no-argument constructor, so this one must
	 * stay.
	 */
	public StampListFragment() {
	}

	/**
	 * Registers seventeen containers with this listener: the two top areas, fourteen foot boxes
	 * and the gift area. onClick tells them apart by view id.
	 */
	private void bindViews() {
		topStampContainer = (LinearLayout) rootView.findViewById(R.id.list_top_getstamp_container);
		stampHintText = (TextView) rootView.findViewById(R.id.list_top_touch_to_get_stamp_img);
		stampHintText.setText(ResourceStrings.stampListFragmentTouchStamp);
		topTouchContainer = (LinearLayout) rootView.findViewById(R.id.list_top_touch_container);

		footBox1Container = (LinearLayout) rootView.findViewById(R.id.list_foot_box1_touch_container);
		footBox2Container = (LinearLayout) rootView.findViewById(R.id.list_foot_box2_touch_container);
		footBox3Container = (LinearLayout) rootView.findViewById(R.id.list_foot_box3_touch_container);
		footBox4Container = (LinearLayout) rootView.findViewById(R.id.list_foot_box4_touch_container);
		footBox5Container = (LinearLayout) rootView.findViewById(R.id.list_foot_box5_touch_container);
		footBox6Container = (LinearLayout) rootView.findViewById(R.id.list_foot_box6_touch_container);
		footBox7Container = (LinearLayout) rootView.findViewById(R.id.list_foot_box7_touch_container);
		footBox8Container = (LinearLayout) rootView.findViewById(R.id.list_foot_box8_touch_container);
		footBox9Container = (LinearLayout) rootView.findViewById(R.id.list_foot_box9_touch_container);
		footBox10Container = (LinearLayout) rootView.findViewById(R.id.list_foot_box10_touch_container);
		footBox11Container = (LinearLayout) rootView.findViewById(R.id.list_foot_box11_touch_container);
		footBox12Container = (LinearLayout) rootView.findViewById(R.id.list_foot_box12_touch_container);
		footBox13Container = (LinearLayout) rootView.findViewById(R.id.list_foot_box13_touch_container);
		footBox14Container = (LinearLayout) rootView.findViewById(R.id.list_foot_box14_touch_container);
		giftContainer = (LinearLayout) rootView.findViewById(R.id.list_welldone_body_stamp_gift_container);
		
		topStampContainer.setOnClickListener(this);
		topTouchContainer.setOnClickListener(this);

		footBox1Container.setOnClickListener(this);
		footBox2Container.setOnClickListener(this);
		footBox3Container.setOnClickListener(this);
		footBox4Container.setOnClickListener(this);
		footBox5Container.setOnClickListener(this);
		footBox6Container.setOnClickListener(this);
		footBox7Container.setOnClickListener(this);
		footBox8Container.setOnClickListener(this);
		footBox9Container.setOnClickListener(this);
		footBox10Container.setOnClickListener(this);
		footBox11Container.setOnClickListener(this);
		footBox12Container.setOnClickListener(this);
		footBox13Container.setOnClickListener(this);
		footBox14Container.setOnClickListener(this);
		giftContainer.setOnClickListener(this);
	}

	/**
	 * Starts a StampRequestTask for the current spotId; this method does nothing with its outcome.
	 */
	private void collectStamp() {
		new StampRequestTask(activity, spotId).execute();
	}

	private void openDetail() {
		Intent intent = new Intent(getActivity(), DetailActivity.class);
		// DetailActivity must read the same "spotId" key to get the number.
		intent.putExtra("spotId", spotId);
		startActivity(intent);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to container
		// itself.
		rootView = inflater.inflate(R.layout.fragment_stamplist, container,
				false);

		bindViews();

		return rootView;
	}

	public void attachActivity(MainActivity activity) {
		this.activity = activity;

		// Passing null clears the field without a reload, and later visibility changes then skip
		// reloading too.
		if (this.activity != null) {
			new StampListTask(this.activity).execute();
		}
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);

		// The hint can arrive before any activity is known, so no reload starts until one is set.
		if (isVisibleToUser && activity != null) {
			new StampListTask(activity).execute();
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Throws ClassCastException unless the host is a MainActivity.
		activity = (MainActivity) getActivity();
		new StampListTask(activity).execute();
	}

	@Override
	public void onClick(View v) {
		((MainActivity) activity).setAutoRefresh(false);
		
		// Auto refresh is already off at this point for every tap, including taps that the timing
		// check below ignores.
		switch (v.getId()) {
		case R.id.list_top_getstamp_container:
			// ignore repeated taps within one second
			if (SystemClock.elapsedRealtime() - lastClickTime >= 1000) {
				// Updated only on accepted taps: with taps at 5000, 5600 and 6000 ms, the first
				// and third run, since 6000 - 5000 = 1000.
				lastClickTime = SystemClock.elapsedRealtime();
				// Reads the top touch container's tag rather than the stamp container's own, so
				// both top taps act on the same spot.
				spotId = Integer.parseInt(topTouchContainer.getTag().toString());
				collectStamp();
			}

			break;
		case R.id.list_top_touch_container:
			spotId = Integer.parseInt(topTouchContainer.getTag().toString());
			openDetail();
			break;
		// Each foot box case reads that box's own tag, so the detail page opens for whichever spot
		// the box currently holds.
		case R.id.list_foot_box1_touch_container:
			spotId = Integer.parseInt(footBox1Container.getTag().toString());
			openDetail();
			break;
		case R.id.list_foot_box2_touch_container:
			spotId = Integer.parseInt(footBox2Container.getTag().toString());
			openDetail();
			break;
		case R.id.list_foot_box3_touch_container:
			spotId = Integer.parseInt(footBox3Container.getTag().toString());
			openDetail();
			break;
		case R.id.list_foot_box4_touch_container:
			spotId = Integer.parseInt(footBox4Container.getTag().toString());
			openDetail();
			break;
		case R.id.list_foot_box5_touch_container:
			spotId = Integer.parseInt(footBox5Container.getTag().toString());
			openDetail();
			break;
		case R.id.list_foot_box6_touch_container:
			spotId = Integer.parseInt(footBox6Container.getTag().toString());
			openDetail();
			break;
		case R.id.list_foot_box7_touch_container:
			spotId = Integer.parseInt(footBox7Container.getTag().toString());
			openDetail();
			break;
		case R.id.list_foot_box8_touch_container:
			spotId = Integer.parseInt(footBox8Container.getTag().toString());
			openDetail();
			break;
		case R.id.list_foot_box9_touch_container:
			spotId = Integer.parseInt(footBox9Container.getTag().toString());
			openDetail();
			break;
		case R.id.list_foot_box10_touch_container:
			spotId = Integer.parseInt(footBox10Container.getTag().toString());
			openDetail();
			break;
		case R.id.list_foot_box11_touch_container:
			spotId = Integer.parseInt(footBox11Container.getTag().toString());
			openDetail();
			break;
		case R.id.list_foot_box12_touch_container:
			spotId = Integer.parseInt(footBox12Container.getTag().toString());
			openDetail();
			break;
		case R.id.list_foot_box13_touch_container:
			spotId = Integer.parseInt(footBox13Container.getTag().toString());
			openDetail();
			break;
		case R.id.list_foot_box14_touch_container:
			spotId = Integer.parseInt(footBox14Container.getTag().toString());
			openDetail();
			break;
		case R.id.list_welldone_body_stamp_gift_container:
			SubmitDialog submitDialog = new SubmitDialog(activity);
			submitDialog.show();
			// Closing the dialog by any route starts a fresh StampListTask through
			// RefreshOnDismissListener.
			submitDialog.setOnDismissListener(new RefreshOnDismissListener(this));
			break;
		// Reached only for a view id without a case; it reopens detail for the spotId left by the
		// previous tap, or 0 before any tap.
		default:
			openDetail();
			break;
		}
	}

}
