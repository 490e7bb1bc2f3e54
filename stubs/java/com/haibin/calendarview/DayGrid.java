// Part of the stand-in for the haibin CalendarView library (com.haibin.calendarview): the day grid that
// MonthViewPager (six weeks) and WeekViewPager (one week) draw, Sunday first. Tapping a day selects it;
// a horizontal swipe moves to the next or previous page.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

abstract class DayGrid extends View {
    CalendarView calendarView;
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mark = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private float downX;

    DayGrid(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(15 * context.getResources().getDisplayMetrics().scaledDensity);
        // Colours and text size are fixed here, while the library's month views take them from the
        // CalendarView's XML attributes.
        mark.setColor(0xFF0F6CF5);
    }

    abstract int rows();

    /** The date in the first (top left) cell. */
    abstract Calendar first();

    /** The month the grid shows, whose days are drawn darker; 0 for all. */
    abstract int month();

    /** Moves one page forward (+1) or back (-1). */
    abstract void page(int step);

    Calendar cell(int index) {
        Calendar f = first();
        return Calendar.of(f.getYear(), f.getMonth(), f.getDay() + index);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = MeasureSpec.getSize(widthSpec);
        setMeasuredDimension(width, resolveSize((int) (rows() * 46 * density), heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (calendarView == null) return;
        float w = getWidth() / 7f, h = getHeight() / (float) rows();
        for (int i = 0; i < rows() * 7; i++) {
            Calendar day = cell(i);
            float cx = (i % 7 + 0.5f) * w, cy = (i / 7 + 0.5f) * h;
            boolean selected = day.equals(calendarView.getSelectedCalendar());
            if (selected) canvas.drawCircle(cx, cy, Math.min(w, h) * 0.4f, mark);
            boolean usable = month() == 0 || day.getMonth() == month();
            text.setColor(selected ? 0xFFFFFFFF : day.isCurrentDay() ? 0xFF0F6CF5 : usable ? 0xFF333333 : 0xFFBBBBBB);
            canvas.drawText(String.valueOf(day.getDay()), cx, cy - (text.descent() + text.ascent()) / 2, text);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (calendarView == null) return false;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - downX;
            if (Math.abs(dx) > getWidth() / 4f) {
                page(dx < 0 ? 1 : -1);
            } else {
                int col = Math.min(6, (int) (event.getX() * 7 / getWidth()));
                int row = Math.min(rows() - 1, (int) (event.getY() * rows() / getHeight()));
                calendarView.onDayClicked(cell(row * 7 + col));
                performClick();
            }
        }
        return true;
    }
}
