package mellatro.stamp.tour.utils;

import android.content.pm.PackageManager;

import mellatro.stamp.tour.prefs.AppPrefs;
import mellatro.stamp.tour.prefs.AppSettings;

/**
 * 앱(프로그램)의 버전 정보를 업데이트 한다.
 *
 */
public class AppInfoUpdater {

    public void setVersionTitle() {
        // Loads the settings, overwrites only nowVersion, then saves the same object back.
        final AppSettings settings = AppPrefs.getInstance().loadSettings();

        // This fallback stays when the package lookup fails, giving "STAMP TOUR version STAMP
        // TOUR".
        String versionName = "STAMP TOUR";
        try {
            versionName = MyApplication.getAppContext().getPackageManager().getPackageInfo(
                    MyApplication.getAppContext().getPackageName(), 0).versionName;
        } catch(PackageManager.NameNotFoundException e) { }

        settings.nowVersion = "STAMP TOUR" + " version "+ versionName;

        AppPrefs.getInstance().saveSettings(settings);
    }

}
