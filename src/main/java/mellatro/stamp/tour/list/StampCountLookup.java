package mellatro.stamp.tour.list;

import mellatro.stamp.tour.prefs.StampData;
import mellatro.stamp.tour.prefs.StampPrefs;

public class StampCountLookup 
{
	/**
	 * Returns the saved stamp count of the spot as text, loading stamps on every call. Unknown ids
	 * return an empty string rather than "0", so the two cases stay distinguishable.
	 */
	public String getStampCount(int staticSpotId)
	{

		String str = "";
	    StampPrefs prefs = StampPrefs.getInstance();
	    StampData data = prefs.loadStamps();
		
		switch ( staticSpotId )
		{
			case 1:
				// Concatenating with "" converts the int count to its decimal text.
				str = "" + data.stampCount1;
				break;
			case 2:
				str = "" + data.stampCount2;
				break;
			case 3:
				str = "" + data.stampCount3;
				break;
			case 4:
				str = "" + data.stampCount4;
				break;
			case 5:
				str = "" + data.stampCount5;
				break;
			case 6:
				str = "" + data.stampCount6;
				break;
			case 7:
				str = "" + data.stampCount7;
				break;
    		case 8:
    			str = "" + data.stampCount8;
    			break;
    		case 9:
    			str = "" + data.stampCount9;
    			break;
            case 10:
            	str = "" + data.stampCount10;
            	break;
            case 11:
            	str = "" + data.stampCount11;
            	break;
            case 12:
            	str = "" + data.stampCount12;
            	break;
            case 13:
            	str = "" + data.stampCount13;
            	break;
			case 14:
				str = "" + data.stampCount14;
				break;
    		case 15:
    			str = "" + data.stampCount15;
    			break;					
		} 		
		
		return str;
	}
}
