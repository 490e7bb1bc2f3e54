// Stand-in for the haibin CalendarView library's Calendar (com.haibin.calendarview; the app used a modified
// copy): one picked date, plus an hour and minute, sent to the server by toTransportString().
package com.haibin.calendarview;

import java.io.Serializable;
import java.util.GregorianCalendar;
import java.util.Locale;

public class Calendar implements Serializable, Comparable<Calendar> {
    private static final long serialVersionUID = 1L;
    private int year;
    /** 1 to 12. */
    private int month;
    private int day;
    private int hour;
    private int minute;

    /** The given date, with out-of-range months or days rolled over (day 0 is the last day of the month before). */
    static Calendar of(int year, int month, int day) {
        GregorianCalendar g = new GregorianCalendar(year, month - 1, day);
        Calendar c = new Calendar();
        c.year = g.get(java.util.Calendar.YEAR);
        c.month = g.get(java.util.Calendar.MONTH) + 1;
        c.day = g.get(java.util.Calendar.DAY_OF_MONTH);
        return c;
    }

    static Calendar today() {
        GregorianCalendar g = new GregorianCalendar();
        return of(g.get(java.util.Calendar.YEAR), g.get(java.util.Calendar.MONTH) + 1, g.get(java.util.Calendar.DAY_OF_MONTH));
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    /** Day of the week, 0 (Sunday) to 6 (Saturday). */
    public int getWeek() {
        return new GregorianCalendar(year, month - 1, day).get(java.util.Calendar.DAY_OF_WEEK) - 1;
    }

    public boolean isCurrentDay() {
        // This is computed from the device clock on every call here, while in the library it is a
        // field that is set when the month is built.
        return equals(today());
    }

    public long getTimeInMillis() {
        return new GregorianCalendar(year, month - 1, day, hour, minute).getTimeInMillis();
    }

    /** "yyyy-MM-dd HH:mm:ss", the form the server uses for times. */
    public String toTransportString() {
        return String.format(Locale.US, "%04d-%02d-%02d %02d:%02d:00", year, month, day, hour, minute);
    }

    @Override
    public int compareTo(Calendar other) {
        return Integer.compare(year * 10000 + month * 100 + day, other.year * 10000 + other.month * 100 + other.day);
    }

    /** Same date; the time of day is not compared. */
    @Override
    public boolean equals(Object o) {
        return o instanceof Calendar && compareTo((Calendar) o) == 0;
    }

    @Override
    public int hashCode() {
        return year * 10000 + month * 100 + day;
    }

    /** yyyyMMdd */
    @Override
    public String toString() {
        return String.format(Locale.US, "%04d%02d%02d", year, month, day);
    }
}
