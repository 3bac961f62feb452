package mellatro.stamp.tour.utils;

import android.app.Application;
import android.content.Context;

/**
 * 애플리케이션 시작점(메인 액티비티) 전에 시스템에 의해서 생성되는
 * 애플리케이션 클래스로, 애플리케이션 컨텍스트를 보관한다.
 *
 * @see Activity
 * @see Service
 * @see   ContentProvider
 * @see  BroadcastReceiver
 */
public class MyApplication extends Application {

    static Context appContext;
    /**
     * 현재 애플리케이션의 컨텍스트를 반환한다.
     */
    public static Context getAppContext() {
        return appContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set only here, so getAppContext returns null until the system calls this onCreate.
        appContext = this;
    }
}
