package mellatro.stamp.tour.list;

public class SpotRangeTable 
{
	/**
	 * Distance in metres within which the spot's stamp can be collected: 50, 100 or 200 for each
	 * known spot.
	 */
	public double getRange(int staticSpotId)
	{
		// unknown spot ids yield 0
		double range = 0;
		
		switch ( staticSpotId )
		{
			case 1:
				range = 200;
				break;
			case 2:
				range = 200;
				break;
			case 3:
				range = 100;
				break;
			case 4:
				range = 100;
				break;
			case 5:
				range = 50;
				break;
			case 6:
				range = 200;
				break;
			case 7:
				range = 100;
				break;
    		case 8:
    			range = 50;
    			break;
    		case 9:
    			range = 100;
    			break;
            case 10:
    			range = 100;
    			break;
            case 11:
    			range = 200;
    			break;
    		case 12:
    			range = 50;
    			break;
    		case 13:
    			range = 200;
    			break;
			case 14:
				range = 200;
				break;
    		case 15:
    			range = 50;
    			break;					
		}
		
		return range;
	}
}
