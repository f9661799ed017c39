package com.soltaro.android.gpstracker.utils;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * Formats dates after converting them to the UTC zone, so output does not depend on the
 * device zone.
 */
public abstract class DateFormats {

    /* Returns time like yy/mm/dd */
    public static String formatShortDate(DateTime time) {
        // The null check comes after this conversion, so a null time reaches the constructor
        // before null is returned.
        DateTime standardTime = new DateTime(time, DateTimeZone.UTC);
        DateTimeFormatter formatter = DateTimeFormat.forPattern("yy/MM/dd");
        return (time == null) ? null : formatter.print(standardTime);
    }

    /* Returns time like yyyy-MM-dd'T'HH:mm:ss'Z' */
    public static String formatIsoTimestamp(DateTime time) {
        DateTime standardTime = new DateTime(time, DateTimeZone.UTC);
        DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss'Z'");
        return (time == null) ? null : formatter.print(standardTime);
    }
}
