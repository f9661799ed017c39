/*
 * Helpers for device expiry: formatting and parsing ISO timestamps with one Joda formatter,
 * reading the pre-expiry and third-party API expiry attributes of a Device as DateTime, and
 * building a short suffix that describes the gap between two times.
 */
package com.soltaro.android.gpstracker.utils;

import com.soltaro.android.gpstracker.mvp.model.Device;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.Hours;
import org.joda.time.Minutes;
import org.joda.time.Months;
import org.joda.time.Years;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

public abstract class ExpiryUtils {

    /**
     * Uses the formatter from ISODateTimeFormat.dateTime(), and parseDate uses the same one, so the
     * two round-trip.
     */
    public static String formatTimestamp(DateTime dateTime) {
        DateTimeFormatter fmt = ISODateTimeFormat.dateTime();
        return fmt.print(dateTime);
    }

    /**
     * Returns null instead of throwing when the text does not parse, after printing the error
     * message, so callers must check for null.
     */
    public static DateTime parseDate(String dateTime) {
        try {
            DateTimeFormatter fmt = ISODateTimeFormat.dateTime();
            return fmt.parseDateTime(dateTime);
        } catch (final Exception exception) {
            System.out.println(exception.getMessage());
        }
        return null;
    }

    /**
     * Counts whole days first, then months, years and hours, each on the remainder left after
     * adding the earlier units, then minutes. For 10:00 to 13:30 on the same day, days, months and
     * years are 0, hours is 3 and minutes is 30, so it returns ", 30 minutes".
     */
    public static String formatTimeRemaining(DateTime dateTime, DateTime currentDateTime) {
        Days days = Days.daysBetween(dateTime, currentDateTime);
        DateTime dtAfterDays = dateTime.plusDays(days.getDays());

        Months months = Months.monthsBetween(dtAfterDays, currentDateTime);
        DateTime dtAfterMonths = dtAfterDays.plusMonths(months.getMonths());

        Years years = Years.yearsBetween(dtAfterMonths, currentDateTime);
        DateTime dtAfterYears = dtAfterMonths.plusYears(years.getYears());

        Hours hours = Hours.hoursBetween(dtAfterYears, currentDateTime);
        DateTime dtAfterHours = dtAfterYears.plusHours(hours.getHours());

        Minutes minutes = Minutes.minutesBetween(dtAfterHours, currentDateTime);

        // Yields null when days or months are non-zero, when the later time is passed first
        // (negative counts), or when hours is not positive.
        if (days.getDays() == 0 && months.getMonths() == 0) {
            if (years.getYears() > 0 && hours.getHours() > 0) {
                if (hours.getHours() > 1) {
                    return ", " + hours.getHours() + " hours";
                } else {
                    return ", " + hours.getHours() + " hour";
                }
            } else if (hours.getHours() > 0 && minutes.getMinutes() > 0) {
                if (minutes.getMinutes() > 1) {
                    return ", " + minutes.getMinutes() + " minutes";
                } else {
                    return ", " + minutes.getMinutes() + " minute";
                }
            }
        }
        return null;
    }

    /**
     * Null when the preExpiry attribute is absent or its value does not parse.
     */
    public static DateTime getPreExpiry(Device device) {
        if (device.getAttributes().containsKey("preExpiry")) {
            try {
                return parseDate(device.getString("preExpiry"));
            } catch (final Exception exception) {
                return null;
            }
        }
        return null;
    }

    public static DateTime getThirdPartyApiExpiry(Device device) {
        if (device.getAttributes().containsKey("thirdPartyAPIExpiry")) {
            try {
                return parseDate(device.getString("thirdPartyAPIExpiry"));
            } catch (final Exception exception) {
                return null;
            }
        }
        return null;
    }
}
