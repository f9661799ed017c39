package com.soltaro.android.gpstracker.utils;

import com.soltaro.android.gpstracker.mvp.model.Device;

public abstract class ExpiryUtils {

    /**
     * Uses the formatter from rf.j_2.b(), and parseDate uses the same one, so the two round-trip.
     */
    public static String formatTimestamp(mf.b_2 dateTime) {
        rf.b_2 fmt = rf.j_2.b();
        return fmt.j(dateTime);
    }

    /**
     * Returns null instead of throwing when the text does not parse; the error message only goes
     * to standard output.
     */
    public static mf.b_2 parseDate(String dateTime) {
        try {
            rf.b_2 fmt = rf.j_2.b();
            return fmt.e(dateTime);
        } catch (final Exception exception) {
            System.out.println(exception.getMessage());
        }
        return null;
    }

    /**
     * Splits the gap into days, months, years and hours, each counted from the point the previous
     * unit reached, then minutes.
     */
    public static String formatTimeRemaining(mf.b_2 dateTime, mf.b_2 currentDateTime) {
        mf.c0_2 days = mf.c0_2.n(dateTime, currentDateTime);
        mf.b_2 dtAfterDays = dateTime.d0(days.i());

        mf.s_2 months = mf.s_2.n(dtAfterDays, currentDateTime);
        mf.b_2 dtAfterMonths = dtAfterDays.a0(months.i());

        mf.h_2 years = mf.h_2.k(dtAfterMonths, currentDateTime);
        mf.b_2 dtAfterYears = dtAfterMonths.X(years.n());

        mf.l_2 hours = mf.l_2.n(dtAfterYears, currentDateTime);
        mf.b_2 dtAfterHours = dtAfterYears.Y(hours.i());

        mf.r_2 minutes = mf.r_2.n(dtAfterHours, currentDateTime);

        // A text is produced only when whole days and months are both zero; otherwise the result
        // is null.
        if (days.i() == 0 && months.i() == 0) {
            // With years and hours set, hours are shown; else minutes are shown only if both hours
            // and minutes are positive.
            if (years.n() > 0 && hours.i() > 0) {
                if (hours.i() > 1) {
                    // Leading comma so the caller can append this to an existing date string.
                    return ", " + hours.i() + " hours";
                } else {
                    return ", " + hours.i() + " hour";
                }
            } else if (hours.i() > 0 && minutes.i() > 0) {
                if (minutes.i() > 1) {
                    return ", " + minutes.i() + " minutes";
                } else {
                    return ", " + minutes.i() + " minute";
                }
            }
        }
        return null;
    }

    public static mf.b_2 getPreExpiry(Device device) {
        // Only parses when the attribute exists; a bad value gives null via parseDate.
        if (device.getAttributes().containsKey("preExpiry")) {
            try {
                return parseDate(device.getString("preExpiry"));
            } catch (final Exception exception) {
                return null;
            }
        }
        return null;
    }

    public static mf.b_2 getThirdPartyApiExpiry(Device device) {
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
