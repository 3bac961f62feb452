/*
 * Persists fifteen numbered stamp slots, each with a flag, a date string and a visitor count, plus
 * two totals, as forty-seven entries in a private SharedPreferences file. The single instance
 * comes from getInstance, whose first call opens the file and one Editor that is kept for later
 * writes. saveStamps stages every field of a StampData into that Editor and commits them together;
 * loadStamps reads the same keys into a brand-new StampData, using -1 for missing ints and an
 * empty string for missing dates. Both methods use the same key fields, so renaming a key here
 * changes both the write and the read.
 */
package mellatro.stamp.tour.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import mellatro.stamp.tour.utils.MyApplication;

public class StampPrefs {
    private static StampPrefs instance = null;

    private String prefsName = "STAMPTOUR_STAMP_PREFS";
    /**
     * Every missing int key loads as this value; since a stored flag or count can be any int, -1
     * alone cannot tell a saved -1 from an absent key.
     */
    private int defaultInt = -1;
    private Context appContext = null;
    private SharedPreferences prefs = null;
    /**
     * One Editor serves every saveStamps call; values put into it stay pending until commit, so a
     * put made without a commit would be written by the next save.
     */
    private SharedPreferences.Editor editor = null;

    /**
     * Flag keys for slots 01 to 15; each two-digit suffix matches the StampData field it is paired
     * with in both saveStamps and loadStamps.
     */
    private String keyIsGetStamp01 = "isGetStamp01";
    private String keyIsGetStamp02 = "isGetStamp02";
    private String keyIsGetStamp03 = "isGetStamp03";
    private String keyIsGetStamp04 = "isGetStamp04";
    private String keyIsGetStamp05 = "isGetStamp05";
    private String keyIsGetStamp06 = "isGetStamp06";
    private String keyIsGetStamp07 = "isGetStamp07";
    private String keyIsGetStamp08 = "isGetStamp08";
    private String keyIsGetStamp09 = "isGetStamp09";
    private String keyIsGetStamp10 = "isGetStamp10";
    private String keyIsGetStamp11 = "isGetStamp11";
    private String keyIsGetStamp12 = "isGetStamp12";
    private String keyIsGetStamp13 = "isGetStamp13";
    private String keyIsGetStamp14 = "isGetStamp14";
    private String keyIsGetStamp15 = "isGetStamp15";

    /**
     * Date keys are stored as strings and loaded with an empty-string default, so a slot that was
     * never saved reads as "" rather than null.
     */
    private String keyStampDate01 = "stampDate01";
    private String keyStampDate02 = "stampDate02";
    private String keyStampDate03 = "stampDate03";
    private String keyStampDate04 = "stampDate04";
    private String keyStampDate05 = "stampDate05";
    private String keyStampDate06 = "stampDate06";
    private String keyStampDate07 = "stampDate07";
    private String keyStampDate08 = "stampDate08";
    private String keyStampDate09 = "stampDate09";
    private String keyStampDate10 = "stampDate10";
    private String keyStampDate11 = "stampDate11";
    private String keyStampDate12 = "stampDate12";
    private String keyStampDate13 = "stampDate13";
    private String keyStampDate14 = "stampDate14";
    private String keyStampDate15 = "stampDate15";

    /**
     * Visitor-count keys for each slot, loaded with the -1 default when absent.
     */
    private String keyVisitorNum01 = "visitorNum01";
    private String keyVisitorNum02 = "visitorNum02";
    private String keyVisitorNum03 = "visitorNum03";
    private String keyVisitorNum04 = "visitorNum04";
    private String keyVisitorNum05 = "visitorNum05";
    private String keyVisitorNum06 = "visitorNum06";
    private String keyVisitorNum07 = "visitorNum07";
    private String keyVisitorNum08 = "visitorNum08";
    private String keyVisitorNum09 = "visitorNum09";
    private String keyVisitorNum10 = "visitorNum10";
    private String keyVisitorNum11 = "visitorNum11";
    private String keyVisitorNum12 = "visitorNum12";
    private String keyVisitorNum13 = "visitorNum13";
    private String keyVisitorNum14 = "visitorNum14";
    private String keyVisitorNum15 = "visitorNum15";

    /**
     * The totals are kept apart from the per-slot keys; nothing here derives them from the fifteen
     * slots, so they hold whatever the caller last saved.
     */
    private String keyIsGetStampAll = "isGetStampAll";
    private String keyVisitorAll = "visitorAll";

    /**
     * The last object passed to saveStamps or built by loadStamps.
     */
    private StampData stamps = null;

