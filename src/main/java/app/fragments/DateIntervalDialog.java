/*
 * A dialog offers preset date ranges and tells a listener which one was picked. The presets are
 * five fixed ranges, three optional month ranges and a final Custom entry. Callers set
 * includeMonths, timeZone and the listener before the view is created, because onCreateView calls
 * buildIntervals, which reads those fields and rebuilds the list. Range starts come from Joda
 * DateTime at midnight. Open ranges end at now(), truncated to the minute; closed ranges end one
 * millisecond before the next range's start. Clicks map the list position back to the built list,
 * and Custom goes to its own callback.
 */
package app.fragments;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltaro.android.gpstracker.adapters.DateIntervalQuickAdapter;
import com.soltaro.android.gpstracker.mvp.model.CustomDateTimeInterval;
import com.soltaro.android.gpstracker.mvp.model.DATE_INTERVAL_MODE;

import in.co.trackline.trackline.gpstracker.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import org.joda.time.DateTime;

public class DateIntervalDialog extends DialogFragment {

    private RecyclerView recyclerView;
    private DateIntervalQuickAdapter adapter;
    private TimeZone timeZone;
    private boolean includeMonths;

    private List intervals;
    private DateIntervalListener listener;
    /**
     * Fills the list in display order; the adapter and onIntervalClicked both index it by
     * position, so they must see this same list.
     */
    private void buildIntervals(){
        intervals = new ArrayList();
        intervals.add(new CustomDateTimeInterval(todayStart(), now(), DATE_INTERVAL_MODE.TODAY, "Today", timeZone));
        // Yesterday ends one millisecond before today's midnight, so the two ranges never overlap:
        // if today starts at 00:00:00.000, yesterday ends at 23:59:59.999 the day before.
        intervals.add(new CustomDateTimeInterval(yesterdayStart(), todayStart().minusMillis(1), DATE_INTERVAL_MODE.YESTERDAY, "Yesterday", timeZone));
        intervals.add(new CustomDateTimeInterval(thisWeekStart(), now(), DATE_INTERVAL_MODE.THIS_WEEK, "This Week", timeZone));
        intervals.add(new CustomDateTimeInterval(lastSevenDaysStart(), now(), DATE_INTERVAL_MODE.LAST_SEVEN_DAYS, "Last 7 days", timeZone));
        // Last week runs from the Monday one week before this week's Monday up to the millisecond
        // before this week's Monday.
        intervals.add(new CustomDateTimeInterval(lastWeekStart(), thisWeekStart().minusMillis(1), DATE_INTERVAL_MODE.LAST_WEEK, "Last Week", timeZone));

        // The month entries sit between Last Week and Custom only when setIncludeMonths(true) was
        // called, so Custom's position is 5 without them and 8 with them.
        if(includeMonths){
            intervals.add(new CustomDateTimeInterval(thisMonthStart(), now(), DATE_INTERVAL_MODE.THIS_MONTH, "This Month", timeZone));
            intervals.add(new CustomDateTimeInterval(last30DaysStart(), now(), DATE_INTERVAL_MODE.LAST_30_DAYS, "Last 30 days", timeZone));
            intervals.add(new CustomDateTimeInterval(lastMonthStart(), thisMonthStart().minusMillis(1), DATE_INTERVAL_MODE.LAST_MONTH, "Last Month", timeZone));

        }

        // Custom carries no bounds and no time zone; onIntervalClicked routes it to
        // onCustomSelected instead of passing the interval on.
        intervals.add(new CustomDateTimeInterval(null, null, DATE_INTERVAL_MODE.CUSTOM, "Custom", null));
    }

    // current time truncated to the minute
    private DateTime now(){
        // Uses java.util.Calendar in the default zone and zeroes seconds and milliseconds, so
        // 14:37:52.481 becomes 14:37:00.000.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        DateTime dateTime = new DateTime(calendar.getTime());
        return dateTime;
    }
    public DateIntervalDialog() {
    }

    public static DateIntervalDialog newInstance() {
        DateIntervalDialog fragment = new DateIntervalDialog();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Today counts as one of the 30 days, so the range goes back 29 days from today's midnight; on
     * the 30th of a month it starts at midnight on the 1st.
     */
    private DateTime last30DaysStart(){
        return todayStart().minusDays(29);
    }

    /**
     * minusMonths keeps day 1, so on any date in March this returns midnight on 1 February.
     */
    private DateTime lastMonthStart(){
        return thisMonthStart().minusMonths(1);
    }

    /**
     * Today counts as one of the seven days, so the range goes back six days; on a Friday it
     * starts at midnight on the previous Saturday.
     */
    private DateTime lastSevenDaysStart(){
        return todayStart().minusDays(6);
    }

    private DateTime lastWeekStart(){
        return thisWeekStart().minusWeeks(1);
    }

    /**
     * new DateTime() uses Joda's default zone, not the timeZone field, so every range start
     * follows that default zone.
     */
    private DateTime thisMonthStart(){
        return new DateTime().withDayOfMonth(1).withTimeAtStartOfDay();
    }

    private DateTime todayStart(){
        return new DateTime().withTimeAtStartOfDay();
    }

    /**
     * Joda uses ISO weekdays, where day 1 is Monday; on a Thursday this returns that week's Monday
     * at midnight, and on a Monday it returns today's midnight.
     */
    private DateTime thisWeekStart(){
        return new DateTime().withDayOfWeek(1).withTimeAtStartOfDay();
    }

    private DateTime yesterdayStart(){
        return todayStart().minusDays(1);
    }

    /**
     * Both branches call listener, so setListener must come before any tap; each preset mode
     * passes its prebuilt interval unchanged.
     */
    private void onIntervalClicked(BaseQuickAdapter quickAdapter, View view, int pos){
        CustomDateTimeInterval selection = (CustomDateTimeInterval) intervals.get(pos);
        switch (selection.getDateIntervalMode()){
            case TODAY:
            case YESTERDAY:
            case THIS_WEEK:
            case LAST_SEVEN_DAYS:
            case LAST_WEEK:
            case THIS_MONTH:
            case LAST_30_DAYS:
            case LAST_MONTH:
                listener.onIntervalSelected(selection);
                break;
            case CUSTOM:
                listener.onCustomSelected();
                break;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.getWindow().requestFeature(STYLE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        return dialog;
    }

    /**
     * Read only when buildIntervals runs inside onCreateView, so a change takes effect the next
     * time the view is created.
     */
    public void setIncludeMonths(boolean includeMonths) {
        this.includeMonths = includeMonths;
    }

    public void setListener(DateIntervalListener listener) {
        this.listener = listener;
    }

    /**
     * Given to each preset interval; the Custom entry gets null instead.
     */
    public void setTimeZone(TimeZone timeZone) {
        this.timeZone = timeZone;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.trkl_fragment_time_intervals, container, false);

        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Building the list here means the ranges are computed when the view is created, using the
        // current clock and whatever includeMonths and timeZone were set by then.
        buildIntervals();

        adapter = new DateIntervalQuickAdapter(intervals);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(this::onIntervalClicked);

        return view;
    }

    public interface DateIntervalListener{
        void onIntervalSelected(CustomDateTimeInterval interval);
        void onCustomSelected();
    }
}
