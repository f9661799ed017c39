/*
 * Base row holder that adds date helpers shared by row holders: it converts a java.util.Calendar
 * to a Joda DateTime in the same zone, and prepares a DatePickerEditText with a fragment manager,
 * the locale's medium date format and a starting date. The document row holder in
 * DeviceDocumentAttributesAdapter calls bindDatePicker and then toTimestamp on the picker's date.
 */
package com.soltaro.android.gpstracker.adapters;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.chad.library.adapter.base.BaseViewHolder;

import io.blackbox_vision.datetimepickeredittext.view.DatePickerEditText;

import java.util.Calendar;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class AppViewHolder extends BaseViewHolder{
    public AppViewHolder(View view) {
        super(view);
    }

    /**
     * Uses the calendar's zone ID, so the DateTime keeps both the instant and the wall-clock time
     * of the calendar.
     */
    public DateTime toTimestamp(Calendar calendar){
        DateTimeZone timeZone = DateTimeZone.forID(calendar.getTimeZone().getID());
        return new DateTime(calendar.getTimeInMillis(), timeZone);
    }

    public void bindDatePicker(FragmentManager fragmentManager, Context context, DateTime dateTimeToBind,
                               DatePickerEditText datePickerEditText){
        datePickerEditText.setManager(fragmentManager);
        datePickerEditText.setDateFormat(android.text.format.DateFormat.getMediumDateFormat(context));
        // Without a bound date, default to one year from now
        Calendar calendar = Calendar.getInstance();
        if(dateTimeToBind != null) {
            calendar.setTimeInMillis(dateTimeToBind.getMillis());
        } else {
            calendar.add(Calendar.YEAR, +1);
        }
        datePickerEditText.setDate(calendar);
    }
}
