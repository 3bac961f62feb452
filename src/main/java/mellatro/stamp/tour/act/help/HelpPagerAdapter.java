/*
 * Supplies the three help pages to HelpActivity's ViewPager, mapping positions 0, 1 and 2 to the
 * first, second and third help fragments.
 */
package mellatro.stamp.tour.act.help;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class HelpPagerAdapter extends FragmentPagerAdapter {

    public HelpPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int i) {
        // Stays null for any position outside 0 to 2; getCount of 3 keeps the pager within that
        // range.
        Fragment fragment = null;

        // FragmentPagerAdapter asks for each position only once and then reuses the stored
        // fragment, so new instances here are not created on every swipe.
        switch (i) {
            case 0:
                fragment = new Help01Fragment();

                break;
            case 1:
                fragment = new Help02Fragment();

                break;
            case 2:
                fragment = new Help03Fragment();

                break;
        }

        return fragment;
    }

    @Override
    public int getCount() {
        return 3;
    }
}
