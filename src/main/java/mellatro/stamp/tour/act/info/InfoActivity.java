/*
 * Shows a three-page help screen. A ViewPager gets its pages from InfoPagerAdapter, and this
 * activity keeps a header of three page indicators plus a title and detail text in step with the
 * page shown. Swipes arrive through onPageSelected. Taps on the first two pages arrive through
 * setCurrentPage, which moves the pager and so also fires onPageSelected. Both paths end in
 * updatePage, which rewrites the whole header for the new position.
 */
package mellatro.stamp.tour.act.info;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import mellatro.stamp.tour.R;
import mellatro.stamp.tour.strings.ResourceStrings;

/**
 * 도움말 액티비티.
 */
public class InfoActivity extends FragmentActivity implements ViewPager.OnPageChangeListener {
	/**
	 * The pager's pages are fixed by InfoPagerAdapter at three, which matches the three indicator
	 * views below.
	 */
	private ViewPager viewPager;
	private ImageView indicatorOne;
	private ImageView indicatorTwo;
	private ImageView indicatorThree;
	private TextView titleText;
	private TextView detailText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_info);

		initViews();
		// The page-change listener only reports later changes, so the header for the starting page
		// 0 is applied directly here, after initViews has filled the view fields that updatePage
		// uses.
		updatePage(0);
	}

	private void initViews() {
		viewPager = (ViewPager) findViewById(R.id.info_viewpager);
		viewPager.setAdapter(new InfoPagerAdapter(getSupportFragmentManager()));
		viewPager.setOnPageChangeListener(this);

		indicatorOne = (ImageView) findViewById(R.id.info_widget_indicator01);
		indicatorTwo = (ImageView) findViewById(R.id.info_widget_indicator02);
		indicatorThree = (ImageView) findViewById(R.id.info_widget_indicator03);

		titleText = (TextView) findViewById(R.id.info_widget_intor_widget_title_text);
		detailText = (TextView) findViewById(R.id.info_widget_intor_widget_detail_text);
	}

	/**
	 * Switches exactly one indicator to the on drawable and loads that page's title and detail
	 * strings. For example, position 1 turns on the second indicator and shows guideIntroTitle02
	 * and guideIntroDetail02. A position outside 0 to 2 falls to default and leaves the header
	 * unchanged.
	 */
	private void updatePage(int position) {
		switch (position) {
		case 0: {
			indicatorOne.setImageResource(R.drawable.guide_indicator_on);
			indicatorTwo.setImageResource(R.drawable.guide_indicator_off);
			indicatorThree.setImageResource(R.drawable.guide_indicator_off);
			titleText.setText(ResourceStrings.guideIntroTitle01);
			detailText.setText(ResourceStrings.guideIntroDetail01);
		}
			break;
		case 1: {
			indicatorOne.setImageResource(R.drawable.guide_indicator_off);
			indicatorTwo.setImageResource(R.drawable.guide_indicator_on);
			indicatorThree.setImageResource(R.drawable.guide_indicator_off);
			titleText.setText(ResourceStrings.guideIntroTitle02);
			detailText.setText(ResourceStrings.guideIntroDetail02);
		}
			break;
		case 2: {
			indicatorOne.setImageResource(R.drawable.guide_indicator_off);
			indicatorTwo.setImageResource(R.drawable.guide_indicator_off);
			indicatorThree.setImageResource(R.drawable.guide_indicator_on);
			titleText.setText(ResourceStrings.guideIntroTitle03);
			detailText.setText(ResourceStrings.guideIntroDetail03);
		}
			break;
		default:
			break;
		}
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		// Do nothing
	}

	@Override
	public void onPageSelected(int position) {
		// Called for swipes and for programmatic moves alike, so the header follows the pager
		// either way.
		updatePage(position);
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		// Do nothing
	}

	// 컨텐츠 클릭 시 페이지 전환을 위한 콜백
	public void setCurrentPage(int page_number) {
		// Used by the page fragments' click listeners; setCurrentItem triggers onPageSelected,
		// which then refreshes the header.
		viewPager.setCurrentItem(page_number);
	}
}
