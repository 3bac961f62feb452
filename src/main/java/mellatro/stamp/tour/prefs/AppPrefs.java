/*
 * Persists one AppSettings object as twelve typed entries in a private SharedPreferences file and
 * rebuilds it on demand. getInstance lazily creates the single instance, which opens the file and
 * one Editor that saveSettings reuses for every write; loadSettings reads each key back into a
 * fresh object and fills any gap with -1 or an empty string.
 */
package mellatro.stamp.tour.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import mellatro.stamp.tour.utils.MyApplication;

public class AppPrefs {
    private static AppPrefs instance = null;

    private String prefsName = "STAMPTOUR_BASE_PREFS";
    /**
     * Returned for any int key that was never written, so -1 means "not yet saved"; on a fresh
     * install isAppFirst, giftCount, hasNotification and isSubmitStamp all load as -1.
     */
    private int defaultInt = -1;

    private Context context = null;
    private SharedPreferences prefs = null;
    private SharedPreferences.Editor editor = null;

    /**
     * These strings are the key names stored on disk; renaming one leaves the old entry unread,
     * and loadSettings then returns the default for it.
     */
    private String keyIsAppFirst = "isAppFirst";
    private String keyDistinguish = "distinguishKey";
    private String keyLanguageType = "languageType";
    private String keyNowVersion = "nowVersion";
    private String keyNewVersion = "newVersion";
    private String keyGiftCount = "giftCount";

    private String keyHasNotification = "hasNotification";
    private String keyNotificationTitle = "notificationTitle";
    private String keyNotificationSubTitle = "notificationSubTitle";
    private String keyNotificationImgUrl = "notificationImgUrl";
    private String keyNotificationDetail = "notificationDetail";

    private String keyIsSubmitStamp = "isSubmitStamp";

    private AppSettings settings = null;

    /**
     * Private, so getInstance is the only way to build one; the file is opened once and kept for
     * the instance's whole life.
     */
    private AppPrefs() {
        context = MyApplication.getAppContext();
        prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    public static AppPrefs getInstance() {
        if(instance == null)
            instance = new AppPrefs();

        return instance;
    }

    /**
     * Keeps a reference to the caller's object rather than a copy, then stages all twelve values
     * and writes them in one commit, which blocks until the write finishes.
     */
    public void saveSettings(AppSettings settings) {
        this.settings = settings;
        editor.putInt(keyIsAppFirst, settings.isAppFirst);
        editor.putString(keyDistinguish, settings.distinguishKey);
        editor.putString(keyLanguageType, settings.languageType);
        editor.putString(keyNowVersion, settings.nowVersion);
        editor.putString(keyNewVersion, settings.newVersion);
        editor.putInt(keyGiftCount, settings.giftCount);
        editor.putInt(keyHasNotification, settings.hasNotification);
        editor.putString(keyNotificationTitle, settings.notificationTitle);
        editor.putString(keyNotificationSubTitle, settings.notificationSubTitle);
        editor.putString(keyNotificationImgUrl, settings.notificationImgUrl);
        editor.putString(keyNotificationDetail, settings.notificationDetail);
        editor.putInt(keyIsSubmitStamp, settings.isSubmitStamp);
        editor.commit();
    }

    /**
     * Builds a new AppSettings on every call and replaces the cached field with it; a key stored
     * earlier under another type would make the matching get call throw ClassCastException.
     */
    public AppSettings loadSettings() {
        settings = new AppSettings();
        settings.isAppFirst = prefs.getInt(keyIsAppFirst, defaultInt);
        settings.distinguishKey = prefs.getString(keyDistinguish, "");
        settings.languageType = prefs.getString(keyLanguageType, "");
        settings.nowVersion = prefs.getString(keyNowVersion, "");
        settings.newVersion = prefs.getString(keyNewVersion, "");
        settings.giftCount = prefs.getInt(keyGiftCount, defaultInt);
        settings.hasNotification = prefs.getInt(keyHasNotification, defaultInt);
        settings.notificationTitle = prefs.getString(keyNotificationTitle, "");
        settings.notificationSubTitle = prefs.getString(keyNotificationSubTitle, "");
        settings.notificationImgUrl = prefs.getString(keyNotificationImgUrl, "");
        settings.notificationDetail = prefs.getString(keyNotificationDetail, "");
        settings.isSubmitStamp = prefs.getInt(keyIsSubmitStamp, defaultInt);
        return settings;
    }
}
