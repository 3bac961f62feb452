/*
 * Maps a fixed spot number to the drawable resource id of that spot's thumbnail through a single
 * switch, with no state kept between calls.
 */
package mellatro.stamp.tour.list;

import mellatro.stamp.tour.R;

public class SpotThumbnail 
{
	/**
	 * Maps spot ids 1..15 to their thumbnail drawables; the numbering must match SpotRangeTable,
	 * SpotTitleLookup and the stamp lookups.
	 */
	public int getThumbnailResId(int staticSpotId)
	{
        // Stays 0 for any id outside 1..15, such as 0 or 16; Android never assigns 0 as a resource
        // id, so callers can test for it.
        int icon = 0;
        
		// Case numbers pair with two-digit resource names, so spot 7 gives spot_thumb_07 and spot
		// 12 gives spot_thumb_12.
		switch ( staticSpotId )
        {
            case 1:
                icon = R.drawable.spot_thumb_01;
                break;
            case 2:
                icon = R.drawable.spot_thumb_02;
                break;
            case 3:
                icon = R.drawable.spot_thumb_03;
                break;
            case 4:
                icon = R.drawable.spot_thumb_04;
                break;
            case 5:
                icon = R.drawable.spot_thumb_05;
                break;
            case 6:
                icon = R.drawable.spot_thumb_06;
                break;
            case 7:
                icon = R.drawable.spot_thumb_07;
                break;
            case 8:
                icon = R.drawable.spot_thumb_08;
                break;
            case 9:
                icon = R.drawable.spot_thumb_09;
                break;
            case 10:
                icon = R.drawable.spot_thumb_10;
                break;
            case 11:
                icon = R.drawable.spot_thumb_11;
                break;
            case 12:
                icon = R.drawable.spot_thumb_12;
                break;
            case 13:
                icon = R.drawable.spot_thumb_13;
                break;
            case 14:
                icon = R.drawable.spot_thumb_14;
                break;
            case 15:
                icon = R.drawable.spot_thumb_15;
                break;                    
        }       
		
		return icon;
	}
}
