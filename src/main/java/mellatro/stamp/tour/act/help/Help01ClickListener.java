/*
 * Click handler for the first help page; a tap asks HelpActivity to move its pager to index 1.
 */
package mellatro.stamp.tour.act.help;

import android.view.View;

class Help01ClickListener implements View.OnClickListener {

    final Help01Fragment fragment;

    Help01ClickListener(Help01Fragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        // The cast assumes the fragment sits inside HelpActivity; any other host throws
        // ClassCastException.
        HelpActivity activity = (HelpActivity) this.fragment.getActivity();
        activity.setCurrentPage(1);
    }
}
