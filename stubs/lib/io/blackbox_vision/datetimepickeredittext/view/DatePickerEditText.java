// Stand-in for datetimepicker-edittext (io.blackbox_vision), which the Maven registry does not serve.
package io.blackbox_vision.datetimepickeredittext.view;

import android.app.DatePickerDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;

import java.text.DateFormat;
import java.util.Calendar;

/** A date field: a tap opens a date picker, and the chosen date is shown in the set format. */
public class DatePickerEditText extends EditText {

    private Calendar date = Calendar.getInstance();
    private DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM);

    public DatePickerEditText(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.editTextStyle);
        setFocusable(false);
        setOnClickListener(v -> new DatePickerDialog(getContext(), (view, year, month, day) -> {
            Calendar picked = (Calendar) date.clone();
            picked.set(year, month, day);
            setDate(picked);
        }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH)).show());
    }

    /** The picker here is a plain dialog on the view's own context, so no fragment manager is needed. */
    public void setManager(FragmentManager manager) {
    }

    public void setDateFormat(DateFormat format) {
        dateFormat = format;
        setText(dateFormat.format(date.getTime()));
    }

    public void setDate(Calendar calendar) {
        date = calendar;
        setText(dateFormat.format(date.getTime()));
    }

    public Calendar getDate() {
        return date;
    }
}
