/*
 * Maps a spot id to its caption text by reading a static caption field from one of the spot
 * classes. Ids with no matching case get an empty string instead of failing.
 */
package mellatro.stamp.tour.act.detail;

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

public class SpotCaptionProvider {
    /**
     * Ids 1 to 13 read MarkerSpotA through MarkerSpotM in order, and 14 and 15 read Spot14Info and
     * Spot15Info. For example, id 12 returns MarkerSpotL.caption and id 15 returns
     * Spot15Info.caption.
     */
    public String getCaption(int spotId) {
        // Stays "" when the switch matches nothing, since it has no default branch; 0, negative
        // ids and ids above 15 all return the empty string.
        String caption = "";
        switch (spotId) {
            case 1:
                caption = MarkerSpotA.caption;
                break;
            case 2:
                caption = MarkerSpotB.caption;
                break;
            case 3:
                caption = MarkerSpotC.caption;
                break;
            case 4:
                caption = MarkerSpotD.caption;
                break;
            case 5:
                caption = MarkerSpotE.caption;
                break;
            case 6:
                caption = MarkerSpotF.caption;
                break;
            case 7:
                caption = MarkerSpotG.caption;
                break;
            case 8:
                caption = MarkerSpotH.caption;
                break;
            case 9:
                caption = MarkerSpotI.caption;
                break;
            case 10:
                caption = MarkerSpotJ.caption;
                break;
            case 11:
                caption = MarkerSpotK.caption;
                break;
            case 12:
                caption = MarkerSpotL.caption;
                break;
            case 13:
                caption = MarkerSpotM.caption;
                break;
            case 14:
                caption = Spot14Info.caption;
                break;
            case 15:
                caption = Spot15Info.caption;
                break;
        }
        // A matched id returns the field's current value unchanged, so a null field yields null.
        return caption;
    }
}
