/*
 * Builds an ID from the current time in the default time zone plus twelve random uppercase
 * letters, always 32 characters: a 20-character "yyyy-MM-dd/HH:mm:ss/" prefix and 12 letters.
 */
package mellatro.stamp.tour.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 현재 날짜를 기준으로 임의의 값을 생성하여 ID을 생성한다.
 *
 */
public class IdGenerator {
    public static String generateId() {

        String id = "";

        String formatTimStr = "yyyy-MM-dd/HH:mm:ss/";

        SimpleDateFormat formatTime = new SimpleDateFormat(formatTimStr);
        Date time = new Date(System.currentTimeMillis());
        String timeString = formatTime.format(time);

        String randomStr = "";
        final int num = 12;

        // 임의의 대문자(A~Z) 12자를 덧붙인다.
        for (int i = 0; i < num; i++) {
            // Math.random() lies in [0,1), so this truncates 65 to 90.99 into 65..90, which is 'A'
            // to 'Z'.
            int value = (int)(Math.random() * 26 + 65);
            char ch = (char)value;
            randomStr = randomStr + ch;
        }

        id = timeString + randomStr;
        return id;
    }
}
