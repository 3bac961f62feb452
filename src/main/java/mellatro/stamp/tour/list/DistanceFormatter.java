/*
 * Turns a distance in metres into list text. The text is whole kilometres with thousands grouping
 * plus the leftover metres, an infinity text at 999000 and above, or "?? m" for zero while
 * MainActivity.location is null.
 */
package mellatro.stamp.tour.list;

import mellatro.stamp.tour.act.main.MainActivity;

import java.text.DecimalFormat;

public class DistanceFormatter 
{
	
	public String formatDistance(double distance)
	{
		int distKM;
		int distM;
		String strResultKM;
		String strResultM;
		String strResult;
		
		// The cast truncates before dividing, so 12345.6 gives 12 and 345 and the result is "12 km
		// 345 m ".
		distKM = (int)distance / 1000;
		distM = (int)distance % 1000;
		if ( distKM <= 0 )
		{
			strResultKM = "";
		}
		else
		{

			DecimalFormat formatter = new DecimalFormat("#,###");
			
			strResultKM = formatter.format(distKM) + " km ";
		}
		
		strResultM = distM + " m ";		
		strResult = strResultKM + strResultM;
		
		// very large distances are shown as infinite
		if ( distance >= 999000 )
		{	
			strResult = "∞ km";	
		}
		
		// no distance while the current location is still unknown
		if ( distance == 0 )
		{	
			if ( MainActivity.location == null )	
				strResult = "?? m"; 
		}		
		
		return strResult;
	}
}
