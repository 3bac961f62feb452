/*
 * Last help page: it inflates its layout and makes the whole frame one tap target that closes the
 * help screen instead of advancing.
 */
package mellatro.stamp.tour.act.help;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import mellatro.stamp.tour.R;

public class Help03Fragment extends Fragment {

    private LinearLayout frame;

    private void initView(View view) {
        this.frame = (LinearLayout) view.findViewById(R.id.help03_widget_frame);
        this.frame.setOnClickListener(new Help03ClickListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentsView = inflater.inflate(R.layout.fragment_help03, container, false);

        // The frame is looked up in the inflated view passed in, because getView stays null until
        // onCreateView returns.
        this.initView(contentsView);

        return contentsView;
    }
}
