/*
 * Final page of the first-run guide: it shows a start button whose text comes from ResourceStrings
 * and which flickers while the page is resumed. Tapping the button hands off to
 * GuideActivity.completeGuide, which saves settings and opens the main screen.
 */
package mellatro.stamp.tour.act.guide;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import mellatro.stamp.tour.R;
import mellatro.stamp.tour.strings.ResourceStrings;

public class Guide03Fragment extends Fragment
    implements View.OnClickListener {

    /**
     * Loaded once in initView and reused, so each onResume replays the same Animation instance on
     * the start button.
     */
    private Animation flickerAnimation;

    private TextView startButton;

    private void onStartClicked() {
        GuideActivity activity = (GuideActivity) this.getActivity();
        // completeGuide also finishes the guide activity, so nothing after this call should touch
        // the fragment's views.
        activity.completeGuide();
    }

    //** Initializing Methods
    private void initView(View view) {
        this.startButton = (TextView) view.findViewById(R.id.guide03_widget_body_start_btn);
        this.startButton.setText(ResourceStrings.guide03StartButton);
        this.startButton.setOnClickListener(this);

        // getActivity is non-null here because onCreateView only runs while the fragment is
        // attached, and the context is needed to load the animation resource.
        this.flickerAnimation = AnimationUtils.loadAnimation(this.getActivity(), R.anim.anim_guide03_start_text_flicking);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentsView = inflater.inflate(R.layout.fragment_guide03, container, false);

        this.initView(contentsView);

        return contentsView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Started in onResume rather than onCreateView so the flicker restarts each time the page
        // comes back to the foreground.
        this.startButton.startAnimation(this.flickerAnimation);
    }

    public void onClick(View view) {
        // Only the start button registers this fragment as its listener; the switch ignores any
        // other id.
        switch (view.getId()) {
            case R.id.guide03_widget_body_start_btn:
                this.onStartClicked();

                break;
        }
    }
}
