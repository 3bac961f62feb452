/*
 * Click handler for the second guide page; a tap moves the hosting GuideActivity's pager to index
 * 2, the last page.
 */
package mellatro.stamp.tour.act.guide;

import android.view.View;

class Guide02ClickListener implements View.OnClickListener {

    final Guide02Fragment fragment;

    Guide02ClickListener(Guide02Fragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        GuideActivity activity = (GuideActivity) this.fragment.getActivity();
        activity.setCurrentPage(2);
    }
}
