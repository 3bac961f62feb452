/*
 * Hosts a spot's detail screen. onCreate reads the spot number from the launching intent and asks
 * four provider objects for the page count, title, caption and summary. It then binds the views,
 * configures the paging dots and fills the header texts. A ViewPager with a DetailPagerAdapter
 * shows the pages, and every page selection repaints the dots so that only the current one is
 * filled. spotId and stepCount are public statics: the detail fragments read spotId from this
 * class, and both values stay set until the next onCreate overwrites them. Tapping the logo or the
 * close icon ends the activity.
 */
package mellatro.stamp.tour.act.detail;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import mellatro.stamp.tour.R;

/**
 * Registers itself as the listener for its own ViewPager and top icons. Of the interface
 * callbacks, only onPageSelected and onClick do any work.
 */
public class DetailActivity extends FragmentActivity implements
        ViewPager.OnPageChangeListener, View.OnClickListener {
    // 관련 변수 설정 및 입력

    public static int spotId;
    /**
     * Public static like spotId, so it keeps the last spot's value after this activity ends.
     * applyIndicatorVisibility acts only on values 1 to 6.
     */
    public static int stepCount;

    private ViewPager viewPager;
    private ImageView logoImg;

    private ImageView closeImg;

    /**
     * Gives the spot's page count, stored in stepCount as the dot count.
     */
    private SpotStepCountProvider stepCounter;

    /**
     * Six dot containers, the most dots this screen can show. applyIndicatorVisibility shows the
     * first stepCount of them.
     */
    private LinearLayout indicatorContainer1;
    private LinearLayout indicatorContainer2;
    private LinearLayout indicatorContainer3;
    private LinearLayout indicatorContainer4;
    private LinearLayout indicatorContainer5;
    private LinearLayout indicatorContainer6;

    /**
     * One image per dot. showIndicator switches each between the full and empty drawables.
     */
    private ImageView indicatorImg1;
    private ImageView indicatorImg2;
    private ImageView indicatorImg3;
    private ImageView indicatorImg4;
    private ImageView indicatorImg5;
    private ImageView indicatorImg6;

    private SpotTitleProvider titleProvider;
    /**
     * Fetched once in onCreate and kept here, so showTexts can apply them after the views are
     * bound.
     */
    private String title;

    private SpotCaptionProvider subtitleProvider;
    private String subtitle;

    private SpotSummaryProvider introProvider;
    private String intro;

    private TextView titleText;
    private TextView subtitleText;
    private TextView introText;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Called when the pager settles on a new page, whether by swipe or by setCurrentItem. It
     * repaints the dots for the new zero-based position.
     */
    @Override
    public void onPageSelected(int position) {
        showIndicator(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * The logo and the close icon both call closeScreen, so either tap finishes the activity.
     * Other ids fall through without effect.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()){

            case R.id.detail_top_logo_img:
                closeScreen();
                break;

            case R.id.detail_top_close_img:
                closeScreen();
                break;
        }

    }

    /**
     * The order of steps matters. spotId is stored before bindViews installs the pager adapter,
     * because the detail fragments read DetailActivity.spotId when their views are created.
     * stepCount must be set before applyIndicatorVisibility reads it, and bindViews must run
     * before any method that touches a view field.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_detail);

        Intent intent = getIntent();
        // Defaults to 0 when the launching intent carries no spotId extra. The fragments' switches
        // then match no case.
        spotId = intent.getIntExtra("spotId", 0);

        stepCounter = new SpotStepCountProvider();
        titleProvider = new SpotTitleProvider();
        subtitleProvider = new SpotCaptionProvider();
        introProvider = new SpotSummaryProvider();

        // All four providers are queried with the same spotId. These calls only fill fields, and
        // nothing appears on screen until showTexts runs.
        stepCount = stepCounter.getStepCount(spotId);
        title = titleProvider.getTitle(spotId);
        subtitle = subtitleProvider.getCaption(spotId);
        intro = introProvider.getSummary(spotId);

        bindViews();
        applyIndicatorVisibility();
        // The pager starts on page 0, and onPageSelected is not fired for that initial page, so
        // the first dot is filled here.
        showIndicator(0);
        showTexts();

    }

    /**
     * finish() ends only this activity, returning to whatever screen launched it.
     */
    private void closeScreen(){
        finish();
    }

    private void bindViews(){

        // 인디케이터 컨테이너 변수 선언

        viewPager = (ViewPager)findViewById(R.id.detail_viewpager);
        // Built with the support FragmentManager, so this activity manages the page fragments.
        viewPager.setAdapter(new DetailPagerAdapter(getSupportFragmentManager()));
        // Without this registration the dots would stay on their initial state while the pages
        // change.
        viewPager.setOnPageChangeListener(this);

        logoImg = (ImageView) findViewById(R.id.detail_top_logo_img);
        logoImg.setOnClickListener(this);

        closeImg = (ImageView)findViewById(R.id.detail_top_close_img);
        closeImg.setOnClickListener(this);

        indicatorContainer1 = (LinearLayout)findViewById(R.id.detail_indicator1_container);
        indicatorContainer2 = (LinearLayout)findViewById(R.id.detail_indicator2_container);
        indicatorContainer3 = (LinearLayout)findViewById(R.id.detail_indicator3_container);
        indicatorContainer4 = (LinearLayout)findViewById(R.id.detail_indicator4_container);
        indicatorContainer5 = (LinearLayout)findViewById(R.id.detail_indicator5_container);
        indicatorContainer6 = (LinearLayout)findViewById(R.id.detail_indicator6_container);

        // 인디케이터 이미지 변수 선언

        indicatorImg1 = (ImageView)findViewById(R.id.detail_indicator_img1);
        indicatorImg2 = (ImageView)findViewById(R.id.detail_indicator_img2);
        indicatorImg3 = (ImageView)findViewById(R.id.detail_indicator_img3);
        indicatorImg4 = (ImageView)findViewById(R.id.detail_indicator_img4);
        indicatorImg5 = (ImageView)findViewById(R.id.detail_indicator_img5);
        indicatorImg6 = (ImageView)findViewById(R.id.detail_indicator_img6);

        // 세부 텍스트 변수 선언

        titleText = (TextView)findViewById(R.id.detail_top_title_text);
        subtitleText = (TextView)findViewById(R.id.detail_subtitle_text);
        introText = (TextView)findViewById(R.id.detail_intro_text);

    }

    /**
     * Shows the first stepCount dot containers and hides the rest with GONE, so hidden dots take
     * no space. Example: stepCount 4 makes containers 1 to 4 VISIBLE and containers 5 and 6 GONE.
     * Values outside 1 to 6, including 0, match no case and leave every container as the layout
     * declared it.
     */
    private void applyIndicatorVisibility(){

        // 스폿별 인디케이터 표시 설정

        switch (stepCount){

            // A single page needs no position dots, so every container is hidden.
            case 1:

                indicatorContainer1.setVisibility(View.GONE);
                indicatorContainer2.setVisibility(View.GONE);
                indicatorContainer3.setVisibility(View.GONE);
                indicatorContainer4.setVisibility(View.GONE);
                indicatorContainer5.setVisibility(View.GONE);
                indicatorContainer6.setVisibility(View.GONE);

                break;

            case 2:

                indicatorContainer1.setVisibility(View.VISIBLE);
                indicatorContainer2.setVisibility(View.VISIBLE);
                indicatorContainer3.setVisibility(View.GONE);
                indicatorContainer4.setVisibility(View.GONE);
                indicatorContainer5.setVisibility(View.GONE);
                indicatorContainer6.setVisibility(View.GONE);

                break;

            case 3:

                indicatorContainer1.setVisibility(View.VISIBLE);
                indicatorContainer2.setVisibility(View.VISIBLE);
                indicatorContainer3.setVisibility(View.VISIBLE);
                indicatorContainer4.setVisibility(View.GONE);
                indicatorContainer5.setVisibility(View.GONE);
                indicatorContainer6.setVisibility(View.GONE);

                break;

            case 4:

                indicatorContainer1.setVisibility(View.VISIBLE);
                indicatorContainer2.setVisibility(View.VISIBLE);
                indicatorContainer3.setVisibility(View.VISIBLE);
                indicatorContainer4.setVisibility(View.VISIBLE);
                indicatorContainer5.setVisibility(View.GONE);
                indicatorContainer6.setVisibility(View.GONE);

                break;

            case 5:

                indicatorContainer1.setVisibility(View.VISIBLE);
                indicatorContainer2.setVisibility(View.VISIBLE);
                indicatorContainer3.setVisibility(View.VISIBLE);
                indicatorContainer4.setVisibility(View.VISIBLE);
                indicatorContainer5.setVisibility(View.VISIBLE);
                indicatorContainer6.setVisibility(View.GONE);

                break;

            case 6:

                indicatorContainer1.setVisibility(View.VISIBLE);
                indicatorContainer2.setVisibility(View.VISIBLE);
                indicatorContainer3.setVisibility(View.VISIBLE);
                indicatorContainer4.setVisibility(View.VISIBLE);
                indicatorContainer5.setVisibility(View.VISIBLE);
                indicatorContainer6.setVisibility(View.VISIBLE);

                break;
        }

    }

    /**
     * Fills the dot at the zero-based page position and empties the other five, so position 2
     * fills indicatorImg3. A position above 5 matches no case and leaves the dots as they were.
     */
    private void showIndicator(int position){

        // 슬라이드 위치에 따른 표시 지시자 설정

        switch (position) {

            case 0:
                indicatorImg1.setImageResource(R.drawable.detail_indicator_full);
                indicatorImg2.setImageResource(R.drawable.detail_indicator_empty);
                indicatorImg3.setImageResource(R.drawable.detail_indicator_empty);
                indicatorImg4.setImageResource(R.drawable.detail_indicator_empty);
                indicatorImg5.setImageResource(R.drawable.detail_indicator_empty);
                indicatorImg6.setImageResource(R.drawable.detail_indicator_empty);
                break;

            case 1:
                indicatorImg1.setImageResource(R.drawable.detail_indicator_empty);
                indicatorImg2.setImageResource(R.drawable.detail_indicator_full);
                indicatorImg3.setImageResource(R.drawable.detail_indicator_empty);
                indicatorImg4.setImageResource(R.drawable.detail_indicator_empty);
                indicatorImg5.setImageResource(R.drawable.detail_indicator_empty);
                indicatorImg6.setImageResource(R.drawable.detail_indicator_empty);
                break;

            case 2:
                indicatorImg1.setImageResource(R.drawable.detail_indicator_empty);
                indicatorImg2.setImageResource(R.drawable.detail_indicator_empty);
                indicatorImg3.setImageResource(R.drawable.detail_indicator_full);
                indicatorImg4.setImageResource(R.drawable.detail_indicator_empty);
                indicatorImg5.setImageResource(R.drawable.detail_indicator_empty);
                indicatorImg6.setImageResource(R.drawable.detail_indicator_empty);
                break;

            case 3:
                indicatorImg1.setImageResource(R.drawable.detail_indicator_empty);
                indicatorImg2.setImageResource(R.drawable.detail_indicator_empty);
                indicatorImg3.setImageResource(R.drawable.detail_indicator_empty);
                indicatorImg4.setImageResource(R.drawable.detail_indicator_full);
                indicatorImg5.setImageResource(R.drawable.detail_indicator_empty);
                indicatorImg6.setImageResource(R.drawable.detail_indicator_empty);
                break;

            case 4:
                indicatorImg1.setImageResource(R.drawable.detail_indicator_empty);
                indicatorImg2.setImageResource(R.drawable.detail_indicator_empty);
                indicatorImg3.setImageResource(R.drawable.detail_indicator_empty);
                indicatorImg4.setImageResource(R.drawable.detail_indicator_empty);
                indicatorImg5.setImageResource(R.drawable.detail_indicator_full);
                indicatorImg6.setImageResource(R.drawable.detail_indicator_empty);
                break;

            case 5:
                indicatorImg1.setImageResource(R.drawable.detail_indicator_empty);
                indicatorImg2.setImageResource(R.drawable.detail_indicator_empty);
                indicatorImg3.setImageResource(R.drawable.detail_indicator_empty);
                indicatorImg4.setImageResource(R.drawable.detail_indicator_empty);
                indicatorImg5.setImageResource(R.drawable.detail_indicator_empty);
                indicatorImg6.setImageResource(R.drawable.detail_indicator_full);
                break;

        }

    }

    /**
     * Applies the three strings fetched in onCreate. They stay fixed while the user pages through
     * the images.
     */
    private void showTexts(){

        titleText.setText(title);
        subtitleText.setText(subtitle);
        introText.setText(intro);

    }

}
