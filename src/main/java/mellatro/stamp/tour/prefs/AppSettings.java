package mellatro.stamp.tour.prefs;

/**
 * The values that AppPrefs saves and loads, one field per key.
 */
public class AppSettings {
    public int isAppFirst;
    public String distinguishKey;
    public String languageType;
    public String nowVersion;
    public String newVersion;
    public int giftCount;
    public int hasNotification;
    public String notificationTitle;
    public String notificationSubTitle;
    public String notificationImgUrl;
    public String notificationDetail;
    public int isSubmitStamp;
}
