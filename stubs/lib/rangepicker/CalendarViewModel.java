// Stand-in for the date-time range picker library (rangepicker package, a Kotlin library not served by the Maven
// registry); it is driven by elrilin.datetimerangepicker.DateTimeRangePickerActivity.
package rangepicker;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * State of the range picker: the chosen start and end (day and time of day, in the picker's time
 * zone) and the texts and flags its calendar layout shows.
 */
public class CalendarViewModel {

    private final ObservableField<String> title = new ObservableField<>();
    private final ObservableField<String> label = new ObservableField<>();
    private final ObservableField<String> startText = new ObservableField<>();
    private final ObservableField<String> endText = new ObservableField<>();
    private final ObservableBoolean leftLayoutVisible = new ObservableBoolean();
    private final ObservableBoolean rightLayoutVisible = new ObservableBoolean();
    private final ObservableBoolean toolbarEnabled = new ObservableBoolean();

    private final TimeZone timeZone;
    private final DateFormat format;
    private Calendar start;
    private Calendar end;

    /** Start and end may be null: nothing is chosen yet. */
    public CalendarViewModel(String title, String label, TimeZone timeZone, Long startTimeInMillis,
            Long endTimeInMillis) {
        this.timeZone = timeZone;
        this.format = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT);
        this.format.setTimeZone(timeZone);
        this.title.set(title);
        this.label.set(label);
        this.start = startTimeInMillis == null ? null : at(startTimeInMillis);
        this.end = endTimeInMillis == null ? null : at(endTimeInMillis);
        update();
    }

    public ObservableField<String> getTitle() {
        return title;
    }

    public ObservableField<String> getLabel() {
        return label;
    }

    public ObservableField<String> getStartText() {
        return startText;
    }

    public ObservableField<String> getEndText() {
        return endText;
    }

    public ObservableBoolean getLeftLayoutVisible() {
        return leftLayoutVisible;
    }

    public ObservableBoolean getRightLayoutVisible() {
        return rightLayoutVisible;
    }

    public ObservableBoolean getToolbarEnabled() {
        return toolbarEnabled;
    }

    public TimeZone getTimeZone() {
        return timeZone;
    }

    /** The chosen start, or null. */
    public Calendar getStart() {
        return start;
    }

    /** The chosen end, or null. */
    public Calendar getEnd() {
        return end;
    }

    /**
     * Takes the first and last day picked in the calendar (dates in the device's zone) and keeps
     * the times of day already chosen; a new start begins at 00:00 and a new end at 23:59.
     */
    public void setDays(Date firstDay, Date lastDay) {
        start = onDay(firstDay, start, 0, 0);
        end = onDay(lastDay, end, 23, 59);
        update();
    }

    public void setStartTime(int hourOfDay, int minute) {
        setTime(start, hourOfDay, minute);
    }

    public void setEndTime(int hourOfDay, int minute) {
        setTime(end, hourOfDay, minute);
    }

    private void setTime(Calendar calendar, int hourOfDay, int minute) {
        if (calendar != null) {
            calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
            calendar.set(Calendar.MINUTE, minute);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            update();
        }
    }

    private Calendar at(long millis) {
        Calendar calendar = Calendar.getInstance(timeZone);
        calendar.setTimeInMillis(millis);
        return calendar;
    }

    private Calendar onDay(Date day, Calendar current, int hourOfDay, int minute) {
        Calendar local = Calendar.getInstance();
        local.setTime(day);
        Calendar calendar = Calendar.getInstance(timeZone);
        calendar.clear();
        calendar.set(local.get(Calendar.YEAR), local.get(Calendar.MONTH), local.get(Calendar.DAY_OF_MONTH),
                current == null ? hourOfDay : current.get(Calendar.HOUR_OF_DAY),
                current == null ? minute : current.get(Calendar.MINUTE));
        return calendar;
    }

    private void update() {
        startText.set(start == null ? null : format.format(start.getTime()));
        endText.set(end == null ? null : format.format(end.getTime()));
        leftLayoutVisible.set(start != null);
        rightLayoutVisible.set(end != null);
        toolbarEnabled.set(start != null && end != null && start.before(end));
    }
}
