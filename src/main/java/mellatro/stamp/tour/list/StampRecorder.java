/*
 * Records a collected stamp for one spot in the saved StampData. It loads the data, sets that
 * spot's flag to 1, its date to the current time text and its visitor number to nCnt. It then
 * raises the isGetStampAll counter, starts StampAllRequestTask when the counter reaches 15, and
 * saves last.
 */
package mellatro.stamp.tour.list;

import mellatro.stamp.tour.prefs.StampData;
import mellatro.stamp.tour.prefs.StampPrefs;
import mellatro.stamp.tour.network.StampAllRequestTask;
import mellatro.stamp.tour.utils.TimeFormatter;

public class StampRecorder 
{
	
	public void recordStamp( int staticSpotId, int nCnt )
	{    	
	    StampPrefs prefs = StampPrefs.getInstance();
	    StampData data = prefs.loadStamps();
	    // isGetStampAll is used as a count; it is read before the switch and goes up by one on
	    // each call, whichever case matched.
	    int nCheckCnt = data.isGetStampAll;
	    // Taken once, so the stored date matches the moment of this call.
	    String str = TimeFormatter.currentTimeText();
	
		switch ( staticSpotId )
		{
			case 1:
				data.isGetStamp01 = 1;
                data.stampDate01 = str;	
                data.visitorNum01 = nCnt;
				break;
			case 2:
				data.isGetStamp02 = 1;
                data.stampDate02 = str;	
                data.visitorNum02 = nCnt;
				break;
			case 3:
				data.isGetStamp03 = 1;
                data.stampDate03 = str;
                data.visitorNum03 = nCnt;
				break;
			case 4:
				data.isGetStamp04 = 1;
                data.stampDate04 = str;
                data.visitorNum04 = nCnt;
                break;
			case 5:
				data.isGetStamp05 = 1;
                data.stampDate05 = str;
                data.visitorNum05 = nCnt;
				break;
			case 6:
				data.isGetStamp06 = 1;
                data.stampDate06 = str;
                data.visitorNum06 = nCnt;
				break;
			case 7:
				data.isGetStamp07 = 1;
                data.stampDate07 = str;
                data.visitorNum07 = nCnt;
				break;
    		case 8:
    			data.isGetStamp08 = 1;
                data.stampDate08 = str;
                data.visitorNum08 = nCnt;
				break;
    		case 9:
    			data.isGetStamp09 = 1;
                data.stampDate09 = str;
                data.visitorNum09 = nCnt;
				break;
            case 10:
            	data.isGetStamp10 = 1;
                data.stampDate10 = str;
                data.visitorNum10 = nCnt;
				break;
            case 11:
            	data.isGetStamp11 = 1;
                data.stampDate11 = str;
                data.visitorNum11 = nCnt;
				break;
            case 12:
            	data.isGetStamp12 = 1;
                data.stampDate12 = str;
                data.visitorNum12 = nCnt;
				break;
            case 13:
            	data.isGetStamp13 = 1;
                data.stampDate13 = str;
                data.visitorNum13 = nCnt;
				break;
			case 14:
				data.isGetStamp14 = 1;
                data.stampDate14 = str;
                data.visitorNum14 = nCnt;
				break;
    		case 15:
    			data.isGetStamp15 = 1;
                data.stampDate15 = str;
                data.visitorNum15 = nCnt;
				break;					
		}	
		
		nCheckCnt = nCheckCnt + 1;
		data.isGetStampAll = nCheckCnt;
		
		// all 15 spots stamped
		if ( data.isGetStampAll == 15 )
		{
			// The check uses ==, so only the call that takes the count from 14 to 15 starts the
			// task; raising it to 16 or more starts nothing.
			new StampAllRequestTask().execute();
		}
		
		// Nothing is written until here, so the request task has already started when the new
		// count is saved.
		prefs.saveStamps(data);        
	}
}
