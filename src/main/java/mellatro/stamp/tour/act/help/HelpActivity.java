/*
 * Shows a three-page help pager with indicator dots and a close area at the top. Page fragments
 * call setCurrentPage to advance, and both the last page and the close area end the activity
 * through finish, which is overridden to add a slide-out exit animation. onPageSelected keeps the
 * indicators matched to the visible page.
 */
package mellatro.stamp.tour.act.help;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import mellatro.stamp.tour.R;

public class HelpActivity extends FragmentActivity
    implements ViewPager.OnPageChangeListener, View.OnClickListener {

    private ViewPager viewPager;
    //close container.
    private LinearLayout closeContainer;
    //indicators.
    private ImageView indicator01;
    private ImageView indicator02;
    private ImageView indicator03;

    /**
     * Lights exactly one of the three indicators; any position other than 0, 1 or 2 leaves them as
     * they were.
     */
    private void updateIndicators(int selectedPage) {
        switch (selectedPage) {
            case 0:
                this.indicator01.setImageResource(R.drawable.help_indicator_on);
                this.indicator02.setImageResource(R.drawable.help_indicator_off);
                this.indicator03.setImageResource(R.drawable.help_indicator_off);

                break;
            case 1:
                this.indicator01.setImageResource(R.drawable.help_indicator_off);
                this.indicator02.setImageResource(R.drawable.help_indicator_on);
                this.indicator03.setImageResource(R.drawable.help_indicator_off);

                break;
            case 2:
                this.indicator01.setImageResource(R.drawable.help_indicator_off);
                this.indicator02.setImageResource(R.drawable.help_indicator_off);
                this.indicator03.setImageResource(R.drawable.help_indicator_on);

                break;
        }
    }

    private void initViews() {
        //view pager
        this.viewPager = (ViewPager) this.findViewById(R.id.help_viewpager);
        this.viewPager.setAdapter(new HelpPagerAdapter(this.getSupportFragmentManager()));
        // With the activity as listener, each page change reaches onPageSelected and refreshes the
        // indicators.
        this.viewPager.setOnPageChangeListener(this);
        //close container
        this.closeContainer = (LinearLayout) this.findViewById(R.id.help_widget_top_close_container);
        // The activity is the close area's click listener, so its clicks are dispatched by id in
        // onClick.
        this.closeContainer.setOnClickListener(this);
        //indicators
        this.indicator01 = (ImageView) this.findViewById(R.id.help_widget_indicator01);
        this.indicator02 = (ImageView) this.findViewById(R.id.help_widget_indicator02);
        this.indicator03 = (ImageView) this.findViewById(R.id.help_widget_indicator03);
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    public void onPageSelected(int position) {
        this.updateIndicators(position);
    }

    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Used by the first two help pages' click handlers; setCurrentItem fires onPageSelected, which
     * updates the dots.
     */
    public void setCurrentPage(int position) {
        this.viewPager.setCurrentItem(position);
    }

    /**
     * Every exit path, the close area and the last page's tap, goes through this override, so each
     * one gets the same animation.
     */
    @Override
    public void finish() {
        super.finish();

        // Called right after super.finish as the exit transition requires; 0 means no enter
        // animation for the screen underneath.
        this.overridePendingTransition(0, R.anim.anim_slide_out_to_left);
    }

    public void onClick(View view) {
        // Only the close area is registered here; other ids fall through with no effect.
        switch (view.getId()) {
            case R.id.help_widget_top_close_container:
                this.finish();

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_help);

        this.initViews();
    }

}
