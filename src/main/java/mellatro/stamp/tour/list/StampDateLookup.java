/*
 * Finds a spot's stamp date by loading StampData through StampPrefs and returning the stampDateNN
 * field whose number matches the id; id 10 returns stampDate10.
 */
package mellatro.stamp.tour.list;

import mellatro.stamp.tour.prefs.StampData;
import mellatro.stamp.tour.prefs.StampPrefs;

public class StampDateLookup 
{
	/**
	 * Returns the stamp time text saved for the spot; ids outside 1..15 give an empty string.
	 */
	public String getStampDate(int staticSpotId)
	{

		// Kept as the result when the switch matches no case; a matched case replaces it with the
		// loaded field as is.
		String str = "";
	    StampPrefs prefs = StampPrefs.getInstance();
	    // Stamps are loaded on every call, not cached in this class.
	    StampData data = prefs.loadStamps();
		
		// StampData holds one named field per spot rather than an array, so every spot needs its
		// own case here.
		switch ( staticSpotId )
		{
			case 1:
				str = data.stampDate01;
				break;
			case 2:
				str = data.stampDate02;
				break;
			case 3:
				str = data.stampDate03;
				break;
			case 4:
				str = data.stampDate04;
				break;
			case 5:
				str = data.stampDate05;
				break;
			case 6:
				str = data.stampDate06;
				break;
			case 7:
				str = data.stampDate07;
				break;
    		case 8:
    			str = data.stampDate08;
    			break;
    		case 9:
    			str = data.stampDate09;
    			break;
            case 10:
            	str = data.stampDate10;
            	break;
            case 11:
            	str = data.stampDate11;
            	break;
            case 12:
            	str = data.stampDate12;
            	break;
            case 13:
            	str = data.stampDate13;
            	break;
			case 14:
				str = data.stampDate14;
				break;
    		case 15:
    			str = data.stampDate15;
    			break;					
		} 		
		
		return str;
	}
}
