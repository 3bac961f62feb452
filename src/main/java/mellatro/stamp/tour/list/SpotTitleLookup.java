/*
 * Returns a spot's display title by reading the static title field of the class tied to its
 * number. Spots 1 to 13 use MarkerSpotA through MarkerSpotM in letter order, and spots 14 and 15
 * use Spot14Info and Spot15Info.
 */
package mellatro.stamp.tour.list;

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

public class SpotTitleLookup 
{
	public String getSpotTitle(int staticSpotId)
	{
		// Ids outside 1..15 have no case and get this empty string back.
		String name = "";
		
		// Titles are read on every call, so a change to one of those static fields shows on the
		// next lookup; for example, 8 is the eighth letter and reads MarkerSpotH.title.
		switch ( staticSpotId )
		{
			case 1:
				name = MarkerSpotA.title;
				break;
			case 2:
				name = MarkerSpotB.title;
				break;
			case 3:
				name = MarkerSpotC.title;
				break;
			case 4:
				name = MarkerSpotD.title;
				break;
			case 5:
				name = MarkerSpotE.title;
				break;
			case 6:
				name = MarkerSpotF.title;
				break;
			case 7:
				name = MarkerSpotG.title;
				break;
    		case 8:
    			name = MarkerSpotH.title;
    			break;
    		case 9:
    			name = MarkerSpotI.title;
    			break;
            case 10:
            	name = MarkerSpotJ.title;
    			break;
            case 11:
            	name = MarkerSpotK.title;
    			break;
    		case 12:
    			name = MarkerSpotL.title;
    			break;
    		case 13:
    			name = MarkerSpotM.title;
    			break;
			case 14:
				name = Spot14Info.title;
				break;
    		case 15:
    			name = Spot15Info.title;
    			break;					
		}		
		
		return name;
	}
}
