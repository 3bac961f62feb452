/*
 * Maps a spot id to how many detail pages it has, through a fixed switch.
 */
package mellatro.stamp.tour.act.detail;

/**
 * Maps a spot id to its number of detail pages. Spot 5 gives 1; spots 3, 11, 12 and 14 give 3; spot 1
 * gives 6; every other id from 1 to 15 gives 5.
 */
public class SpotStepCountProvider {

    /**
     * The largest result, 6 for spot 1, equals the number of positions DetailPagerAdapter.getItem
     * builds a fragment for.
     */
    public int getStepCount(int spotId){
        // Returned as is when no case matches, so 0, negative ids and ids above 15 give 0 pages.
        int result = 0;

        switch (spotId){
            case 1:
                result = 6;
                break;
            case 2:
                result = 5;
                break;
            case 3:
                result = 3;
                break;
            case 4:
                result = 5;
                break;
            case 5:
                result = 1;
                break;
            case 6:
                result = 5;
                break;
            case 7:
                result = 5;
                break;
            case 8:
                result = 5;
                break;
            case 9:
                result = 5;
                break;
            case 10:
                result = 5;
                break;
            case 11:
                result = 3;
                break;
            case 12:
                result = 3;
                break;
            case 13:
                result = 5;
                break;
            case 14:
                result = 3;
                break;
            case 15:
                result = 5;
                break;
        }
        return result;
    }
}
