/*
 * Fills the sixth detail page of a spot with one picture and one heading. onCreateView inflates
 * fragment_detail06 and binds its image and title views. It then takes the spot id from the static
 * DetailActivity.spotId and lets updateContent choose a drawable and a detail06Title string for
 * that id. The id is taken once for each view creation, so a later change to DetailActivity.spotId
 * is not shown until the view is built again.
 */
package mellatro.stamp.tour.act.detail;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import mellatro.stamp.tour.R;
import mellatro.stamp.tour.spot.MarkerSpotL;
import mellatro.stamp.tour.spot.MarkerSpotM;
import mellatro.stamp.tour.spot.Spot14Info;
import mellatro.stamp.tour.spot.Spot15Info;

public class Detail06Fragment extends Fragment {

    /**
     * 이미지, 타이틀을 표기 위한 뷰
     */
    private ImageView image;
    private TextView title;

    /**
     * Spot id that updateContent switches on. It stays 0, which no case matches, until
     * onCreateView copies DetailActivity.spotId.
     */
    private int spotNumber = 0;

    /**
     * Writes its choice directly to image and title, so it depends on bindViews having set those
     * fields beforehand.
     */
    private void updateContent(){
        // 현재 관광지에 따라 이미지, 타이틀 변경

        int drawable = 0;
        String titleText = "";

        // Ids 1 to 13 read their title from MarkerSpotA through MarkerSpotM in order, and 14 and
        // 15 read it from Spot14Info and Spot15Info. For example, spotNumber 2 gives
        // spot_detail_02_01 with MarkerSpotB.detail06Title.
        switch (spotNumber){
            case 1:
                drawable = R.drawable.spot_detail_01_06;
                titleText = mellatro.stamp.tour.spot.MarkerSpotA.detail06Title;
                break;
            case 2:
                drawable = R.drawable.spot_detail_02_01;
                titleText  = mellatro.stamp.tour.spot.MarkerSpotB.detail06Title;
                break;
            case 3:
                drawable = R.drawable.spot_detail_03_01;
                titleText  = mellatro.stamp.tour.spot.MarkerSpotC.detail06Title;
                break;
            case 4:
                drawable = R.drawable.spot_detail_04_01;
                titleText  = mellatro.stamp.tour.spot.MarkerSpotD.detail06Title;
                break;
            case 5:
                drawable = R.drawable.spot_detail_05_01;
                titleText  = mellatro.stamp.tour.spot.MarkerSpotE.detail06Title;
                break;
            case 6:
                drawable = R.drawable.spot_detail_06_01;
                titleText  = mellatro.stamp.tour.spot.MarkerSpotF.detail06Title;
                break;
            case 7:
                drawable = R.drawable.spot_detail_07_01;
                titleText  = mellatro.stamp.tour.spot.MarkerSpotG.detail06Title;
                break;
            case 8:
                drawable = R.drawable.spot_detail_08_01;
                titleText  = mellatro.stamp.tour.spot.MarkerSpotH.detail06Title;
                break;
            case 9:
                drawable = R.drawable.spot_detail_09_01;
                titleText  = mellatro.stamp.tour.spot.MarkerSpotI.detail06Title;
                break;
            case 10:
                drawable = R.drawable.spot_detail_10_01;
                titleText  = mellatro.stamp.tour.spot.MarkerSpotJ.detail06Title;
                break;
            case 11:
                drawable = R.drawable.spot_detail_11_01;
                titleText  = mellatro.stamp.tour.spot.MarkerSpotK.detail06Title;
                break;
            case 12:
                drawable = R.drawable.spot_detail_12_01;
                titleText  = MarkerSpotL.detail06Title;
                break;
            case 13:
                drawable = R.drawable.spot_detail_13_01;
                titleText  = MarkerSpotM.detail06Title;
                break;
            case 14:
                drawable = R.drawable.spot_detail_14_01;
                titleText  = Spot14Info.detail06Title;
                break;
            case 15:
                drawable = R.drawable.spot_detail_15_01;
                titleText  = Spot15Info.detail06Title;
                break;
            // Any other id leaves drawable at 0 and titleText at "", and both are still set on the
            // views below.
            default:
                // 기본상태
                break;
        }

        // 결과 변경 적용
        image.setImageResource(drawable);
        title.setText(titleText);

    }

    /**
     * Both ids belong to fragment_detail06, so this works only on the view inflated from that
     * layout.
     */
    private void bindViews(View v){
        this.image = (ImageView) v.findViewById(R.id.detail06_img);
        this.title = (TextView)v.findViewById(R.id.detail06_title);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is not attached here; the fragment manager places the returned view in the
        // container.
        View v = inflater.inflate(R.layout.fragment_detail06, container, false);

        // View 연결
        bindViews(v);

        // Read after the views are bound and before updateContent, which needs both.
        spotNumber = DetailActivity.spotId;
        // 초기 화면 내용 변경
        updateContent();
        return v;
    }
}
