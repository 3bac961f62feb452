/*
 * Main screen with two tabs, a stamp list at page 0 and a map at page 1, shown in a ViewPager and
 * mirrored by a footer tab bar. Footer clicks move the pager and swipes restyle the footer, both
 * through currentTab. A LocationClient is built in onCreate, connected in onStart and disconnected
 * in onStop. Once connected it requests high-accuracy updates, and each new fix is stored in the
 * static location, used to recompute distances and then to reload the list. The top bar opens help
 * or forces a refresh, and the notice frame opens the system location settings.
 */
package mellatro.stamp.tour.act.main;

import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesClient;
import com.google.android.gms.location.LocationClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;

import mellatro.stamp.tour.R;
import mellatro.stamp.tour.act.help.HelpActivity;
import mellatro.stamp.tour.dialog.CautionDialog;
import mellatro.stamp.tour.list.StampListFragment;
import mellatro.stamp.tour.map.MapFragment;
import mellatro.stamp.tour.prefs.AppPrefs;
import mellatro.stamp.tour.prefs.AppSettings;
import mellatro.stamp.tour.prefs.StampPrefs;
import mellatro.stamp.tour.strings.ResourceStrings;
import mellatro.stamp.tour.utils.LocationDistanceUpdater;
import mellatro.stamp.tour.utils.NetworkUtils;

/**
 * 메인 액티비티.
 */
