// Stand-in for the haibin CalendarView library's CalendarLayout (com.haibin.calendarview): the vertical
// container the calendar screen puts its CalendarView and content in.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {
    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This never collapses the month to one week as the content is dragged, unlike the
        // library's CalendarLayout.
        setOrientation(VERTICAL);
    }
}
