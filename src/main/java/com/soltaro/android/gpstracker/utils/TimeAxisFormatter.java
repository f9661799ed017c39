/*
 * Formats chart axis values as HH:mm clock times, treating each value as milliseconds after
 * baseTime.
 */
package com.soltaro.android.gpstracker.utils;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeAxisFormatter extends ValueFormatter {

    private DateFormat mFormat;
    private long baseTime;
    private Date d = null;

    public TimeAxisFormatter(long baseTime) {
        this.baseTime = baseTime;
        mFormat = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
        d = new Date();
    }

    @Override
    public String getFormattedValue(float value) {
        // For example, a base at 08:00 and a value of 5400000 give 09:30. The pattern uses the
        // default time zone, and any formatting exception returns "xx".
        return format(baseTime + (long) value);
    }

    private String format(long val) {
        try {
            d.setTime(val);
            return mFormat.format(d);
        } catch (Exception e) {
            return "xx";
        }
    }
}
