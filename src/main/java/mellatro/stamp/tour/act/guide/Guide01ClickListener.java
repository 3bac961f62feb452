/*
 * Click handler that, when the first guide page is tapped, asks the hosting GuideActivity to move
 * its pager to index 1.
 */
package mellatro.stamp.tour.act.guide;

import android.view.View;

class Guide01ClickListener implements View.OnClickListener {

    final Guide01Fragment fragment;

    Guide01ClickListener(Guide01Fragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        // The cast assumes the fragment is hosted by GuideActivity; another host would throw
        // ClassCastException here.
        GuideActivity activity = (GuideActivity) this.fragment.getActivity();
        activity.setCurrentPage(1);
    }
}
