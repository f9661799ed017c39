/*
 * Converts and formats tracking data according to each user's preferences, taking units, limits
 * and time zone from user attributes first, then from AppConstants server settings, then from
 * built-in defaults. Distances and speeds are converted from meters and knots into the chosen unit
 * before DecimalFormat rounding, and times are rendered in the user's zone through
 * DateTemplateFormatter. Further helpers compute the distance between two positions, relative
 * "since" text and whether a device has gone inactive.
 */
package com.soltaro.android.gpstracker.utils;

import com.soltaro.android.gpstracker.mvp.model.AppConstants;
import com.soltaro.android.gpstracker.mvp.model.Position;
import com.soltaro.android.gpstracker.mvp.model.Server;
import com.soltaro.android.gpstracker.mvp.model.User;

import java.text.DecimalFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Random;
import java.util.ResourceBundle;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import com.github.marlonlom.utilities.timeago.TimeAgo;
import com.github.marlonlom.utilities.timeago.TimeAgoMessages;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public abstract class ReportFormats {
    public static String getDistanceUnit(User user) {
        // The user's setting wins, then the server-wide distance unit, then "km"; the speed and
        // volume unit getters follow the same chain.
        return orDefault(user.getString("distanceUnit"), AppConstants.getStringValue(Server.DISTANCE_UNIT, "km"));
    }

    public static String formatDuration(long durationMs) {
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        long hours = timeUnit.toHours(durationMs);
        // Hours are not wrapped, while minutes are taken modulo 60: 5,400,000 ms gives 1 h and 90
        // % 60 = 30 min, printed as "01h: 30m", and 100 hours print as "100h".
        return String.format("%02dh: %02dm", Long.valueOf(hours), Long.valueOf(timeUnit.toMinutes(durationMs) % TimeUnit.HOURS.toMinutes(1L)));
    }

    public static String buildTimestampName() {
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTime(new Date());
        // The current time in the device's default zone is formatted with a fixed template, then
        // "_" and a random four-digit suffix are added, so names built at the same formatted time
        // can still differ.
        return DateTemplateFormatter.format(calendar, "%d%%MM%%y%_%kk%_%ii%") + "_" + generateRandomCode();
    }

    public static int getCcmlLimit(User user) {
        // The user attribute, when present, overrides the server setting, which itself defaults to
        // 1000.
        return user.attributesContainskey("ccmlmtmp") ? user.getInteger("ccmlmtmp") : AppConstants.getIntValue("ccmlmtmp", 1000);
    }

    public static String formatSince(long milliseconds) {
        // The reference instant is now minus the given milliseconds, so the relative text
        // describes how long ago that instant was.
        DateTime since = new DateTime().minus(milliseconds);
        // The relative text comes from the since_messages bundle in English, whatever the device
        // locale.
        ResourceBundle s_Bundle = ResourceBundle.getBundle("since_messages", Locale.ENGLISH);
        TimeAgoMessages.Builder s_ConfigBuilder = new TimeAgoMessages.Builder();
        s_ConfigBuilder.setInnerBundle(s_Bundle);
        TimeAgoMessages s_TimeFormatterConfig = s_ConfigBuilder.build();

        String s_tmp = TimeAgo.using(since.getMillis(), s_TimeFormatterConfig);
        // Any text ExpiryUtils returns for the span from that instant to now is appended directly
        // after the TimeAgo text, with no separator added here.
        String s_now = ExpiryUtils.formatTimeRemaining(since, new DateTime());
        if (s_now != null)
            s_tmp += s_now;
        return s_tmp;
    }

    public static String getSpeedUnit(User user) {
        return orDefault(user.getString("speedUnit"), AppConstants.getStringValue(Server.SPEED_UNIT, "kmh"));
    }

    public static String orDefault(String value, String fallback) {
        return value == null ? fallback : value;
    }

    public static DateTime toUserZone(User pUser, DateTime pDateTime) {
        TimeZone s_TimeZone = getUserTimeZone(pUser);
        // The Java zone ID is mapped to a Joda zone, and the result is the same instant expressed
        // in the user's zone.
        DateTimeZone s_TZUtils = DateTimeZone.forID(s_TimeZone.getID());
        return new DateTime(pDateTime, s_TZUtils);
    }

    public static TimeZone getUserTimeZone(User user) {
        // The fallback chain is user attribute, then server default, then the device's default
        // zone; TimeZone.getTimeZone turns an unrecognised ID into GMT.
        String timezoneId = orDefault(user.getString("timezone"), AppConstants.getStringValue("timezone", null));
        if (timezoneId == null) {
            return TimeZone.getDefault();
        }
        return TimeZone.getTimeZone(timezoneId);
    }

    public static String getVolumeUnit(User user) {
        return orDefault(user.getString("volumeUnit"), AppConstants.getStringValue(Server.VOLUME_UNIT, "ltr"));
    }

    public static double computeDistance(Position first, Position second, boolean allowOdometer) {
        // A second fix that is earlier than the first yields 0 rather than a negative distance.
        if (second.getFixTime().getMillis() < first.getFixTime().getMillis()) {
            return 0.0d;
        }
        double odometer1 = first.getDouble("odometer");
        double distance = 0.0d;
        double odometer2 = second.getDouble("odometer");
        // The odometer difference is used only when allowed and both readings are nonzero;
        // otherwise totalDistance values of 1200 and 1500 give 300, and if either position lacks
        // that attribute the result is 0.
        if (allowOdometer && odometer1 != 0.0d && odometer2 != 0.0d) {
            distance = odometer2 - odometer1;
        } else if (!first.getAttributes().containsKey("totalDistance") || !second.getAttributes().containsKey("totalDistance")) {
            return distance;
        } else {
            distance = second.getDouble("totalDistance") - first.getDouble("totalDistance");
        }
        return distance;
    }

    public static boolean isDeviceInactive(User user, Position position) {
        // Minutes become milliseconds, so the default 60 gives 3,600,000 ms, and the device counts
        // as inactive when its position's server time is older than that.
        long threshold = getDeviceInactiveMinutes(user) * 60000;
        return getNow(user).getMillis() - toUserZone(user, position.getServerTime()).getMillis() > threshold;
    }

    public static double convertDistance(User user, double distanceMeters) {
        return convertDistanceToUnit(getDistanceUnit(user), distanceMeters);
    }

    public static double convertDistanceToUnit(String distanceUnit, double distanceMeters) {
        char c;
        // Each case label is the hash code of the string that the case then confirms with equals;
        // a hash match without an equal string falls through to the later cases and ends at
        // default.
        switch (distanceUnit.hashCode()) {
            case 3426:
                if (distanceUnit.equals("km")) {
                    c = 2;
                    break;
                }
            case 3484:
                if (distanceUnit.equals("mi")) {
                    c = 0;
                    break;
                }
            case 109194:
                if (distanceUnit.equals("nmi")) {
                    c = 1;
                    break;
                }
            default:
                c = 65535;
                break;
        }
        // Mapping: "mi" goes to miles, "nmi" to nautical miles, and "km" or any unknown unit to
        // kilometers.
        if (c == 0) {
            return UnitConverter.metersToMiles(distanceMeters);
        }
        if (c != 1) {
            return UnitConverter.metersToKilometers(distanceMeters);
        }
        return UnitConverter.metersToNauticalMiles(distanceMeters);
    }

    public static String formatDistance(User user, double distanceMeters, boolean multiline) {
        String distanceUnitForUser = getDistanceUnit(user);
        double convertDistanceToUnit = convertDistanceToUnit(distanceUnitForUser, distanceMeters);
        StringBuilder sb = new StringBuilder();
        // multiline selects two-decimal output and otherwise whole numbers: 1234 m in "km" gives
        // "1.23 km" or "1 km".
        sb.append(multiline ? formatDecimal(convertDistanceToUnit) : formatInteger(convertDistanceToUnit));
        sb.append(" ");
        sb.append(distanceUnitForUser);
        return sb.toString();
    }

    public static String formatAttributeDistance(User user, Position position, String key, boolean multiline) {
        String distanceUnitForUser = getDistanceUnit(user);
        // Works like formatDistance but reads the meters from the position attribute named by key.
        double convertDistanceToUnit = convertDistanceToUnit(distanceUnitForUser, position.getDouble(key));
        StringBuilder sb = new StringBuilder();
        sb.append(multiline ? formatDecimal(convertDistanceToUnit) : formatInteger(convertDistanceToUnit));
        sb.append(" ");
        sb.append(distanceUnitForUser);
        return sb.toString();
    }

    public static String formatDistanceForUnit(String distanceUnit, double distanceMeters, boolean multiline) {
        // Here the unit is passed in by the caller instead of being read from the user.
        double convertDistanceToUnit = convertDistanceToUnit(distanceUnit, distanceMeters);
        StringBuilder sb = new StringBuilder();
        sb.append(multiline ? formatDecimal(convertDistanceToUnit) : formatInteger(convertDistanceToUnit));
        sb.append(" ");
        sb.append(distanceUnit);
        return sb.toString();
    }

    public static String formatDecimal(double value) {
        // Prints at most two fraction digits and drops trailing zeros, so 2.50 prints as "2.5" and
        // 3.0 as "3".
        return new DecimalFormat("#.##").format(value);
    }

    public static String formatInteger(double value) {
        // Prints no fraction digits and uses DecimalFormat's default half-even rounding, so 2.5
        // prints as "2" and 3.5 as "4".
        return new DecimalFormat("#").format(value);
    }

    public static double convertSpeedForUser(User user, double speedKnots) {
        return convertSpeedToUnit(getSpeedUnit(user), speedKnots);
    }

    public static double convertSpeedToUnit(String speedUnit, double speedKnots) {
        char c;
        // The input is in knots: "kmh", "mps" and "mph" are converted, while "kn" and any unknown
        // unit return the value unchanged.
        switch (speedUnit.hashCode()) {
            case 3427:
                if (speedUnit.equals("kn")) {
                    c = 3;
                    break;
                }
            case 106310:
                if (speedUnit.equals("kmh")) {
                    c = 0;
                    break;
                }
            case 108325:
                if (speedUnit.equals("mph")) {
                    c = 2;
                    break;
                }
            case 108336:
                if (speedUnit.equals("mps")) {
                    c = 1;
                    break;
                }
            default:
                c = 65535;
                break;
        }
        if (c == 0) {
            return UnitConverter.knotsToKmh(speedKnots);
        }
        if (c == 1) {
            return UnitConverter.knotsToMs(speedKnots);
        }
        if (c != 2) {
            return speedKnots;
        }
        return UnitConverter.knotsToMph(speedKnots);
    }

    public static double convertSpeedFromUnit(User user, double speed) {
        String unit = getSpeedUnit(user);
        char c = 65535;
        // This is the inverse of convertSpeedToUnit for a value in the user's unit; every case
        // here breaks instead of falling through, and for an unknown unit c keeps its initial
        // sentinel, so the value comes back as is.
        switch (unit.hashCode()) {
            case 3427:
                if (unit.equals("kn")) {
                    c = 3;
                    break;
                }
                break;
            case 106310:
                if (unit.equals("kmh")) {
                    c = 0;
                    break;
                }
                break;
            case 108325:
                if (unit.equals("mph")) {
                    c = 2;
                    break;
                }
                break;
            case 108336:
                if (unit.equals("mps")) {
                    c = 1;
                    break;
                }
                break;
        }
        if (c == 0) {
            return UnitConverter.kmhToKnots(speed);
        }
        if (c == 1) {
            return UnitConverter.msToKnots(speed);
        }
        if (c != 2) {
            return speed;
        }
        return UnitConverter.mphToKnots(speed);
    }

    public static String formatSpeed(User user, double speedKnots, boolean multiline) {
        String speedUnitForUser = getSpeedUnit(user);
        double convertSpeedToUnit = convertSpeedToUnit(speedUnitForUser, speedKnots);
        // The speed is rounded to a whole number; multiline only replaces the space before the
        // unit with a newline.
        String delimiter = multiline ? "\n" : " ";
        return formatInteger(convertSpeedToUnit) + delimiter + speedUnitForUser;
    }

    public static String formatPositionSpeed(User user, Position position, boolean multiline) {
        String speedUnitForUser = getSpeedUnit(user);
        double convertSpeedToUnit = convertSpeedToUnit(speedUnitForUser, position.getSpeed());
        String delimiter = multiline ? "\n" : " ";
        return formatInteger(convertSpeedToUnit) + delimiter + speedUnitForUser;
    }

    public static String formatServerTime(User user, Position position) {
        // The calendar carries the user's zone, and the fixed template is shared with formatTime
        // and the zone-based variants below.
        GregorianCalendar calendar = new GregorianCalendar(getUserTimeZone(user));
        calendar.setTime(position.getServerTime().toDate());
        return DateTemplateFormatter.format(calendar, "%d% %MM% %y%, %kk%:%ii% %AA%");
    }

    public static String formatTime(User user, DateTime dateTime) {
        GregorianCalendar calendar = new GregorianCalendar(getUserTimeZone(user));
        calendar.setTime(dateTime.toDate());
        return DateTemplateFormatter.format(calendar, "%d% %MM% %y%, %kk%:%ii% %AA%");
    }

    public static String formatDateInZone(TimeZone timeZone, Date date) {
        GregorianCalendar calendar = new GregorianCalendar(timeZone);
        calendar.setTime(date);
        return DateTemplateFormatter.format(calendar, "%d% %MM% %y%, %kk%:%ii% %AA%");
    }

    public static String formatTimeInZone(TimeZone timeZone, DateTime date) {
        GregorianCalendar calendar = new GregorianCalendar(timeZone);
        calendar.setTime(date.toDate());
        return DateTemplateFormatter.format(calendar, "%d% %MM% %y%, %kk%:%ii% %AA%");
    }

    public static String formatTimeWithPattern(TimeZone timeZone, DateTime date, String pattern) {
        GregorianCalendar calendar = new GregorianCalendar(timeZone);
        calendar.setTime(date.toDate());
        // Same conversion as the methods above, but with a DateTemplateFormatter pattern supplied
        // by the caller.
        return DateTemplateFormatter.format(calendar, pattern);
    }

    public static double convertVolume(String s, double value) {
        // The value comes back unchanged for every unit, so volumes are only labelled with the
        // user's volume unit, never scaled.
        return value;
    }

    public static String formatVolume(User user, double value, boolean multiline) {
        String volumeUnitForUser = getVolumeUnit(user);
        double convertVolume = convertVolume(volumeUnitForUser, value);
        StringBuilder sb = new StringBuilder();
        // multiline chooses decimal text over whole numbers, as in formatDistance.
        sb.append(multiline ? formatDecimal(convertVolume) : formatInteger(convertVolume));
        sb.append(" ");
        sb.append(volumeUnitForUser);
        return sb.toString();
    }

    public static String formatAttributeVolume(User user, Position position, String key, boolean multiline) {
        String volumeUnitForUser = getVolumeUnit(user);
        double convertVolume = convertVolume(volumeUnitForUser, position.getDouble(key));
        StringBuilder sb = new StringBuilder();
        sb.append(multiline ? formatDecimal(convertVolume) : formatInteger(convertVolume));
        sb.append(" ");
        sb.append(volumeUnitForUser);
        return sb.toString();
    }

    public static DateTime getNow(User user) {
        DateTimeZone tZUtils = DateTimeZone.forID(getUserTimeZone(user).getID());
        // The current instant expressed in the user's time zone, which isDeviceInactive uses as
        // its reference.
        return new DateTime(tZUtils);
    }
    public static int generateRandomCode() {
        Random random = new Random();
        // Generate a random 4-digit code
        return 1000 + random.nextInt(8999); // Generates a random number between 1000 and 9998
    }
    public static int getSearchCumPositionsLimit(User user) {
        // The user attribute replaces the server setting, whose default is 50.
        if(user.attributesContainskey(Server.HIDE_SEARCH_DEVICE_CUM_POSITIONS)) {
            return user.getInteger(Server.HIDE_SEARCH_DEVICE_CUM_POSITIONS);
        }else {
            return AppConstants.getIntValue(Server.HIDE_SEARCH_DEVICE_CUM_POSITIONS,50);
        }
    }

    public static Long getDeviceInactiveMinutes(User user) {
        // A stored 0 counts as unset and falls through to the server setting, which defaults to 60
        // minutes.
        if (user.getLong("deviceInactiveTime") != 0) {
            return user.getLong("deviceInactiveTime");
        } else {
            return AppConstants.getLongValue(Server.DEVICE_INACTIVE_TIME, 60L);
        }
    }
}
