/*
 * Checks whether a date string falls between midnight one month ago and the current moment.
 */
package com.brivonix.sass.utils;

import java.util.Calendar;

public class DateUtils {

    /**
     * Whether the date ("yyyy-MM-dd", optionally followed by a time) lies within the last month,
     * up to now. Null or unparsable dates are not.
     */
    public static boolean isWithinOneMonth(String date) {
        if (date == null || date.trim().length() < 10) {
            return false;
        }
        // Only the first ten characters are parsed, so any time part is ignored and the date
        // counts as its midnight.
        long time = StringUtils.toStamp(date.trim().substring(0, 10), "yyyy-MM-dd");
        // A zero stamp is taken as a failed parse.
        if (time == 0) {
            return false;
        }
        Calendar monthAgo = Calendar.getInstance();
        // The lower bound is the same day last month, set to midnight so that whole day counts.
        monthAgo.add(Calendar.MONTH, -1);
        monthAgo.set(Calendar.HOUR_OF_DAY, 0);
        monthAgo.set(Calendar.MINUTE, 0);
        monthAgo.set(Calendar.SECOND, 0);
        monthAgo.set(Calendar.MILLISECOND, 0);
        // Dates in the future fail the upper bound.
        return time >= monthAgo.getTimeInMillis() && time <= System.currentTimeMillis();
    }
}
