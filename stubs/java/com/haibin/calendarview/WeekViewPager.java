// Stand-in for the haibin CalendarView library's WeekViewPager (com.haibin.calendarview): the week of the
// selected day as one row (hidden unless the calendar screen shows it); a swipe moves by a week.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;

public class WeekViewPager extends DayGrid {
    private int offset;

    public WeekViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    int rows() {
        return 1;
    }

    @Override
    Calendar first() {
        Calendar s = calendarView.getSelectedCalendar();
        return Calendar.of(s.getYear(), s.getMonth(), s.getDay() - s.getWeek() + 7 * offset);
    }

    @Override
    int month() {
        return 0;
    }

    @Override
    void page(int step) {
        // The week moves at once on release, without the library's page sliding.
        offset += step;
        invalidate();
    }

    void reset() {
        offset = 0;
        invalidate();
    }
}
