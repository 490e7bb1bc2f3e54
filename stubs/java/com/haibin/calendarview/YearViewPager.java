// Stand-in for the haibin CalendarView library's YearViewPager (com.haibin.calendarview): the year picker
// CalendarView.showYearSelectLayout opens, twelve months in a grid; tapping one shows that month, a
// swipe moves to the next or previous year.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class YearViewPager extends View {
    CalendarView calendarView;
    int year;
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private float downX;

    public YearViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(16 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthSpec), resolveSize((int) (4 * 64 * density), heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth() / 3f, h = getHeight() / 4f;
        for (int m = 1; m <= 12; m++) {
            boolean shown = calendarView != null && year == calendarView.showYear && m == calendarView.showMonth;
            text.setColor(shown ? 0xFF0F6CF5 : 0xFF333333);
            float cx = ((m - 1) % 3 + 0.5f) * w, cy = ((m - 1) / 3 + 0.5f) * h;
            // Each cell shows only the month's name here, while the library's year view draws a
            // small grid of that month's days.
            canvas.drawText(m + "月", cx, cy - (text.descent() + text.ascent()) / 2, text);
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
                year += dx < 0 ? 1 : -1;
                invalidate();
                calendarView.onYearShown(year);
            } else {
                int col = Math.min(2, (int) (event.getX() * 3 / getWidth()));
                int row = Math.min(3, (int) (event.getY() * 4 / getHeight()));
                calendarView.onMonthPicked(year, row * 3 + col + 1);
                performClick();
            }
        }
        return true;
    }
}
