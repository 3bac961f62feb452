/*
 * Counts the collected stamps off the UI thread and stores the total in saved stamp data.
 * doInBackground loads StampData, counts the set flags, writes the count into isGetStampAll and
 * saves the same object. It returns null, so callers see the count only by loading the stamps
 * again.
 */
package mellatro.stamp.tour.utils;

import android.os.AsyncTask;

import mellatro.stamp.tour.prefs.StampData;
import mellatro.stamp.tour.prefs.StampPrefs;

/**
 * 획득한 스탬프 수를 센다.
 *
 */
public class StampCountTask extends AsyncTask<Void, Void, Void> {

    /**
     * 받은 스탬프 수를 센다.
     */
    @Override
    protected Void doInBackground(Void... v) {
        final StampData stampData = StampPrefs.getInstance().loadStamps();
        int c = 0;

        // Any value above zero counts as collected, and zero or negative does not, so the total
        // stays between 0 and 15.
        if (stampData.isGetStamp01 > 0) c++;
        if (stampData.isGetStamp02 > 0) c++;
        if (stampData.isGetStamp03 > 0) c++;

        if (stampData.isGetStamp04 > 0) c++;
        if (stampData.isGetStamp05 > 0) c++;
        if (stampData.isGetStamp06 > 0) c++;
        if (stampData.isGetStamp07 > 0) c++;
        if (stampData.isGetStamp08 > 0) c++;
        if (stampData.isGetStamp09 > 0) c++;
        if (stampData.isGetStamp10 > 0) c++;

        if (stampData.isGetStamp11 > 0) c++;
        if (stampData.isGetStamp12 > 0) c++;
        if (stampData.isGetStamp13 > 0) c++;

        if (stampData.isGetStamp14 > 0) c++;
        if (stampData.isGetStamp15 > 0) c++;

        stampData.isGetStampAll = c;

        StampPrefs.getInstance().saveStamps(stampData);

        return null;
    }
}
