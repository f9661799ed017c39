// Stand-in for the date-time range picker library (rangepicker package, a Kotlin library not served by the Maven
// registry); it is driven by elrilin.datetimerangepicker.DateTimeRangePickerActivity.
package rangepicker;

/** Property ids of the picker's bindings. */
public class BR {
    public static final int _all = 0;
    public static final int viewModel = 1;
}
