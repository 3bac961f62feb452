/*
 * Builds the pages of the spot detail pager. Positions 0 to 5 each create a new Detail01Fragment
 * to Detail06Fragment, and the page count is read from the static DetailActivity.stepCount.
 */
package mellatro.stamp.tour.act.detail;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class DetailPagerAdapter extends FragmentPagerAdapter {

    public DetailPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // A position outside 0 to 5 matches no case, so null is returned.
        Fragment fragment = null;

        switch (position){
            case 0:
                fragment = new Detail01Fragment();
                break;
            case 1:
                fragment = new Detail02Fragment();
                break;
            case 2:
                fragment = new Detail03Fragment();
                break;
            case 3:
                fragment = new Detail04Fragment();
                break;
            case 4:
                fragment = new Detail05Fragment();
                break;
            case 5:
                fragment = new Detail06Fragment();
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // Read on every call, so the count follows whatever stepCount holds at that moment.
        return DetailActivity.stepCount;
    }
}
