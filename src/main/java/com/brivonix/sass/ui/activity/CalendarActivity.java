/*
 * Seeds a date-and-time picker from the exam's current start or end time and returns the choice to
 * the caller. onCreate reads both prefs, sets the hour and minute pickers from the stored time,
 * scrolls the calendar to the stored date and records the selected day. The select listener then
 * keeps selectedCalendar in step. submit writes the picked hour and minute into that Calendar
 * before returning it.
 */
package com.brivonix.sass.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.haibin.calendarview.databinding.ActivityCalendarBinding;
import com.brivonix.sass.CalandarEvent;
import com.brivonix.sass.ToastUtil;
import com.brivonix.sass.entry.CPDetailData;
import com.brivonix.sass.ui.activity.base.NewBaseActivity;
import com.brivonix.sass.utils.PrfUtils;

/**
 * 选择测评时间 for CPGLActivity: which end is being chosen comes from the pref "calandarEvent"
 * (CalandarEvent.selectType "start"/"end"), the exam from "cpCalenData" (CPDetailData). The day is
 * picked on the calendar, the hour and minute on startNumPicker / endNumPicker. "submit" returns
 * result code 3 with a Bundle extra "data" holding "selectType" and the Serializable "calendar".
 */
public class CalendarActivity extends NewBaseActivity {
    public static final int RESULT_CALENDAR = 3;

    ActivityCalendarBinding binding;
    String selectType = "start";
    CPDetailData cpDetailData;
    Calendar selectedCalendar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCalendarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Gson gson = new Gson();
        CalandarEvent calandarEvent = gson.fromJson(PrfUtils.getStrParams("calandarEvent"), CalandarEvent.class);
        // A missing event or an empty selectType keeps the default start.
        if (calandarEvent != null && !TextUtils.isEmpty(calandarEvent.getSelectType())) {
            selectType = calandarEvent.getSelectType();
        }
        cpDetailData = gson.fromJson(PrfUtils.getStrParams("cpCalenData"), CPDetailData.class);

        // 时 / 分
        binding.startNumPicker.setMinValue(0);
        binding.startNumPicker.setMaxValue(23);
        binding.startNumPicker.setFormatter(value -> String.format("%02d时", value));
        binding.endNumPicker.setMinValue(0);
        binding.endNumPicker.setMaxValue(59);
        binding.endNumPicker.setFormatter(value -> String.format("%02d分", value));
        // The time already set for this end is the starting point ("yyyy-MM-dd HH:mm[:ss]").
        String current = cpDetailData == null ? "" : ("start".equals(selectType) ? cpDetailData.getStartTime() : cpDetailData.getEndTime());
        // Without a usable stored time, a start time defaults to 00:00 and an end time to 23:59.
        int hour = "start".equals(selectType) ? 0 : 23, minute = "start".equals(selectType) ? 0 : 59;
        // Characters 11–12 hold the hour and 14–15 the minute, so a value ending in " 14:30" gives
        // hour 14 and minute 30. Digits that fail to parse leave the defaults, though an hour
        // parsed before a failing minute is kept.
        if (current != null && current.length() >= 16) {
            try {
                hour = Integer.parseInt(current.substring(11, 13));
                minute = Integer.parseInt(current.substring(14, 16));
            } catch (NumberFormatException ignored) {
            }
        }
        binding.startNumPicker.setValue(hour);
        binding.endNumPicker.setValue(minute);

        binding.tvCurrentDay.setText(String.valueOf(binding.calendarView.getCurDay()));
        binding.calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                selectedCalendar = calendar;
                showDate(calendar);
            }
        });
        // With no readable date the calendar stays where it opened.
        int[] day = parseDate(current);
        if (day != null) {
            binding.calendarView.scrollToCalendar(day[0], day[1], day[2]);
        }
        // Read after the scroll, so the first selection reflects the stored date when there is
        // one; later taps update it through the listener.
        selectedCalendar = binding.calendarView.getSelectedCalendar();
        if (selectedCalendar != null) {
            showDate(selectedCalendar);
        }
        binding.submit.setOnClickListener(v -> submit());
    }

    /** {year, month, day} of a "yyyy-MM-dd..." text, or null. */
    private static int[] parseDate(String text) {
        // Only the length is checked. The parts are not range-checked, so any digits at those
        // positions go to scrollToCalendar as they stand.
        if (text == null || text.length() < 10) {
            return null;
        }
        try {
            return new int[]{Integer.parseInt(text.substring(0, 4)), Integer.parseInt(text.substring(5, 7)),
                    Integer.parseInt(text.substring(8, 10))};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private void showDate(Calendar calendar) {
        binding.tvYear.setText(String.valueOf(calendar.getYear()));
        binding.tvMonthDay.setText(calendar.getMonth() + "月" + calendar.getDay() + "日");
    }

    private void submit() {
        if (selectedCalendar == null) {
            ToastUtil.showToast("请选择日期");
            return;
        }
        // The hour and minute are written into the selected Calendar itself, which is then
        // serialized into the result bundle.
        selectedCalendar.setHour(binding.startNumPicker.getValue());
        selectedCalendar.setMinute(binding.endNumPicker.getValue());
        Bundle bundle = new Bundle();
        bundle.putString("selectType", selectType);
        bundle.putSerializable("calendar", selectedCalendar);
        Intent intent = new Intent();
        intent.putExtra("data", bundle);
        // The result code is 3, not RESULT_OK, so the caller must test for RESULT_CALENDAR.
        setResult(RESULT_CALENDAR, intent);
        finish();
    }
}
