/*
 * First page of the first-run guide: it inflates its layout and makes the whole frame one tap
 * target that moves the pager to the second page.
 */
package mellatro.stamp.tour.act.guide;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import mellatro.stamp.tour.R;

public class Guide01Fragment extends Fragment {

    private LinearLayout frame;
    private void initView(View view) {
        this.frame = (LinearLayout) view.findViewById(R.id.guide01_widget_frame);
        this.frame.setOnClickListener(new Guide01ClickListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentsView = inflater.inflate(R.layout.fragment_guide01, container, false);

        // initView is given the newly inflated view because the fragment's own getView is still
        // null until onCreateView returns.
        this.initView(contentsView);

        return contentsView;
    }
}
