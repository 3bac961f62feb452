package mellatro.stamp.tour.list;

import mellatro.stamp.tour.prefs.StampData;
import mellatro.stamp.tour.prefs.StampPrefs;
import mellatro.stamp.tour.network.StampAllRequestTask;
import mellatro.stamp.tour.utils.Time;

public class StampRecorder 
{
	
	/**
	 * Marks the spot stamped, stores the current time text and nCnt as its count, adds one to the
	 * total and saves everything in one write.
	 */
	public void recordStamp( int staticSpotId, int nCnt )
	{    	
	    StampPrefs prefs = StampPrefs.getInstance();
	    StampData data = prefs.loadStamps();
	    int nCheckCnt = data.stampTotal;
	    String str = Time.currentTimeText();
	
		switch ( staticSpotId )
		{
			case 1:
				data.stamped1 = 1;
                data.stampTime1 = str;	
                data.stampCount1 = nCnt;
				break;
			case 2:
				data.stamped2 = 1;
                data.stampTime2 = str;	
                data.stampCount2 = nCnt;
				break;
			case 3:
				data.stamped3 = 1;
                data.stampTime3 = str;
                data.stampCount3 = nCnt;
				break;
			case 4:
				data.stamped4 = 1;
                data.stampTime4 = str;
                data.stampCount4 = nCnt;
                break;
			case 5:
				data.stamped5 = 1;
                data.stampTime5 = str;
                data.stampCount5 = nCnt;
				break;
			case 6:
				data.stamped6 = 1;
                data.stampTime6 = str;
                data.stampCount6 = nCnt;
				break;
			case 7:
				data.stamped7 = 1;
                data.stampTime7 = str;
                data.stampCount7 = nCnt;
				break;
    		case 8:
    			data.stamped8 = 1;
                data.stampTime8 = str;
                data.stampCount8 = nCnt;
				break;
    		case 9:
    			data.stamped9 = 1;
                data.stampTime9 = str;
                data.stampCount9 = nCnt;
				break;
            case 10:
            	data.stamped10 = 1;
                data.stampTime10 = str;
                data.stampCount10 = nCnt;
				break;
            case 11:
            	data.stamped11 = 1;
                data.stampTime11 = str;
                data.stampCount11 = nCnt;
				break;
            case 12:
            	data.stamped12 = 1;
                data.stampTime12 = str;
                data.stampCount12 = nCnt;
				break;
            case 13:
            	data.stamped13 = 1;
                data.stampTime13 = str;
                data.stampCount13 = nCnt;
				break;
			case 14:
				data.stamped14 = 1;
                data.stampTime14 = str;
                data.stampCount14 = nCnt;
				break;
    		case 15:
    			data.stamped15 = 1;
                data.stampTime15 = str;
                data.stampCount15 = nCnt;
				break;					
		}	
		
		nCheckCnt = nCheckCnt + 1;
		data.stampTotal = nCheckCnt;
		
		// all 15 spots stamped
		if ( data.stampTotal == 15 )
		{
			new StampAllRequestTask().execute();
		}
		
		// Changes stay in memory until this single save; the completion request is started before
		// it.
		prefs.saveStamps(data);        
	}
}