public class MainActivity extends FragmentActivity implements ViewPager.OnPageChangeListener, OnClickListener,
		GooglePlayServicesClient.ConnectionCallbacks, GooglePlayServicesClient.OnConnectionFailedListener, LocationListener {
	/**
	 * 0 means the list tab and 1 the map tab, matching the pager positions; refreshLocation reads
	 * it to pick which fragment to refresh.
	 */
	private int currentTab = 0;
	private boolean autoRefresh = true;
	private boolean online;

	private ViewPager viewPager;

	private StampListFragment listFragment;
	private MapFragment mapFragment;

	private LinearLayout logoContainer;
	private LinearLayout refreshContainer;
	private TextView titleText;
	private ImageView refreshImage;
	private Animation refreshAnimation;

	private LinearLayout noticeFrame;
	private TextView noticeText;

	private LinearLayout listContainer;
	private LinearLayout mapContainer;
	private ImageView listImage;
	private ImageView mapImage;
	private TextView listText;
	private TextView mapText;

	private LocationClient locationClient;

	private LocationRequest locationRequest;

	/**
	 * Static, so it is reachable through the class. It is set from the intent extras in onCreate
	 * and then replaced by onConnected, refreshLocation and onLocationChanged.
	 */
	public static Location location;

	// Back 버튼 처리를 위한 변수
	private final long backPressInterval = 2000;
	/**
	 * Starts at 0, so on the first press the gap is the whole clock value, far above 2000, and
	 * only the toast is shown.
	 */
	private long lastBackPressTime = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		Bundle b = getIntent().getExtras();
		// The starting fix arrives through the launching intent under the key location, before any
		// update from the location client.
		location = b.getParcelable("location");

		initViews();
		// Styles the footer for the list tab and moves the pager to page 0.
		selectListTab();

		// Must run in onCreate because onStart, which follows, calls connect on this client.
		setupLocationClient();
	}

	private void initViews() {
		// 뷰페이저
		viewPager = (ViewPager) findViewById(R.id.main_viewpager);
		viewPager.setAdapter(new MainPagerAdapter(getSupportFragmentManager()));
		viewPager.setOnPageChangeListener(this);

		listFragment = new StampListFragment();
		mapFragment = new MapFragment();

		// 상단 클릭바
		logoContainer = (LinearLayout) findViewById(R.id.main_widget_topbar_logo_img_container);
		refreshContainer = (LinearLayout) findViewById(R.id.main_widget_topbar_refresh_img_container);
		titleText = (TextView) findViewById(R.id.main_widget_topbar_title_mellatro_text);
		titleText.setText(ResourceStrings.mainTopTitleMellatro);
		refreshImage = (ImageView) findViewById(R.id.main_widget_topbar_refresh_img);

		logoContainer.setOnClickListener(this);
		refreshContainer.setOnClickListener(this);

		// 알림 프레임
		noticeFrame = (LinearLayout) findViewById(R.id.main_widget_body_noti_frame);
		noticeText = (TextView) findViewById(R.id.main_widget_body_noti_text);
		noticeFrame.setOnClickListener(this);

		// 하단 탭바
		listContainer = (LinearLayout) findViewById(R.id.main_widget_footbar_list_container);
		mapContainer = (LinearLayout) findViewById(R.id.main_widget_footbar_map_container);
		listContainer.setOnClickListener(this);
		mapContainer.setOnClickListener(this);

		listImage = (ImageView) findViewById(R.id.main_widget_footbar_list_img);
		mapImage = (ImageView) findViewById(R.id.main_widget_footbar_map_img);
		listText = (TextView) findViewById(R.id.main_widget_footbar_list_text);
		mapText = (TextView) findViewById(R.id.main_widget_footbar_map_text);

		// 새로고침 버튼 애니메이션
		refreshAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_main_refresh_rotate);
	}

	/**
	 * Besides the footer, this swaps the top-right button to the refresh icon; selectMapTab swaps
	 * it to the my-location icon instead.
	 */
	private void selectListTab() {
		currentTab = 0;
		refreshImage.setImageResource(R.drawable.selector_main_top_refresh);
		listImage.setImageResource(R.drawable.main_foot_tab_list_on);
		mapImage.setImageResource(R.drawable.main_foot_tab_map_off);
		// The selected tab's text gets the first color and the other tab the second, and
		// selectMapTab swaps the two.
		listText.setTextColor(Color.parseColor("#00B1AF"));
		mapText.setTextColor(Color.parseColor("#595959"));
		updatePage();
	}

	private void selectMapTab() {
		currentTab = 1;
		refreshImage.setImageResource(R.drawable.selector_main_top_myloc);
		listImage.setImageResource(R.drawable.main_foot_tab_list_off);
		mapImage.setImageResource(R.drawable.main_foot_tab_map_on);
		listText.setTextColor(Color.parseColor("#595959"));
		mapText.setTextColor(Color.parseColor("#00B1AF"));
		updatePage();
	}

	private void updatePage() {
		// When reached from onPageSelected, the pager is already on currentTab.
		viewPager.setCurrentItem(currentTab);
	}

	private void openHelp() {
		startActivity(new Intent(this, HelpActivity.class));
		overridePendingTransition(R.anim.anim_slide_in_to_right, R.anim.anim_fade_out);
	}

	private void openLocationSettings() {
		// The notice is hidden before leaving for settings.
		noticeFrame.setVisibility(View.GONE);
		Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
		intent.addCategory(Intent.CATEGORY_DEFAULT);
		startActivity(intent);
	}

	/**
	 * When connected, re-requests updates, takes the last known fix, recomputes distances from it
	 * and refreshes only the fragment for the current tab.
	 */
	private void refreshLocation() {
		try {
			if (locationClient.isConnected()) {
				locationClient.requestLocationUpdates(locationRequest, this);
				location = locationClient.getLastLocation();

				LocationDistanceUpdater updater = new LocationDistanceUpdater();
				updater.updateDistances(location);

				if (currentTab == 0) {
					listFragment.attachActivity(this);
				} else if (currentTab == 1) {
					mapFragment.updateLocation(this);
				}
			} else {
				// 연결되지 않은 경우 다시 연결
				locationClient.disconnect();
				locationClient.connect();
			}
		} catch (Exception e) {
			CautionDialog dialog = new CautionDialog(this);
			dialog.setResultCode(null);
			dialog.show();
			dialog.setOnDismissListener(new MainDismissListener(this));
		}
	}

	private void updateNotice() {
		// The network state is saved in online each time the notice is re-evaluated.
		online = NetworkUtils.isOnline();
		// When isGetStampAll equals 15 the notice is hidden. Otherwise it is shown with the GPS
		// text only while offline, and it keeps its current visibility when online.
		if (StampPrefs.getInstance().loadStamps().isGetStampAll == 15) {
			noticeFrame.setVisibility(View.GONE);
		} else {
			if (!online) {
				noticeFrame.setVisibility(View.VISIBLE);
				noticeText.setText(ResourceStrings.mainTopNotiBoxGpsOn);
			}
		}
	}

	private void setupLocationClient() {
		locationClient = new LocationClient(this, this, this);
		locationRequest = LocationRequest.create();
		locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
		// Asks for a fix every 3000 ms; the fastest interval of 3000 ms keeps updates from
		// arriving more often than that.
		locationRequest.setInterval(3000L);
		locationRequest.setFastestInterval(3000L);
	}

	/**
	 * Example: a press at 10000 ms stores that time and shows the toast. A second press at 11500
	 * ms gives a gap of 1500, which is within 2000, so the activity finishes. A second press at
	 * 13000 ms instead gives 3000, which shows the toast again and restarts the window.
	 */
	private void handleBackPress() {
		long currentTime = System.currentTimeMillis();
		long gapTime = currentTime - lastBackPressTime;

		// The lower bound rejects a negative gap, which happens if the clock moves backwards
		// between presses.
		if (0 <= gapTime && backPressInterval >= gapTime) {
			finish();
		} else {
			lastBackPressTime = currentTime;
			Toast.makeText(getApplicationContext(), ResourceStrings.mainBackkeyPress, Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);

		// 설정 메뉴 제목 지정
		AppSettings settings = AppPrefs.getInstance().loadSettings();
		MenuItem actionSettings = menu.findItem(R.id.action_settings);
		// The settings item's title is the saved nowVersion value from AppSettings.
		actionSettings.setTitle(settings.nowVersion);

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.action_settings:
			// Selecting the settings item consumes the event and does nothing else.
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		// Do nothing
	}

	@Override
	public void onPageSelected(int position) {
		switch (position) {
		case 0: {
			selectListTab();
		}
			break;
		case 1: {
			selectMapTab();
		}
			break;
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		// Do nothing
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if (hasFocus) {
			// Re-runs the notice check whenever the window regains focus, including on return from
			// the location settings screen.
			updateNotice();
		}
	}

	public void setAutoRefresh(boolean value) {
		autoRefresh = value;
	}

	private void reloadList() {
		listFragment.attachActivity(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.main_widget_topbar_logo_img_container: {
			openHelp();
		}
			break;
		case R.id.main_widget_topbar_refresh_img_container: {
			// The spin starts before the refresh, so it plays in the connected, reconnect and
			// error branches alike.
			refreshImage.startAnimation(refreshAnimation);
			refreshLocation();
		}
			break;
		case R.id.main_widget_body_noti_frame: {
			openLocationSettings();
		}
			break;
		case R.id.main_widget_footbar_list_container: {
			selectListTab();
		}
			break;
		case R.id.main_widget_footbar_map_container: {
			selectMapTab();
		}
			break;
		}
	}

	@Override
	public void onDisconnected() {
		// Do nothing
	}

	@Override
	public void onConnectionFailed(ConnectionResult result) {
		// Do nothing
	}

	@Override
	public void onConnected(Bundle connectionHint) {
		// Requests updates with this activity as the listener, so later fixes arrive in
		// onLocationChanged.
		if (locationClient != null) {
			locationClient.requestLocationUpdates(locationRequest, this);
			location = locationClient.getLastLocation();
		}
	}

	@Override
	public void onLocationChanged(Location location) {
		// The parameter shadows the static field, so the class-qualified name is needed to store
		// it.
		MainActivity.location = location;

		LocationDistanceUpdater updater = new LocationDistanceUpdater();
		updater.updateDistances(MainActivity.location);

		reloadList();
	}

	@Override
	public void onBackPressed() {
		handleBackPress();
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Paired with disconnect in onStop, so updates are only requested while the activity is
		// started.
		locationClient.connect();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onStop() {
		super.onStop();
		locationClient.disconnect();
	}
}
