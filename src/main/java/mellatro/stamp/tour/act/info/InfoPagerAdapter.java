/*
 * Supplies the three help pages to the help pager: position 0 to 2 maps to page one, two and
 * three.
 */
package mellatro.stamp.tour.act.info;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * 도움말 뷰페이저 어댑터.
 */
public class InfoPagerAdapter extends FragmentPagerAdapter {
	public InfoPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int position) {
		// ViewPager only asks for positions below getCount, so with a count of 3 the null default
		// is not reached.
		Fragment frag = null;
		switch (position) {
		case 0: {
			frag = new InfoPageOneFragment();
		}
			break;
		case 1: {
			frag = new InfoPageTwoFragment();
		}
			break;
		case 2: {
			frag = new InfoPageThreeFragment();
		}
			break;
		default:
			break;
		}
		return frag;
	}

	@Override
	public int getCount() {
		return 3;
	}
}
