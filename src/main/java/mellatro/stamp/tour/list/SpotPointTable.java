package mellatro.stamp.tour.list;

public class SpotPointTable 
{
	/**
	 * Point value per spot id; every known spot is worth 50, 100 or 200, so all fifteen sum to
	 * 1,900.
	 */
	public double getPoints(int staticSpotId)
	{
		// unknown spot ids yield 0
		double points = 0;
		
		switch ( staticSpotId )
		{
			case 1:
				points = 200;
				break;
			case 2:
				points = 200;
				break;
			case 3:
				points = 100;
				break;
			case 4:
				points = 100;
				break;
			case 5:
				points = 50;
				break;
			case 6:
				points = 200;
				break;
			case 7:
				points = 100;
				break;
    		case 8:
    			points = 50;
    			break;
    		case 9:
    			points = 100;
    			break;
            case 10:
    			points = 100;
    			break;
            case 11:
    			points = 200;
    			break;
    		case 12:
    			points = 50;
    			break;
    		case 13:
    			points = 200;
    			break;
			case 14:
				points = 200;
				break;
    		case 15:
    			points = 50;
    			break;					
		}
		
		return points;
	}
}
