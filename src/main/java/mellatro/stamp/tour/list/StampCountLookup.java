/*
 * Gives a spot's stored visitor number as text. Each call loads StampData from the StampPrefs
 * singleton and picks the visitorNum field whose two-digit suffix matches the spot number.
 */
package mellatro.stamp.tour.list;

import mellatro.stamp.tour.prefs.StampData;
import mellatro.stamp.tour.prefs.StampPrefs;

public class StampCountLookup 
{
	public String getStampCount(int staticSpotId)
	{

		// Ids outside 1..15 return this empty string, though the data is still loaded first.
		String str = "";
	    StampPrefs prefs = StampPrefs.getInstance();
	    StampData data = prefs.loadStamps();
		
		switch ( staticSpotId )
		{
			case 1:
				// Concatenating with "" renders the number as decimal text, so 7 becomes "7".
				str = "" + data.visitorNum01;
				break;
			case 2:
				str = "" + data.visitorNum02;
				break;
			case 3:
				str = "" + data.visitorNum03;
				break;
			case 4:
				str = "" + data.visitorNum04;
				break;
			case 5:
				str = "" + data.visitorNum05;
				break;
			case 6:
				str = "" + data.visitorNum06;
				break;
			case 7:
				str = "" + data.visitorNum07;
				break;
    		case 8:
    			str = "" + data.visitorNum08;
    			break;
    		case 9:
    			str = "" + data.visitorNum09;
    			break;
            case 10:
            	str = "" + data.visitorNum10;
            	break;
            case 11:
            	str = "" + data.visitorNum11;
            	break;
            case 12:
            	str = "" + data.visitorNum12;
            	break;
            case 13:
            	str = "" + data.visitorNum13;
            	break;
			case 14:
				str = "" + data.visitorNum14;
				break;
    		case 15:
    			str = "" + data.visitorNum15;
    			break;					
		} 		
		
		return str;
	}
}
