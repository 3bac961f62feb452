/*
 * Maps a spot id to its summary text by reading a static summary field from one of the spot
 * classes. An unmatched id yields an empty string.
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

public class SpotSummaryProvider {
    /**
     * Ids 1 to 13 read MarkerSpotA through MarkerSpotM in order, and 14 and 15 read Spot14Info and
     * Spot15Info. For example, id 3 returns MarkerSpotC.summary.
     */
    public String getSummary(int spotId) {
        // Kept as "" when no case matches, because the switch has no default branch; ids below 1
        // or above 15 therefore return an empty string.
        String text = "";
        switch (spotId) {
            case 1:
                text = MarkerSpotA.summary;
                break;
            case 2:
                text = MarkerSpotB.summary;
                break;
            case 3:
                text = MarkerSpotC.summary;
                break;
            case 4:
                text = MarkerSpotD.summary;
                break;
            case 5:
                text = MarkerSpotE.summary;
                break;
            case 6:
                text = MarkerSpotF.summary;
                break;
            case 7:
                text = MarkerSpotG.summary;
                break;
            case 8:
                text = MarkerSpotH.summary;
                break;
            case 9:
                text = MarkerSpotI.summary;
                break;
            case 10:
                text = MarkerSpotJ.summary;
                break;
            case 11:
                text = MarkerSpotK.summary;
                break;
            case 12:
                text = MarkerSpotL.summary;
                break;
            case 13:
                text = MarkerSpotM.summary;
                break;
            case 14:
                text = Spot14Info.summary;
                break;
            case 15:
                text = Spot15Info.summary;
                break;
        }
        // For a matched id, the static field is returned unchanged, so a null field comes back as
        // null.
        return text;
    }
}
