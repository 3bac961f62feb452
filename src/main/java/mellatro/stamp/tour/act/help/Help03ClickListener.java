/*
 * Click handler for the last help page; a tap closes HelpActivity, whose overridden finish plays
 * the slide-out animation.
 */
package mellatro.stamp.tour.act.help;

import android.view.View;

class Help03ClickListener implements View.OnClickListener {

    final Help03Fragment fragment;

    Help03ClickListener(Help03Fragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        HelpActivity activity = (HelpActivity) this.fragment.getActivity();
        activity.finish();
    }
}
