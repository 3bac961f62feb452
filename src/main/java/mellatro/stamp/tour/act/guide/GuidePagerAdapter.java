/*
 * Supplies the three guide pages to GuideActivity's ViewPager, mapping positions 0, 1 and 2 to the
 * first, second and third guide fragments.
 */
package mellatro.stamp.tour.act.guide;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class GuidePagerAdapter extends FragmentPagerAdapter {

    public GuidePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int i) {
        // Positions outside 0 to 2 return null; getCount of 3 keeps the pager from ever requesting
        // them.
        Fragment fragment = null;

        // FragmentPagerAdapter calls getItem only when no fragment exists yet for a position, so
        // each page is built once and then reused.
        switch (i) {
            case 0:
                fragment = new Guide01Fragment();

                break;
            case 1:
                fragment = new Guide02Fragment();

                break;
            case 2:
                fragment = new Guide03Fragment();

                break;
        }

        return fragment;
    }

    @Override
    public int getCount() {
        return 3;
    }
}
