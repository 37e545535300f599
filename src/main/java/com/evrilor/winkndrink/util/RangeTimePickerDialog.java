package com.evrilor.winkndrink.util;

import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.TimePicker;

/**
 * A time picker that keeps the chosen time inside [min, max]. A range whose end is before its
 * start runs past midnight (for example 6:00 PM to 2:00 AM). A time outside the range moves to
 * the nearer bound.
 */
public class RangeTimePickerDialog extends TimePickerDialog {

    /**
     * Bounds in minutes of the day, or -1 when not set.
     */
    private int mMinMinutes = -1;
    private int mMaxMinutes = -1;

    public RangeTimePickerDialog(Context context, OnTimeSetListener callBack, int hourOfDay, int minute, boolean is24HourView) {
        super(context, callBack, hourOfDay, minute, is24HourView);
    }

    /**
     * hour and minute are the parts of time, e.g. "09", "30" and "09:30 PM". Without "AM" or
     * "PM" in time the hour is read as 0-23.
     */
    public void setMin(String hour, String minute, String time) {
        mMinMinutes = toMinutes(hour, minute, time);
    }

    public void setMax(String hour, String minute, String time) {
        mMaxMinutes = toMinutes(hour, minute, time);
    }

    private static int toMinutes(String hour, String minute, String time) {
        try {
            int h = Integer.parseInt(hour.trim());
            int m = Integer.parseInt(minute.trim());
            String amPm = time == null ? "" : time.toUpperCase();
            if (amPm.contains("PM") && h < 12) {
                h += 12;
            } else if (amPm.contains("AM") && h == 12) {
                h = 0;
            }
            return h * 60 + m;
        } catch (Exception e) {
            return -1;
        }
    }

    @Override
    public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
        super.onTimeChanged(view, hourOfDay, minute);
        if (mMinMinutes < 0 || mMaxMinutes < 0) {
            return;
        }
        int current = hourOfDay * 60 + minute;
        boolean inRange = mMinMinutes <= mMaxMinutes
                ? current >= mMinMinutes && current <= mMaxMinutes
                : current >= mMinMinutes || current <= mMaxMinutes;
        if (!inRange) {
            int bound = distance(current, mMinMinutes) <= distance(current, mMaxMinutes) ? mMinMinutes : mMaxMinutes;
            updateTime(bound / 60, bound % 60);
        }
    }

    private static int distance(int a, int b) {
        int d = Math.abs(a - b);
        return Math.min(d, 24 * 60 - d);
    }
}
