package mellatro.stamp.tour.list;

import mellatro.stamp.tour.prefs.StampData;
import mellatro.stamp.tour.prefs.StampPrefs;

public class StampNameLookup 
{
	/**
	 * Returns the stamp time text saved for the spot; ids outside 1..15 give an empty string.
	 */
	public String getStampName(int staticSpotId)
	{

		String str = "";
	    StampPrefs prefs = StampPrefs.getInstance();
	    // Stamps are loaded on every call, not cached in this class.
	    StampData data = prefs.loadStamps();
		
		switch ( staticSpotId )
		{
			case 1:
				str = data.stampTime1;
				break;
			case 2:
				str = data.stampTime2;
				break;
			case 3:
				str = data.stampTime3;
				break;
			case 4:
				str = data.stampTime4;
				break;
			case 5:
				str = data.stampTime5;
				break;
			case 6:
				str = data.stampTime6;
				break;
			case 7:
				str = data.stampTime7;
				break;
    		case 8:
    			str = data.stampTime8;
    			break;
    		case 9:
    			str = data.stampTime9;
    			break;
            case 10:
            	str = data.stampTime10;
            	break;
            case 11:
            	str = data.stampTime11;
            	break;
            case 12:
            	str = data.stampTime12;
            	break;
            case 13:
            	str = data.stampTime13;
            	break;
			case 14:
				str = data.stampTime14;
				break;
    		case 15:
    			str = data.stampTime15;
    			break;					
		} 		
		
		return str;
	}
}
