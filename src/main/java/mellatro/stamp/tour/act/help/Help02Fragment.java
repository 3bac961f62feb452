/*
 * Second help page: it inflates its layout and makes the whole frame one tap target that moves the
 * help pager on to the last page.
 */
package mellatro.stamp.tour.act.help;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import mellatro.stamp.tour.R;

public class Help02Fragment extends Fragment {

    private LinearLayout frame;

    private void initView(View view) {
        this.frame = (LinearLayout) view.findViewById(R.id.help02_widget_frame);
        this.frame.setOnClickListener(new Help02ClickListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentsView = inflater.inflate(R.layout.fragment_help02, container, false);

        // Listener setup uses the inflated view directly, since the fragment's getView is not yet
        // available inside onCreateView.
        this.initView(contentsView);

        return contentsView;
    }
}
