/*
 * Parses timestamps through StringUtils.toStamp and measures their distance from now.
 */
package com.brivonix.sass.utils;

public class TimeUtils {

    /**
     * "yyyy-MM-dd HH:mm:ss" → epoch ms in the device time zone; 0 when it does not parse.
     */
    public static long string2Milliseconds(String time) {
        return StringUtils.toStamp(time, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Distance between the time ("yyyy-MM-dd HH:mm:ss") and now, in units of unit ms (1000 gives
     * seconds).
     */
    public static long getIntervalByNow(String time, int unit) {
        // Past and future times give the same result. An unparseable time counts as 0, so the
        // result is the time since the epoch. A unit of 0 throws ArithmeticException.
        return Math.abs(string2Milliseconds(time) - System.currentTimeMillis()) / unit;
    }
}
