/*
 * Resolves a spot id to the drawable id of its stamp picture through one switch case per spot; id
 * 7, for example, gives R.drawable.stamp_07.
 */
package mellatro.stamp.tour.list;

import mellatro.stamp.tour.R;

/**
 * Maps spot ids 1..15 to their stamp images; any other id gives 0, no image.
 */
public class ImageMapper
{
	public int getStampImageResId(int staticSpotId)
	{
        // 0 is not a valid resource id, so callers can check for 0 before showing an image.
        int image = 0;

		// Each case just picks the matching numbered drawable; the switch has no default, so ids
		// like 0, -1 or 16 match no case and leave the value as it was.
		switch ( staticSpotId )
        {
            case 1:
                image = R.drawable.stamp_01;
                break;
            case 2:
                image = R.drawable.stamp_02;
                break;
            case 3:
                image = R.drawable.stamp_03;
                break;
            case 4:
                image = R.drawable.stamp_04;
                break;
            case 5:
                image = R.drawable.stamp_05;
                break;
            case 6:
                image = R.drawable.stamp_06;
                break;
            case 7:
                image = R.drawable.stamp_07;
                break;
            case 8:
                image = R.drawable.stamp_08;
                break;
            case 9:
                image = R.drawable.stamp_09;
                break;
            case 10:
                image = R.drawable.stamp_10;
                break;
            case 11:
                image = R.drawable.stamp_11;
                break;
            case 12:
                image = R.drawable.stamp_12;
                break;
            case 13:
                image = R.drawable.stamp_13;
                break;
            case 14:
                image = R.drawable.stamp_14;
                break;
            case 15:
                image = R.drawable.stamp_15;
                break;
        }

        // A new spot needs a case here as well as in SpotRangeTable and StampDateLookup, or it
        // gets no stamp picture.
        return image;
	}
}
