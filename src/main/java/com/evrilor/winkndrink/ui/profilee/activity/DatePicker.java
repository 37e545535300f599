/*
 * Dialog fragment for choosing a birth date no later than eighteen years before today, passing the
 * picked date to a registered DateSelectListner.
 */
package com.evrilor.winkndrink.ui.profilee.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.evrilor.winkndrink.R;

import java.util.Calendar;

public class DatePicker extends DialogFragment implements DatePickerDialog.OnDateSetListener{
    DateSelectListner mDateSelectListner;
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);



        // Default and latest selectable date: today, 18 years ago
        int cutoffYear = year-18;
        // Year, month and day follow Calendar's convention, with month counted from zero, which
        // DatePickerDialog also uses.
        DatePickerDialog d = new DatePickerDialog(requireActivity(),R.style.ThemeDatePicker, this, year-18, month, day);
        Calendar calendar = Calendar.getInstance();
       
        // Today's date shifted back eighteen years, keeping the current time of day; e.g. if today
        // is the fifth of June in year Y, nothing after the fifth of June in Y minus 18 can be
        // picked.
        calendar.set(Calendar.YEAR, cutoffYear);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        
        d.getDatePicker().setMaxDate(calendar.getTimeInMillis());
        return d;
    }

    public void setListener(DateSelectListner dateSelectListner) {
        mDateSelectListner = dateSelectListner;
    }
    public interface DateSelectListner {
        public void onDateSet(int year, int month, int day);
    }
    @Override
    public void onDateSet(android.widget.DatePicker view, int year, int month, int day) {
        // Without a registered listener the selection is dropped; the month passed on stays
        // zero-based.
        if (mDateSelectListner != null)
            mDateSelectListner.onDateSet(year, month, day);
    }
}
