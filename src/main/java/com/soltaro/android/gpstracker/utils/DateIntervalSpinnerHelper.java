/*
 * Fills a MaterialSpinner with preset date ranges and a final Custom entry, and reports each
 * choice to a listener. The constructor builds the interval list once and hands it to the spinner.
 * Each selection is routed by index through notifySelection, which calls onIntervalSelected for a
 * preset or onCustomIntervalSelected for Custom. A custom range picked elsewhere comes back
 * through onActivityResult, which rebuilds it from the returned extras and sends it to the same
 * listener. Boundaries are computed at construction, so "now" in every range is the moment the
 * helper was built.
 */
package com.soltaro.android.gpstracker.utils;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.soltaro.android.gpstracker.mvp.model.CustomDateTimeInterval;
import com.soltaro.android.gpstracker.mvp.model.DATE_INTERVAL_MODE;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class DateIntervalSpinnerHelper {

    private OnIntervalSelectedListener listener;
    private List<CustomDateTimeInterval> intervals;
    /**
     * Request code that onActivityResult checks for the custom-range result; it is public, static
     * and non-final, so one value is shared by every instance.
     */
    public static int requestCode = 1111;

    public interface OnIntervalSelectedListener {
        void onIntervalSelected(CustomDateTimeInterval interval);

        void onCustomIntervalSelected();
    }

    public DateIntervalSpinnerHelper(MaterialSpinner spinner,
                                     OnIntervalSelectedListener listener,
                                     TimeZone timeZone,
                                     boolean showExtended,
                                     boolean selectFirst) {
        this.listener = listener;
        // A null zone falls back to the device default. The zone is only passed into each preset;
        // the boundaries themselves are computed in the device's default zone.
        if (timeZone == null) {
            timeZone = TimeZone.getDefault();
        }
        buildIntervals(timeZone, showExtended);

        spinner.setItems(intervals);
        spinner.setOnItemSelectedListener((view, position, id, item) -> onSpinnerItemSelected(listener, view, position, id, item));

        // selectFirst selects Today (index 0) and notifies at once, so the listener runs during
        // construction, before the caller holds the helper.
        if (selectFirst) {
            spinner.setSelectedIndex(0);
            notifySelection(listener, 0);
        }
    }

    /**
     * Spinner positions index straight into this list, so the order matters and Custom must stay
     * last. Closed ranges end 1 ms before the next period's start; for example, Yesterday ends at
     * today 00:00 minus 1 ms, which is 23:59:59.999.
     */
    private void buildIntervals(TimeZone timeZone, boolean extended) {
        intervals = new ArrayList<>();
        // Today
        intervals.add(new CustomDateTimeInterval(todayStart(), now(),  DATE_INTERVAL_MODE.TODAY, "Today", timeZone));
        // Yesterday
        intervals.add(new CustomDateTimeInterval(yesterdayStart(), todayStart().minusMillis(1),  DATE_INTERVAL_MODE.YESTERDAY, "Yesterday", timeZone));
        // This Week
        intervals.add(new CustomDateTimeInterval(thisWeekStart(), now(),  DATE_INTERVAL_MODE.THIS_WEEK, "This Week", timeZone));
        // Last Week
        intervals.add(new CustomDateTimeInterval(lastWeekStart(), thisWeekStart().minusMillis(1),  DATE_INTERVAL_MODE.LAST_WEEK, "Last Week", timeZone));
        // Last 7 Days
        intervals.add(new CustomDateTimeInterval(last7DaysStart(), now(),  DATE_INTERVAL_MODE.LAST_SEVEN_DAYS, "Last 7 days", timeZone));
        if (extended) {
            // This Month
            intervals.add(new CustomDateTimeInterval(thisMonthStart(), now(),  DATE_INTERVAL_MODE.THIS_MONTH, "This Month", timeZone));
            // Last Month
            intervals.add(new CustomDateTimeInterval(lastMonthStart(), thisMonthStart().minusMillis(1),  DATE_INTERVAL_MODE.LAST_MONTH, "Last Month", timeZone));
            // Last 30 Days
            intervals.add(new CustomDateTimeInterval(last30DaysStart(), now(),  DATE_INTERVAL_MODE.LAST_30_DAYS, "Last 30 days", timeZone));
        }
        // Custom
        intervals.add(new CustomDateTimeInterval(null, null,  DATE_INTERVAL_MODE.CUSTOM, "Custom", null));
    }

    /**
     * Modes not listed in the switch fall through without any callback.
     */
    private void notifySelection(OnIntervalSelectedListener listener, int position) {
        CustomDateTimeInterval interval = intervals.get(position);
        switch (interval.getDateIntervalMode()) {

            case TODAY:
            case YESTERDAY:
            case THIS_WEEK:
            case LAST_SEVEN_DAYS:
            case LAST_WEEK:
            case THIS_MONTH:
            case LAST_30_DAYS:
            case LAST_MONTH:
                listener.onIntervalSelected(interval);
                break;

            case CUSTOM:
                listener.onCustomIntervalSelected();
                break;
        }
    }

    /**
     * Current time with seconds and milliseconds zeroed, so open ranges end at the start of the
     * current minute; for example, 14:37:52.418 becomes 14:37:00.000.
     */
    private DateTime now() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return new DateTime(calendar.getTime());
    }

    /**
     * 29 days back plus today gives 30 calendar days.
     */
    private DateTime last30DaysStart() {
        return todayStart().minusDays(29);
    }

    private DateTime lastMonthStart() {
        return thisMonthStart().minusMonths(1);
    }

    /**
     * Six days back plus today gives 7 days; on a Wednesday the range starts on the previous
     * Thursday at 00:00.
     */
    private DateTime last7DaysStart() {
        return todayStart().minusDays(6);
    }

    private DateTime lastWeekStart() {
        return thisWeekStart().minusWeeks(1);
    }

    private DateTime thisMonthStart() {
        return new DateTime().withDayOfMonth(1).withTimeAtStartOfDay();
    }

    private DateTime todayStart() {
        return new DateTime().withTimeAtStartOfDay();
    }

    /**
     * Monday 00:00 of the current ISO week, since day 1 is Monday. On a Wednesday that is two days
     * back, and lastWeekStart is nine days back.
     */
    private DateTime thisWeekStart() {
        return new DateTime().withDayOfWeek(1).withTimeAtStartOfDay();
    }

    private DateTime yesterdayStart() {
        return todayStart().minusDays(1);
    }

    private void onSpinnerItemSelected(OnIntervalSelectedListener listener, MaterialSpinner view, int position, long id, Object item) {
        notifySelection(listener, position);
    }

    /**
     * Only RESULT_OK under this helper's request code is handled. The extras carry epoch millis,
     * defaulting to 0 when absent, and one zone ID that is applied to both ends.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode == DateIntervalSpinnerHelper.requestCode) {
            if (resultCode == Activity.RESULT_OK) {
                if (data!=null) {
                    long startDate = data.getLongExtra("startTimeInMillis", 0 );
                    long endDate = data.getLongExtra("endTimeInMillis", 0);
                    String timezone = data.getStringExtra("timeZone");
                    DateTime startTime = new DateTime(startDate, DateTimeZone.forTimeZone(TimeZone.getTimeZone(timezone)));
                    DateTime endTime = new DateTime(endDate, DateTimeZone.forTimeZone(TimeZone.getTimeZone(timezone)));

                    // Uses the two-argument constructor, so this interval carries no mode, label
                    // or separate zone, unlike the presets.
                    listener.onIntervalSelected(new CustomDateTimeInterval(startTime, endTime));

                } else Log.e("Time","not come");
            }
        }
    }
}
