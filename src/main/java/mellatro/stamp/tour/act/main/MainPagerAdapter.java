/*
 * Supplies the main pager's two pages, the stamp list at position 0 and the map at position 1,
 * matching MainActivity's currentTab values.
 */
package mellatro.stamp.tour.act.main;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import mellatro.stamp.tour.list.StampListFragment;
import mellatro.stamp.tour.map.MapFragment;

/**
 * 메인 뷰페이저 어댑터.
 */
public class MainPagerAdapter extends FragmentPagerAdapter {
	public MainPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int position) {
		// With getCount returning 2, the pager asks only for positions 0 and 1, so the null
		// default is not returned.
		Fragment frag = null;
		switch (position) {
		case 0: {
			frag = new StampListFragment();
		}
			break;
		case 1: {
			frag = new MapFragment();
		}
			break;
		default:
			break;
		}
		return frag;
	}

	@Override
	public int getCount() {
		return 2;
	}
}
