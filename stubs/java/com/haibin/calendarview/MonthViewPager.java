// Stand-in for the haibin CalendarView library's MonthViewPager (com.haibin.calendarview): the month the
// CalendarView shows, as six weeks of days; a swipe turns to the next or previous month.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;

public class MonthViewPager extends DayGrid {
    public MonthViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    int rows() {
        return 6;
    }

    @Override
    Calendar first() {
        Calendar firstOfMonth = Calendar.of(calendarView.showYear, calendarView.showMonth, 1);
        return Calendar.of(firstOfMonth.getYear(), firstOfMonth.getMonth(), 1 - firstOfMonth.getWeek());
    }

    @Override
    int month() {
        return calendarView.showMonth;
    }

    @Override
    void page(int step) {
        // The month turns at once on release, without the sliding of the library's ViewPager.
        calendarView.showMonth(calendarView.showYear, calendarView.showMonth + step);
    }
}
