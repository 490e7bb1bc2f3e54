// Stand-in for the haibin CalendarView library's CalendarView (com.haibin.calendarview): a month of days
// (cv_layout_calendar_view: a week-day bar, the MonthViewPager, a WeekViewPager and the YearViewPager
// picker) on which the user picks a date; listeners hear about picks, month and year changes.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.haibin.calendarview.databinding.CvLayoutCalendarViewBinding;

public class CalendarView extends FrameLayout {
    private final CvLayoutCalendarViewBinding binding;
    private final Calendar today = Calendar.today();
    private Calendar selected = today;
    int showYear = today.getYear(), showMonth = today.getMonth();
    private OnCalendarSelectListener selectListener;
    private OnMonthChangeListener monthListener;
    private OnYearChangeListener yearListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = CvLayoutCalendarViewBinding.inflate(LayoutInflater.from(context), this);
        binding.vpMonth.calendarView = this;
        binding.vpWeek.calendarView = this;
        binding.selectLayout.calendarView = this;
        binding.vpWeek.setVisibility(GONE);
        binding.selectLayout.setVisibility(GONE);
        LinearLayout weekBar = new LinearLayout(context);
        // The week bar is fixed to Sunday first here, while the library's week bar follows the
        // configured week start.
        for (String name : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            TextView label = new TextView(context);
            label.setText(name);
            label.setGravity(Gravity.CENTER);
            label.setPadding(0, 12, 0, 12);
            weekBar.addView(label, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        binding.frameContent.addView(weekBar);
    }

    public interface OnCalendarSelectListener {
        /** calendar is now selected; isClick is false when it was selected from code. */
        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearListener = listener;
    }

    public int getCurYear() {
        return today.getYear();
    }

    public int getCurMonth() {
        return today.getMonth();
    }

    public int getCurDay() {
        return today.getDay();
    }

    /** The selected day (today until the user or the code picks another). */
    public Calendar getSelectedCalendar() {
        return selected;
    }

    /** Selects the given day and shows its month, as if tapped but with isClick false. */
    public void scrollToCalendar(int year, int month, int day) {
        select(Calendar.of(year, month, day), false);
    }

    public void scrollToCurrent() {
        scrollToCalendar(today.getYear(), today.getMonth(), today.getDay());
    }

    public void scrollToNext() {
        showMonth(showYear, showMonth + 1);
    }

    public void scrollToPre() {
        showMonth(showYear, showMonth - 1);
    }

    public void showYearSelectLayout(int year) {
        binding.selectLayout.year = year;
        binding.selectLayout.setVisibility(VISIBLE);
        binding.selectLayout.invalidate();
        binding.vpMonth.setVisibility(GONE);
        binding.frameContent.setVisibility(GONE);
    }

    public void closeYearSelectLayout() {
        binding.selectLayout.setVisibility(GONE);
        binding.vpMonth.setVisibility(VISIBLE);
        binding.frameContent.setVisibility(VISIBLE);
    }

    public boolean isYearSelectLayoutVisible() {
        return binding.selectLayout.getVisibility() == VISIBLE;
    }

    void onDayClicked(Calendar c) {
        select(c, true);
    }

    void onMonthPicked(int year, int month) {
        closeYearSelectLayout();
        showMonth(year, month);
    }

    void onYearShown(int year) {
        if (yearListener != null) yearListener.onYearChange(year);
    }

    void showMonth(int year, int month) {
        Calendar first = Calendar.of(year, month, 1);
        boolean yearChanged = first.getYear() != showYear;
        boolean changed = yearChanged || first.getMonth() != showMonth;
        showYear = first.getYear();
        showMonth = first.getMonth();
        refresh();
        if (changed && monthListener != null) monthListener.onMonthChange(showYear, showMonth);
        if (yearChanged && yearListener != null) yearListener.onYearChange(showYear);
    }

    private void select(Calendar c, boolean isClick) {
        selected = c;
        binding.vpWeek.reset();
        showMonth(c.getYear(), c.getMonth());
        if (selectListener != null) selectListener.onCalendarSelect(c, isClick);
    }

    private void refresh() {
        binding.vpMonth.invalidate();
        binding.vpWeek.invalidate();
        binding.selectLayout.invalidate();
    }
}
