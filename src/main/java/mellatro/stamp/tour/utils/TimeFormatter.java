package mellatro.stamp.tour.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 현재 날짜를 기준으로 생성하여 서식화 된 날짜를 반환한다.
 *
 */
public class TimeFormatter {

    public static String currentTimeText() {
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe.
        final SimpleDateFormat df = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
        return df.format(new Date());
    }
}
