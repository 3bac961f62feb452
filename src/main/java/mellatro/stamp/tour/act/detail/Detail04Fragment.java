/*
 * Shows the fourth image and caption of one spot as a fragment view. onCreateView inflates
 * fragment_detail04, binds the image and title views, copies the spot number from the static
 * DetailActivity.spotId, and has showSpotContent set the chosen drawable and title. Because the
 * number is read from a static field of the activity, not from fragment arguments, DetailActivity
 * must set it before this view is built. The fragment then shows the spot stored there at that
 * moment.
 */
package mellatro.stamp.tour.act.detail;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import mellatro.stamp.tour.R;
import mellatro.stamp.tour.spot.MarkerSpotA;
import mellatro.stamp.tour.spot.MarkerSpotB;
import mellatro.stamp.tour.spot.MarkerSpotC;
import mellatro.stamp.tour.spot.MarkerSpotD;
import mellatro.stamp.tour.spot.MarkerSpotE;
import mellatro.stamp.tour.spot.MarkerSpotF;
import mellatro.stamp.tour.spot.MarkerSpotG;
import mellatro.stamp.tour.spot.MarkerSpotH;
import mellatro.stamp.tour.spot.MarkerSpotI;
import mellatro.stamp.tour.spot.MarkerSpotJ;
import mellatro.stamp.tour.spot.MarkerSpotK;
import mellatro.stamp.tour.spot.MarkerSpotL;
import mellatro.stamp.tour.spot.MarkerSpotM;
import mellatro.stamp.tour.spot.Spot14Info;
import mellatro.stamp.tour.spot.Spot15Info;

public class Detail04Fragment extends Fragment {

    /**
     * bindViews assigns these and showSpotContent writes to them. Running showSpotContent first
     * would dereference null and throw.
     */
    private ImageView imageView;
    private TextView titleView;

    /**
     * Local copy of DetailActivity.spotId. Only 1 to 15 select content.
     */
    private int spotId;

    /**
     * Maps the spot number to a drawable and the spot's imgTitle4 string. Numbers 1 to 13 go to
     * MarkerSpotA through MarkerSpotM in order, and 14 and 15 go to Spot14Info and Spot15Info. For
     * example, spotId 4 gives spot_detail_04_04 with MarkerSpotD.imgTitle4.
     */
    private void showSpotContent(){

        // Any spot number outside 1 to 15, including the 0 stored when the intent has no spotId
        // extra, leaves these starting values in place. The image view is then given resource id
        // 0.
        int imageSrc = 0;
        String imgTitle = "";

        switch (spotId){

            case 1:
                imageSrc = R.drawable.spot_detail_01_04;
                imgTitle = MarkerSpotA.imgTitle4;
                break;

            case 2:
                imageSrc = R.drawable.spot_detail_02_04;
                imgTitle = MarkerSpotB.imgTitle4;
                break;

            case 3:
                imageSrc = R.drawable.spot_detail_03_01;
                imgTitle = MarkerSpotC.imgTitle4;
                break;

            case 4:
                imageSrc = R.drawable.spot_detail_04_04;
                imgTitle = MarkerSpotD.imgTitle4;
                break;

            case 5:
                imageSrc = R.drawable.spot_detail_05_01;
                imgTitle = MarkerSpotE.imgTitle4;
                break;

            case 6:
                imageSrc = R.drawable.spot_detail_06_04;
                imgTitle = MarkerSpotF.imgTitle4;
                break;

            case 7:
                imageSrc = R.drawable.spot_detail_07_04;
                imgTitle = MarkerSpotG.imgTitle4;
                break;

            case 8:
                imageSrc = R.drawable.spot_detail_08_04;
                imgTitle = MarkerSpotH.imgTitle4;
                break;

            case 9:
                imageSrc = R.drawable.spot_detail_09_04;
                imgTitle = MarkerSpotI.imgTitle4;
                break;

            case 10:
                imageSrc = R.drawable.spot_detail_10_04;
                imgTitle = MarkerSpotJ.imgTitle4;
                break;

            case 11:
                imageSrc = R.drawable.spot_detail_11_01;
                imgTitle = MarkerSpotK.imgTitle4;
                break;

            case 12:
                imageSrc = R.drawable.spot_detail_12_01;
                imgTitle = MarkerSpotL.imgTitle4;
                break;

            case 13:
                imageSrc = R.drawable.spot_detail_13_04;
                imgTitle = MarkerSpotM.imgTitle4;
                break;

            case 14:
                imageSrc = R.drawable.spot_detail_14_01;
                imgTitle = Spot14Info.imgTitle4;
                break;

            case 15:
                imageSrc = R.drawable.spot_detail_15_04;
                imgTitle = Spot15Info.imgTitle4;
                break;

        }

        imageView.setImageResource(imageSrc);
        titleView.setText(imgTitle);

    }

    private void bindViews(View v){

        // Looked up in the freshly inflated view v, which is not attached to a window yet when
        // onCreateView calls this.
        imageView = (ImageView)v.findViewById(R.id.detail04_img);
        titleView = (TextView)v.findViewById(R.id.detail04_title);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself. Passing container still resolves the root's layout parameters.
        View fragmentView = inflater.inflate(R.layout.fragment_detail04, container, false);
        bindViews(fragmentView);
        // Read on each view creation, so a rebuilt view sees the current static value. It sits
        // after bindViews and before showSpotContent, which depends on both.
        spotId = DetailActivity.spotId;
        showSpotContent();

        return fragmentView;

    }

}
