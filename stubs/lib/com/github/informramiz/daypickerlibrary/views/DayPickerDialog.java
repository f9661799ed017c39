// Stand-in for DayPickerLibrary (com.github.informramiz), which the Maven registry does not serve.
package com.github.informramiz.daypickerlibrary.views;

import android.app.AlertDialog;
import android.content.Context;

/** A dialog with a {@link DayPickerView}; OK hands the chosen days to the listener. */
public class DayPickerDialog extends AlertDialog {

    /** Told of the days chosen when the dialog is confirmed, index 0 being Sunday. */
    public interface OnDaysSelectedListener {
        void onDaysSelected(DayPickerView dayPickerView, boolean[] selectedDays);
    }

    DayPickerDialog(Context context, boolean multiSelectionAllowed, OnDaysSelectedListener listener) {
        super(context);
        DayPickerView dayPickerView = new DayPickerView(context);
        dayPickerView.setMultiSelectionAllowed(multiSelectionAllowed);
        setView(dayPickerView);
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), (dialog, which) -> {
            if (listener != null) {
                listener.onDaysSelected(dayPickerView, dayPickerView.getSelectedDays());
            }
        });
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (dialog, which) -> dialog.dismiss());
    }

    /** Collects the dialog's settings. */
    public static class Builder {

        private final Context context;
        private boolean multiSelectionAllowed;
        private OnDaysSelectedListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMultiSelectionAllowed(boolean allowed) {
            multiSelectionAllowed = allowed;
            return this;
        }

        public Builder setOnDaysSelectedListener(OnDaysSelectedListener listener) {
            this.listener = listener;
            return this;
        }

        public DayPickerDialog build() {
            return new DayPickerDialog(context, multiSelectionAllowed, listener);
        }
    }
}
