package com.soltaro.android.gpstracker.utils;

/**
 * Formats dates after converting them to the mf.g_2.f zone, so output does not depend on the
 * device zone.
 */
public abstract class DateFormats {

    /* Returns time like yy/mm/dd */
    public static String formatShortDate(mf.b_2 time) {
        // The null check comes after this conversion, so a null time reaches the constructor
        // before null is returned.
        mf.b_2 standardTime = new mf.b_2(time, mf.g_2.f);
        rf.b_2 formatter = rf.a_2.d("yy/MM/dd");
        return (time == null) ? null : formatter.j(standardTime);
    }

    /* Returns time like yyyy-MM-dd'T'HH:mm:ss'Z' */
    public static String formatIsoTimestamp(mf.b_2 time) {
        mf.b_2 standardTime = new mf.b_2(time, mf.g_2.f);
        rf.b_2 formatter = rf.a_2.d("yyyy-MM-dd'T'HH:mm:ss'Z'");
        return (time == null) ? null : formatter.j(standardTime);
    }
}
