package com.soltaro.android.gpstracker;

import static org.junit.Assert.assertEquals;

import com.soltaro.android.gpstracker.mvp.model.Position;
import com.soltaro.android.gpstracker.mvp.model.StopReport;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.utils.ReportFormats;
import com.soltaro.android.gpstracker.utils.StopReportStartComparator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.joda.time.DateTime;
import org.junit.Test;

/** The formatting rules the report rows rest on (ReportQuickAdapter through ReportFormats). */
public class ReportsFormattingTest {

    private static User user(String distance, String speed) {
        User user = new User();
        user.set("distanceUnit", distance);
        user.set("speedUnit", speed);
        // Asia/Kolkata is UTC+5:30, so 07:00Z is shown as 12:30 PM.
        user.set("timezone", "Asia/Kolkata");
        return user;
    }

    /** Summary, ignition, A/C and offline durations: whole hours past a day, minutes within the hour, no seconds. */
    @Test
    public void durationsCountHoursPastADayAndDropSeconds() {
        // 25 h 1 min 59 s: hours are not wrapped at 24, and the 59 s are cut, not rounded up.
        assertEquals("25h: 01m", ReportFormats.formatDuration(25 * 3600_000L + 60_000L + 59_000L));
        // 59.999 s is below a minute and shows as zero.
        assertEquals("00h: 00m", ReportFormats.formatDuration(59_999L));
    }

    /** Trip distances keep two decimals, summary distances are whole, both in the user's unit. */
    @Test
    public void tripDistancesHaveDecimalsSummaryDistancesAreWhole() {
        // 12345 m is 12.345 km, shown as 12.35.
        assertEquals("12.35 km", ReportFormats.formatDistance(user("km", "kmh"), 12345.0, true));
        // 12655 m is 12.655 km, shown whole as 13.
        assertEquals("13 km", ReportFormats.formatDistance(user("km", "kmh"), 12655.0, false));
        // 16093.44 m is exactly 10 mi; even with decimals asked for, no trailing zeros are shown.
        assertEquals("10 mi", ReportFormats.formatDistance(user("mi", "kmh"), 16093.44, true));
    }

    /** Speeds come in knots and are shown whole in the user's unit (max, average and overspeed values). */
    @Test
    public void speedsAreConvertedFromKnots() {
        // 27 kn × 1.852 = 50.004 km/h, shown as 50.
        assertEquals("50 kmh", ReportFormats.formatSpeed(user("km", "kmh"), 27, false));
        // 10 kn is about 11.51 mph, rounded to 12.
        assertEquals("12 mph", ReportFormats.formatSpeed(user("km", "mph"), 10, false));
    }

    /** Route and position rows read the distance attributes and speed of the position itself. */
    @Test
    public void positionRowsUseThePositionsAttributes() {
        Position position = new Position();
        position.setSpeed(10);
        position.set("totalDistance", 15400.0);
        // 15400 m read from the "totalDistance" attribute is 15.4 km, shown as 15.
        assertEquals("15 km", ReportFormats.formatAttributeDistance(user("km", "kmh"), position, "totalDistance", false));
        // The position's 10 kn is 18.52 km/h, shown as 19.
        assertEquals("19 kmh", ReportFormats.formatPositionSpeed(user("km", "kmh"), position, false));
    }

    /** Start, end and ping times are shown in the user's time zone. */
    @Test
    public void timesAreShownInTheUsersTimeZone() {
        assertEquals("1 May 2024, 12:30 PM", ReportFormats.formatTime(user("km", "kmh"), new DateTime("2024-05-01T07:00:00Z")));
    }

    /** Fuel in event and trip rows keeps decimals; the whole form rounds half to even. */
    @Test
    public void fuelVolumesKeepDecimalsOrRoundHalfToEven() {
        User user = user("km", "kmh");
        user.set("volumeUnit", "ltr");
        assertEquals("12.5 ltr", ReportFormats.formatVolume(user, 12.5, true));
        // 12.5 rounds half to even, down to 12.
        assertEquals("12 ltr", ReportFormats.formatVolume(user, 12.5, false));
        // 13.5 rounds half to even, up to 14.
        assertEquals("14", ReportFormats.formatInteger(13.5));
    }

    /** Stops (like trips, events and durations) are listed newest first. */
    @Test
    public void rowsAreOrderedNewestFirst() {
        StopReport first = new StopReport(), second = new StopReport();
        first.setStartTime(new DateTime("2024-05-01T01:00:00Z"));
        second.setStartTime(new DateTime("2024-05-01T02:00:00Z"));
        List<StopReport> stops = new ArrayList<>(Arrays.asList(first, second));
        // The comparator sorts by start time, descending.
        stops.sort(new StopReportStartComparator());
        assertEquals(second, stops.get(0));
    }
}
