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
        // A stamp counts as earned when its value is above zero, so the total ranges from 0 to 15.
        int c = 0;

        if (stampData.stamp1 > 0) c++;
        if (stampData.stamp2 > 0) c++;
        if (stampData.stamp3 > 0) c++;

        if (stampData.stamp4 > 0) c++;
        if (stampData.stamp5 > 0) c++;
        if (stampData.stamp6 > 0) c++;
        if (stampData.stamp7 > 0) c++;
        if (stampData.stamp8 > 0) c++;
        if (stampData.stamp9 > 0) c++;
        if (stampData.stamp10 > 0) c++;

        if (stampData.stamp11 > 0) c++;
        if (stampData.stamp12 > 0) c++;
        if (stampData.stamp13 > 0) c++;

        if (stampData.stamp14 > 0) c++;
        if (stampData.stamp15 > 0) c++;

        // The total is recounted from scratch on each run, so it overwrites the stored value and
        // never adds to it.
        stampData.totalStamps = c;

        StampPrefs.getInstance().saveStamps(stampData);

        return null;
    }
}
