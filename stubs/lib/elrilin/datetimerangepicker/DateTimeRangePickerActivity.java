// Stand-in for the date-time range picker library (elrilin.datetimerangepicker, a Kotlin library not served by the
// Maven registry). Its layout and texts are the app's res/layout/picker_calendar.xml, res/menu/picker_menu.xml and
// res/values/picker_*.xml.
package elrilin.datetimerangepicker;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.squareup.timessquare.CalendarPickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import calendar.CalendarDataBinding;
import calendar.CalendarDataBindingImpl;
import in.co.trackline.trackline.gpstracker.R;
import rangepicker.CalendarViewModel;

/**
 * Lets the user pick a start and an end day in a calendar and a time of day for each, in a given
 * time zone. Started for a result through {@link Companion#newIntent}; on Done it returns
 * RESULT_OK with the extras startTimeInMillis, endTimeInMillis and timeZone (the zone's id).
 */
public class DateTimeRangePickerActivity extends AppCompatActivity {

    public static final String EXTRA_TIME_ZONE = "timeZone";
    public static final String EXTRA_MIN_TIME = "minTimeInMillis";
    public static final String EXTRA_MAX_TIME = "maxTimeInMillis";
    public static final String EXTRA_START_TIME = "startTimeInMillis";
    public static final String EXTRA_END_TIME = "endTimeInMillis";

    public static final Companion Companion = new Companion();

    private CalendarViewModel viewModel;

    public static final class Companion {

        private Companion() {
        }

        /**
         * The days before minTime's day and after maxTime's day cannot be picked; startTime and
         * endTime are the range shown first. Any of the four may be null.
         */
        public Intent newIntent(Context context, TimeZone timeZone, Long minTimeInMillis, Long maxTimeInMillis,
                Long startTimeInMillis, Long endTimeInMillis) {
            Intent intent = new Intent(context, DateTimeRangePickerActivity.class);
            intent.putExtra(EXTRA_TIME_ZONE, timeZone.getID());
            if (minTimeInMillis != null) intent.putExtra(EXTRA_MIN_TIME, minTimeInMillis.longValue());
            if (maxTimeInMillis != null) intent.putExtra(EXTRA_MAX_TIME, maxTimeInMillis.longValue());
            if (startTimeInMillis != null) intent.putExtra(EXTRA_START_TIME, startTimeInMillis.longValue());
            if (endTimeInMillis != null) intent.putExtra(EXTRA_END_TIME, endTimeInMillis.longValue());
            return intent;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        TimeZone timeZone = intent.hasExtra(EXTRA_TIME_ZONE)
                ? TimeZone.getTimeZone(intent.getStringExtra(EXTRA_TIME_ZONE)) : TimeZone.getDefault();
        viewModel = new CalendarViewModel(getString(R.string.picker_title),
                getString(R.string.picker_time_zone, timeZone.getID()), timeZone,
                longExtra(intent, EXTRA_START_TIME), longExtra(intent, EXTRA_END_TIME));

        View root = getLayoutInflater().inflate(R.layout.picker_calendar, null);
        setContentView(root);
        final CalendarDataBinding binding = new CalendarDataBindingImpl(null, root);
        binding.toolbar.inflateMenu(R.menu.picker_menu);
        binding.toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.picker_done) {
                finishWithResult();
                return true;
            }
            return false;
        });
        binding.setViewModel(viewModel);
        binding.executePendingBindings();

        // the calendar's days are in the device's zone; its upper bound is exclusive
        Calendar now = Calendar.getInstance(timeZone);
        Long min = longExtra(intent, EXTRA_MIN_TIME);
        Long max = longExtra(intent, EXTRA_MAX_TIME);
        Date minDay = localDay(min != null ? at(timeZone, min) : yearsFrom(now, -1), 0);
        Date endDay = localDay(max != null ? at(timeZone, max) : yearsFrom(now, 1), 1);
        List<Date> selected = new ArrayList<>();
        if (viewModel.getStart() != null && viewModel.getEnd() != null) {
            Date first = clamp(localDay(viewModel.getStart(), 0), minDay, endDay);
            Date last = clamp(localDay(viewModel.getEnd(), 0), minDay, endDay);
            selected.add(first);
            if (last.after(first)) {
                selected.add(last);
            }
        }
        final CalendarPickerView calendarPickerView = binding.calendarPickerView;
        calendarPickerView.init(minDay, endDay)
                .inMode(CalendarPickerView.SelectionMode.RANGE)
                .withSelectedDates(selected);
        calendarPickerView.setOnDateSelectedListener(new CalendarPickerView.OnDateSelectedListener() {
            @Override
            public void onDateSelected(Date date) {
                List<Date> days = calendarPickerView.getSelectedDates();
                viewModel.setDays(days.get(0), days.get(days.size() - 1));
            }

            @Override
            public void onDateUnselected(Date date) {
            }
        });

        binding.leftLayout.setOnClickListener(v -> pickTime(viewModel.getStart(), true));
        binding.rightLayout.setOnClickListener(v -> pickTime(viewModel.getEnd(), false));
    }

    private void pickTime(Calendar current, final boolean start) {
        new TimePickerDialog(this, (view, hourOfDay, minute) -> {
            if (start) {
                viewModel.setStartTime(hourOfDay, minute);
            } else {
                viewModel.setEndTime(hourOfDay, minute);
            }
        }, current.get(Calendar.HOUR_OF_DAY), current.get(Calendar.MINUTE), DateFormat.is24HourFormat(this)).show();
    }

    private void finishWithResult() {
        Intent data = new Intent();
        data.putExtra(EXTRA_START_TIME, viewModel.getStart().getTimeInMillis());
        data.putExtra(EXTRA_END_TIME, viewModel.getEnd().getTimeInMillis());
        data.putExtra(EXTRA_TIME_ZONE, viewModel.getTimeZone().getID());
        setResult(RESULT_OK, data);
        finish();
    }

    private static Long longExtra(Intent intent, String name) {
        return intent.hasExtra(name) ? intent.getLongExtra(name, 0L) : null;
    }

    private static Calendar at(TimeZone timeZone, long millis) {
        Calendar calendar = Calendar.getInstance(timeZone);
        calendar.setTimeInMillis(millis);
        return calendar;
    }

    private static Calendar yearsFrom(Calendar calendar, int years) {
        Calendar result = (Calendar) calendar.clone();
        result.add(Calendar.YEAR, years);
        return result;
    }

    /** Midnight, in the device's zone, of the given calendar's day plus the given number of days. */
    private static Date localDay(Calendar calendar, int plusDays) {
        Calendar local = Calendar.getInstance();
        local.clear();
        local.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        local.add(Calendar.DAY_OF_MONTH, plusDays);
        return local.getTime();
    }

    /** The day itself when it can be picked, else the nearest day that can. */
    private static Date clamp(Date day, Date minDay, Date endDay) {
        if (day.before(minDay)) {
            return minDay;
        }
        if (!day.before(endDay)) {
            Calendar last = Calendar.getInstance();
            last.setTime(endDay);
            last.add(Calendar.DAY_OF_MONTH, -1);
            return last.getTime();
        }
        return day;
    }
}
