package com.soltaro.android.gpstracker.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Formats a calendar in its own time zone with a template whose fields stand between percent
 * signs: %d% day, %dd% two-digit day, %MM% short month name, %y% year, %kk% two-digit hour of
 * the 12-hour clock, %ii% two-digit minute, %AA% AM or PM. "%d% %MM% %y%, %kk%:%ii% %AA%" gives
 * "5 Jan 2024, 03:07 PM". Text between the fields is copied as it is, and so is an unknown field.
 */
public abstract class DateTemplateFormatter {

    public static String format(Calendar calendar, String template) {
        // Locale.ENGLISH keeps month names and AM/PM in English whatever the device language is.
        // The empty pattern is replaced for each field.
        SimpleDateFormat dateFormat = new SimpleDateFormat("", Locale.ENGLISH);
        dateFormat.setTimeZone(calendar.getTimeZone());
        StringBuilder result = new StringBuilder();
        // Split on '%', the odd pieces are the fields: "%d%%MM%" gives "", "d", "", "MM", "".
        String[] pieces = template.split("%", -1);
        // The -1 limit keeps trailing empty pieces. Without it, "a%%" would split to just "a" and
        // lose its "%%".
        for (int i = 0; i < pieces.length; i++) {
            String pattern = i % 2 == 1 ? toPattern(pieces[i]) : null;
            if (pattern != null) {
                dateFormat.applyPattern(pattern);
                result.append(dateFormat.format(calendar.getTime()));
            } else {
                result.append(i % 2 == 1 ? "%" + pieces[i] + "%" : pieces[i]);
            }
        }
        return result.toString();
    }

    private static String toPattern(String field) {
        switch (field) {
            case "d":
                return "d";
            case "dd":
                return "dd";
            case "MM":
                return "MMM";
            case "y":
                return "yyyy";
            case "kk":
                // hh is the 12-hour clock from 01 to 12, so noon gives 12 and 15:07 gives 03.
                return "hh";
            case "ii":
                return "mm";
            case "AA":
                return "a";
            default:
                return null;
        }
    }
}
