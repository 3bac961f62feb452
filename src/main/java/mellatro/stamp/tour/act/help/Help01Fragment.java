/*
 * First help page: it inflates its layout and makes the whole frame one tap target that moves the
 * help pager on to the second page.
 */
package mellatro.stamp.tour.act.help;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import mellatro.stamp.tour.R;

public class Help01Fragment extends Fragment {

    private LinearLayout frame;

    private void initView(View view) {
        this.frame = (LinearLayout) view.findViewById(R.id.help01_widget_frame);
        this.frame.setOnClickListener(new Help01ClickListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentsView = inflater.inflate(R.layout.fragment_help01, container, false);

        // The listener is bound to the inflated view passed in, because getView stays null until
        // this method returns.
        this.initView(contentsView);

        return contentsView;
    }
}
