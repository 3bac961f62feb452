package mellatro.stamp.tour.utils;

import android.content.Context;

public class LanguageUtil {

    /**
     * 기기의 기본 언어 설정을 반환한다.
     *
     * @param context 현재 컨텍스트
     * @return 기기 기본 언어
     */
    public static String getDeviceLanguage(Context context) {
        // Returns the language name in the device locale, not a code like "ko".
        return context.getResources().getConfiguration().locale.getDisplayLanguage();
    }
}
