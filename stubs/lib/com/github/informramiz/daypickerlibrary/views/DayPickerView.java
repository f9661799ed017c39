// Stand-in for DayPickerLibrary (com.github.informramiz), which the Maven registry does not serve.
package com.github.informramiz.daypickerlibrary.views;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

/** Seven day toggles, Sunday first; with multi-selection off, picking a day clears the others. */
public class DayPickerView extends LinearLayout {

    private static final String[] DAYS = {"S", "M", "T", "W", "T", "F", "S"};
    private boolean multiSelectionAllowed;

    public DayPickerView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < DAYS.length; i++) {
            ToggleButton day = new ToggleButton(context);
            day.setText(DAYS[i]);
            day.setTextOn(DAYS[i]);
            day.setTextOff(DAYS[i]);
            final int index = i;
            day.setOnCheckedChangeListener((button, checked) -> {
                if (checked && !multiSelectionAllowed) {
                    for (int j = 0; j < getChildCount(); j++) {
                        if (j != index) {
                            ((ToggleButton) getChildAt(j)).setChecked(false);
                        }
                    }
                }
            });
            addView(day, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    void setMultiSelectionAllowed(boolean allowed) {
        multiSelectionAllowed = allowed;
    }

    /** One flag per day, index 0 being Sunday. */
    public boolean[] getSelectedDays() {
        boolean[] selected = new boolean[DAYS.length];
        for (int i = 0; i < selected.length; i++) {
            selected[i] = ((ToggleButton) getChildAt(i)).isChecked();
        }
        return selected;
    }
}
