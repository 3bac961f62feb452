/*
 * Click handler for the second help page; a tap moves HelpActivity's pager to index 2, the last
 * page.
 */
package mellatro.stamp.tour.act.help;

import android.view.View;

class Help02ClickListener implements View.OnClickListener {

    final Help02Fragment fragment;

    Help02ClickListener(Help02Fragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        HelpActivity activity = (HelpActivity) this.fragment.getActivity();
        activity.setCurrentPage(2);
    }
}
