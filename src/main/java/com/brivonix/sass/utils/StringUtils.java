/*
 * Converts date strings to epoch milliseconds and play positions to clock text. toStamp() is
 * shared with TimeUtils and turns both null and unparseable input into 0.
 */
package com.brivonix.sass.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class StringUtils {

    /**
     * "yyyy-MM-dd HH:mm" → epoch ms in the device time zone; 0 when it does not parse.
     */
    public static long dateToStampHM(String date) {
        return toStamp(date, "yyyy-MM-dd HH:mm");
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" → epoch ms in the device time zone; 0 when it does not parse.
     */
    public static long dateToStampHMS(String date) {
        return toStamp(date, "yyyy-MM-dd HH:mm:ss");
    }

    static long toStamp(String date, String pattern) {
        if (date == null) {
            return 0;
        }
        // A new formatter is made on each call, so no parse state is shared between threads.
        // Non-lenient mode rejects out-of-range fields such as minute 61 instead of rolling them
        // over.
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        format.setLenient(false);
        try {
            // parse(String) ignores text after a matching prefix, so a seconds suffix given to the
            // HH:mm pattern still parses.
            return format.parse(date.trim()).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * A play position in ms as "mm:ss", or "HH:mm:ss" from one hour on.
     */
    public static String generateTime(long time) {
        // E.g. 3725000 ms → 3725 s → "01:02:05", and 65000 ms → "01:05"; leftover milliseconds are
        // dropped.
        long totalSeconds = time / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        return hours > 0
                ? String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
