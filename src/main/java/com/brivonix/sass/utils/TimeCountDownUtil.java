/*
 * Formats the time left until the next local midnight as HH:mm:ss.
 */
package com.brivonix.sass.utils;

import java.util.Calendar;
import java.util.Locale;

public class TimeCountDownUtil {

    /**
     * Time left until the coming midnight, as "HH:mm:ss".
     */
    public static String getCountdownToMidnight() {
        Calendar now = Calendar.getInstance();
        Calendar midnight = (Calendar) now.clone();
        // The day is added before the time fields are zeroed, so the target is the start of
        // tomorrow.
        midnight.add(Calendar.DAY_OF_MONTH, 1);
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        midnight.set(Calendar.MILLISECOND, 0);
        // Leftover milliseconds are dropped: at 22:30:15.500 the gap is 5384.5 s, shown as
        // "01:29:44".
        long seconds = (midnight.getTimeInMillis() - now.getTimeInMillis()) / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, (seconds / 60) % 60, seconds % 60);
    }
}
