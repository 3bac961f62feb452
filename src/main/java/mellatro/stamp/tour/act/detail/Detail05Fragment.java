/*
 * Fills the fifth detail page of a spot with one picture and one heading. When the view is
 * created, onCreateView inflates fragment_detail05 and bindViews looks up the image and title
 * views. The spot id is then copied from the static DetailActivity.spotId, and updateContent picks
 * a drawable and a detail05Title string for that id and applies both. The id is read only while
 * the view is being built, so a later change to DetailActivity.spotId shows up only after the view
 * is created again.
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

public class Detail05Fragment extends Fragment {
    /**
     * 이미지, 타이틀을 표기 위한 뷰
     */
    private ImageView image;
    private TextView title;

    /**
     * Spot id that updateContent switches on. It is 0 until onCreateView copies
     * DetailActivity.spotId, and 0 matches no case.
     */
    private int spotNumber = 0;

    /**
     * Picks by spotNumber and writes straight into image and title, so bindViews must have run
     * first or those fields are still null.
     */
    private void updateContent(){
        // 현재 관광지에 따라 이미지, 타이틀 변경

        int drawable = 0;
        String titleText = "";

        // Ids 1 to 13 take their title from MarkerSpotA through MarkerSpotM in that order, and 14
        // and 15 take it from Spot14Info and Spot15Info. For example, spotNumber 4 gives
        // spot_detail_04_05 with MarkerSpotD.detail05Title.
        switch (spotNumber){
            case 1:
                drawable = R.drawable.spot_detail_01_05;
                titleText = mellatro.stamp.tour.spot.MarkerSpotA.detail05Title;
                break;
            case 2:
                drawable = R.drawable.spot_detail_02_05;
                titleText  = mellatro.stamp.tour.spot.MarkerSpotB.detail05Title;
                break;
            case 3:
                drawable = R.drawable.spot_detail_03_01;
                titleText  = mellatro.stamp.tour.spot.MarkerSpotC.detail05Title;
                break;
            case 4:
                drawable = R.drawable.spot_detail_04_05;
                titleText  = mellatro.stamp.tour.spot.MarkerSpotD.detail05Title;
                break;
            case 5:
                drawable = R.drawable.spot_detail_05_01;
                titleText  = mellatro.stamp.tour.spot.MarkerSpotE.detail05Title;
                break;
            case 6:
                drawable = R.drawable.spot_detail_06_05;
                titleText  = mellatro.stamp.tour.spot.MarkerSpotF.detail05Title;
                break;
            case 7:
                drawable = R.drawable.spot_detail_07_05;
                titleText  = mellatro.stamp.tour.spot.MarkerSpotG.detail05Title;
                break;
            case 8:
                drawable = R.drawable.spot_detail_08_05;
                titleText  = mellatro.stamp.tour.spot.MarkerSpotH.detail05Title;
                break;
            case 9:
                drawable = R.drawable.spot_detail_09_05;
                titleText  = mellatro.stamp.tour.spot.MarkerSpotI.detail05Title;
                break;
            case 10:
                drawable = R.drawable.spot_detail_10_05;
                titleText  = mellatro.stamp.tour.spot.MarkerSpotJ.detail05Title;
                break;
            case 11:
                drawable = R.drawable.spot_detail_11_01;
                titleText  = mellatro.stamp.tour.spot.MarkerSpotK.detail05Title;
                break;
            case 12:
                drawable = R.drawable.spot_detail_12_01;
                titleText  = MarkerSpotL.detail05Title;
                break;
            case 13:
                drawable = R.drawable.spot_detail_13_05;
                titleText  = MarkerSpotM.detail05Title;
                break;
            case 14:
                drawable = R.drawable.spot_detail_14_01;
                titleText  = Spot14Info.detail05Title;
                break;
            case 15:
                drawable = R.drawable.spot_detail_15_05;
                titleText  = Spot15Info.detail05Title;
                break;
            // An id outside 1 to 15 keeps drawable at 0 and the title at "", and both values are
            // still applied below.
            default:
                // 기본상태
                break;
        }

        // 결과 변경 적용
        image.setImageResource(drawable);
        title.setText(titleText);

    }

    private void bindViews(View v){
        this.image = (ImageView) v.findViewById(R.id.detail05_img);
        this.title = (TextView)v.findViewById(R.id.detail05_title);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.fragment_detail05, container, false);

        // View 연결
        bindViews(v);

        // Set before updateContent reads it; bindViews above has already filled image and title.
        spotNumber = DetailActivity.spotId;
        // 초기 화면 내용 변경
        updateContent();
        return v;
    }
}
