package com.brivonix.sass.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** The course lists' "new" badge (created within the last month) and the live countdown (seconds to start). */
public class DateHelpersTest {
    @Test
    public void newBadgeCoversTheLastMonthAndTheCountdownCountsSecondsToTheStart() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.MONTH, -1);
        assertTrue("a month ago today", DateUtils.isWithinOneMonth(format.format(day.getTime())));
        day.add(Calendar.DAY_OF_MONTH, -1);
        assertFalse(DateUtils.isWithinOneMonth(format.format(day.getTime())));
        assertTrue("date only", DateUtils.isWithinOneMonth(format.format(new Date()).substring(0, 10)));
        assertFalse(DateUtils.isWithinOneMonth(null));
        assertFalse(DateUtils.isWithinOneMonth("2026-13-45"));

        long now = System.currentTimeMillis();
        String inAnHour = format.format(new Date(now + 3_600_000L));
        assertTrue(TimeUtils.string2Milliseconds(inAnHour) > now);
        assertEquals(3600, TimeUtils.getIntervalByNow(inAnHour, 1000), 1);
        assertEquals(0, TimeUtils.string2Milliseconds("待定"));
    }
}
