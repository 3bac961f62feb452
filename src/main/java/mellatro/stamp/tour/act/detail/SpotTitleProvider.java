/*
 * Maps a spot id to its title text by reading a static title field from one of the spot classes.
 * An unmatched id yields an empty string.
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

public class SpotTitleProvider {
    /**
     * Ids 1 to 13 read MarkerSpotA through MarkerSpotM in order, and 14 and 15 read Spot14Info and
     * Spot15Info. For example, id 14 returns Spot14Info.title.
     */
    public String getTitle(int spotId) {
        // Left as "" when no case matches, since there is no default branch; 0, negative ids and
        // ids above 15 return an empty string.
        String text = "";
        switch (spotId) {
            case 1:
                text = MarkerSpotA.title;
                break;
            case 2:
                text = MarkerSpotB.title;
                break;
            case 3:
                text = MarkerSpotC.title;
                break;
            case 4:
                text = MarkerSpotD.title;
                break;
            case 5:
                text = MarkerSpotE.title;
                break;
            case 6:
                text = MarkerSpotF.title;
                break;
            case 7:
                text = MarkerSpotG.title;
                break;
            case 8:
                text = MarkerSpotH.title;
                break;
            case 9:
                text = MarkerSpotI.title;
                break;
            case 10:
                text = MarkerSpotJ.title;
                break;
            case 11:
                text = MarkerSpotK.title;
                break;
            case 12:
                text = MarkerSpotL.title;
                break;
            case 13:
                text = MarkerSpotM.title;
                break;
            case 14:
                text = Spot14Info.title;
                break;
            case 15:
                text = Spot15Info.title;
                break;
        }
        // A matched id passes the field's current value through unchanged, so a null field comes
        // back as null.
        return text;
    }
}
