/*
 * Hosts the three-page first-run guide and ends it by saving first-run settings and launching
 * MainActivity. onCreate reads a Location from the launch intent, builds the pager and indicator
 * dots, creates a session id, reads the device language and resets visitorNum11 in the stored
 * stamp data. The page fragments drive navigation through setCurrentPage and completeGuide, while
 * onPageSelected keeps the three indicators matched to the visible page. completeGuide writes the
 * session id and language captured in onCreate, so it relies on onCreate having run first.
 */
package mellatro.stamp.tour.act.guide;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import mellatro.stamp.tour.R;
import mellatro.stamp.tour.act.main.MainActivity;
import mellatro.stamp.tour.prefs.AppPrefs;
import mellatro.stamp.tour.prefs.AppSettings;
import mellatro.stamp.tour.prefs.StampData;
import mellatro.stamp.tour.prefs.StampPrefs;
import mellatro.stamp.tour.utils.AppInfoUpdater;
import mellatro.stamp.tour.utils.IdGenerator;
import mellatro.stamp.tour.utils.LanguageUtil;

public class GuideActivity extends FragmentActivity
    implements ViewPager.OnPageChangeListener {

    private ViewPager viewPager;
    private ImageView indicator01;
    private ImageView indicator02;
    private ImageView indicator03;

    /**
     * Taken from the launch intent and passed on unchanged to MainActivity when the guide
     * completes.
     */
    private Location location;
    private String sessionKey;
    private String languageType;

    /**
     * Only used to light the first indicator in onCreate; later page changes go through
     * onPageSelected and do not update this field.
     */
    private int currentPage = 0;

    /**
     * Sets exactly one indicator to the on image; positions outside 0 to 2 leave all three
     * unchanged.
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
        this.viewPager = (ViewPager) this.findViewById(R.id.guide_viewpager);
        this.viewPager.setAdapter(new GuidePagerAdapter(this.getSupportFragmentManager()));
        // Registering the activity here routes every page change to onPageSelected, which
        // refreshes the indicators.
        this.viewPager.setOnPageChangeListener(this);

        //footer
        this.indicator01 = (ImageView) this.findViewById(R.id.guide_widget_indicator01);
        this.indicator02 = (ImageView) this.findViewById(R.id.guide_widget_indicator02);
        this.indicator03 = (ImageView) this.findViewById(R.id.guide_widget_indicator03);
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    public void onPageSelected(int position) {
        this.updateIndicators(position);
    }

    public void onPageScrollStateChanged(int state) {

    }


    /**
     * Called by the page fragments' click handlers; setCurrentItem triggers onPageSelected, so the
     * indicators follow.
     */
    public void setCurrentPage(int position) {
        this.viewPager.setCurrentItem(position);
    }

    /**
     * Order matters: settings are saved before finish and the MainActivity launch, so the next
     * screen reads the completed state.
     */
    public void completeGuide() {
        //set version title.
        AppInfoUpdater updater = new AppInfoUpdater();
        updater.setVersionTitle();

        //save status.
        AppSettings settings = AppPrefs.getInstance().loadSettings();
        // isAppFirst is set to 1 and stored together with the session key and language from
        // onCreate.
        settings.isAppFirst = 1;
        settings.distinguishKey = this.sessionKey;
        settings.languageType = this.languageType;

        AppPrefs.getInstance().saveSettings(settings);

        //finish guide activity.
        this.finish();

        //starts main activity.
        Intent intent = new Intent(this, MainActivity.class);
        // Location is Parcelable, so it is forwarded under the same "location" key it was read
        // from.
        intent.putExtra("location", this.location);

        this.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_guide);

        Intent intent = this.getIntent();
        Bundle bundle = intent.getExtras();
        // Expects the launch intent to carry extras with a "location" entry, as getExtras is
        // dereferenced directly.
        this.location = bundle.getParcelable("location");

        initViews();
        // ViewPager does not report the initial page through onPageSelected, so the first
        // indicator is set by hand.
        updateIndicators(this.currentPage);

        // A fresh id is generated on every onCreate, so a guide re-created by the system ends up
        // with a different session key.
        this.sessionKey = IdGenerator.generateId();
        this.languageType = LanguageUtil.getDeviceLanguage(this);

        StampData stampData = StampPrefs.getInstance().loadStamps();
        // visitorNum11 is reset to 0 and saved back before the guide is shown.
        stampData.visitorNum11 = 0;

        StampPrefs.getInstance().saveStamps(stampData);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Views are cleared after super.onDestroy so the activity holds no references to its
        // layout once it is gone.
        this.viewPager = null;

        this.indicator01 = null;
        this.indicator02 = null;
        this.indicator03 = null;
    }

}