    /**
     * Reached only through getInstance; MODE_PRIVATE limits the file to this app's own user id.
     */
    private StampPrefs() {
        appContext = MyApplication.getAppContext();
        prefs = appContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    /**
     * Creates the instance on the first call and returns that same object afterwards, so all
     * callers share one Editor and one cached StampData.
     */
    public static StampPrefs getInstance() {
        if(instance == null)
            instance = new StampPrefs();

        return instance;
    }

    /**
     * Takes a reference to the caller's StampData rather than a copy, so later edits to that
     * object also show through the cached field.
     */
    public void saveStamps(StampData stamps) {
        this.stamps = stamps;
        // All forty-seven puts go to the one Editor before a single commit, so the file is written
        // once per save rather than once per field.
        editor.putInt(keyIsGetStamp01, stamps.isGetStamp01);
        editor.putInt(keyIsGetStamp02, stamps.isGetStamp02);
        editor.putInt(keyIsGetStamp03, stamps.isGetStamp03);
        editor.putInt(keyIsGetStamp04, stamps.isGetStamp04);
        editor.putInt(keyIsGetStamp05, stamps.isGetStamp05);
        editor.putInt(keyIsGetStamp06, stamps.isGetStamp06);
        editor.putInt(keyIsGetStamp07, stamps.isGetStamp07);
        editor.putInt(keyIsGetStamp08, stamps.isGetStamp08);
        editor.putInt(keyIsGetStamp09, stamps.isGetStamp09);
        editor.putInt(keyIsGetStamp10, stamps.isGetStamp10);
        editor.putInt(keyIsGetStamp11, stamps.isGetStamp11);
        editor.putInt(keyIsGetStamp12, stamps.isGetStamp12);
        editor.putInt(keyIsGetStamp13, stamps.isGetStamp13);
        editor.putInt(keyIsGetStamp14, stamps.isGetStamp14);
        editor.putInt(keyIsGetStamp15, stamps.isGetStamp15);

        // A null date here removes the key instead of storing null, so the next loadStamps returns
        // "" for that slot.
        editor.putString(keyStampDate01, stamps.stampDate01);
        editor.putString(keyStampDate02, stamps.stampDate02);
        editor.putString(keyStampDate03, stamps.stampDate03);
        editor.putString(keyStampDate04, stamps.stampDate04);
        editor.putString(keyStampDate05, stamps.stampDate05);
        editor.putString(keyStampDate06, stamps.stampDate06);
        editor.putString(keyStampDate07, stamps.stampDate07);
        editor.putString(keyStampDate08, stamps.stampDate08);
        editor.putString(keyStampDate09, stamps.stampDate09);
        editor.putString(keyStampDate10, stamps.stampDate10);
        editor.putString(keyStampDate11, stamps.stampDate11);
        editor.putString(keyStampDate12, stamps.stampDate12);
        editor.putString(keyStampDate13, stamps.stampDate13);
        editor.putString(keyStampDate14, stamps.stampDate14);
        editor.putString(keyStampDate15, stamps.stampDate15);

        editor.putInt(keyVisitorNum01, stamps.visitorNum01);
        editor.putInt(keyVisitorNum02, stamps.visitorNum02);
        editor.putInt(keyVisitorNum03, stamps.visitorNum03);
        editor.putInt(keyVisitorNum04, stamps.visitorNum04);
        editor.putInt(keyVisitorNum05, stamps.visitorNum05);
        editor.putInt(keyVisitorNum06, stamps.visitorNum06);
        editor.putInt(keyVisitorNum07, stamps.visitorNum07);
        editor.putInt(keyVisitorNum08, stamps.visitorNum08);
        editor.putInt(keyVisitorNum09, stamps.visitorNum09);
        editor.putInt(keyVisitorNum10, stamps.visitorNum10);
        editor.putInt(keyVisitorNum11, stamps.visitorNum11);
        editor.putInt(keyVisitorNum12, stamps.visitorNum12);
        editor.putInt(keyVisitorNum13, stamps.visitorNum13);
        editor.putInt(keyVisitorNum14, stamps.visitorNum14);
        editor.putInt(keyVisitorNum15, stamps.visitorNum15);

        // The totals are put last but are written in the same commit as the slots.
        editor.putInt(keyIsGetStampAll, stamps.isGetStampAll);
        editor.putInt(keyVisitorAll, stamps.visitorAll);
        // commit blocks the calling thread until the write finishes.
        editor.commit();
    }

    /**
     * Always allocates a fresh StampData, so a later load never alters an object returned by an
     * earlier call.
     */
    public StampData loadStamps() {
        stamps = new StampData();
        // Example: on a first run no key exists, so every isGetStamp and visitorNum field becomes
        // -1 and every stampDate becomes "".
        stamps.isGetStamp01 = prefs.getInt(keyIsGetStamp01, defaultInt);
        stamps.isGetStamp02 = prefs.getInt(keyIsGetStamp02, defaultInt);
        stamps.isGetStamp03 = prefs.getInt(keyIsGetStamp03, defaultInt);
        stamps.isGetStamp04 = prefs.getInt(keyIsGetStamp04, defaultInt);
        stamps.isGetStamp05 = prefs.getInt(keyIsGetStamp05, defaultInt);
        stamps.isGetStamp06 = prefs.getInt(keyIsGetStamp06, defaultInt);
        stamps.isGetStamp07 = prefs.getInt(keyIsGetStamp07, defaultInt);
        stamps.isGetStamp08 = prefs.getInt(keyIsGetStamp08, defaultInt);
        stamps.isGetStamp09 = prefs.getInt(keyIsGetStamp09, defaultInt);
        stamps.isGetStamp10 = prefs.getInt(keyIsGetStamp10, defaultInt);
        stamps.isGetStamp11 = prefs.getInt(keyIsGetStamp11, defaultInt);
        stamps.isGetStamp12 = prefs.getInt(keyIsGetStamp12, defaultInt);
        stamps.isGetStamp13 = prefs.getInt(keyIsGetStamp13, defaultInt);
        stamps.isGetStamp14 = prefs.getInt(keyIsGetStamp14, defaultInt);
        stamps.isGetStamp15 = prefs.getInt(keyIsGetStamp15, defaultInt);

        stamps.stampDate01 = prefs.getString(keyStampDate01, "");
        stamps.stampDate02 = prefs.getString(keyStampDate02, "");
        stamps.stampDate03 = prefs.getString(keyStampDate03, "");
        stamps.stampDate04 = prefs.getString(keyStampDate04, "");
        stamps.stampDate05 = prefs.getString(keyStampDate05, "");
        stamps.stampDate06 = prefs.getString(keyStampDate06, "");
        stamps.stampDate07 = prefs.getString(keyStampDate07, "");
        stamps.stampDate08 = prefs.getString(keyStampDate08, "");
        stamps.stampDate09 = prefs.getString(keyStampDate09, "");
        stamps.stampDate10 = prefs.getString(keyStampDate10, "");
        stamps.stampDate11 = prefs.getString(keyStampDate11, "");
        stamps.stampDate12 = prefs.getString(keyStampDate12, "");
        stamps.stampDate13 = prefs.getString(keyStampDate13, "");
        stamps.stampDate14 = prefs.getString(keyStampDate14, "");
        stamps.stampDate15 = prefs.getString(keyStampDate15, "");

        stamps.visitorNum01 = prefs.getInt(keyVisitorNum01, defaultInt);
        stamps.visitorNum02 = prefs.getInt(keyVisitorNum02, defaultInt);
        stamps.visitorNum03 = prefs.getInt(keyVisitorNum03, defaultInt);
        stamps.visitorNum04 = prefs.getInt(keyVisitorNum04, defaultInt);
        stamps.visitorNum05 = prefs.getInt(keyVisitorNum05, defaultInt);
        stamps.visitorNum06 = prefs.getInt(keyVisitorNum06, defaultInt);
        stamps.visitorNum07 = prefs.getInt(keyVisitorNum07, defaultInt);
        stamps.visitorNum08 = prefs.getInt(keyVisitorNum08, defaultInt);
        stamps.visitorNum09 = prefs.getInt(keyVisitorNum09, defaultInt);
        stamps.visitorNum10 = prefs.getInt(keyVisitorNum10, defaultInt);
        stamps.visitorNum11 = prefs.getInt(keyVisitorNum11, defaultInt);
        stamps.visitorNum12 = prefs.getInt(keyVisitorNum12, defaultInt);
        stamps.visitorNum13 = prefs.getInt(keyVisitorNum13, defaultInt);
        stamps.visitorNum14 = prefs.getInt(keyVisitorNum14, defaultInt);
        stamps.visitorNum15 = prefs.getInt(keyVisitorNum15, defaultInt);

        // A key saved under another type would make its getInt throw ClassCastException instead of
        // returning the default.
        stamps.isGetStampAll = prefs.getInt(keyIsGetStampAll, defaultInt);
        stamps.visitorAll = prefs.getInt(keyVisitorAll, defaultInt);
        // The same object is also kept in the stamps field.
        return stamps;
    }
}
