// Stand-in for the sephiroth NumberPicker (it.sephiroth.android.library.numberpicker), which the Maven registry does not serve.
package it.sephiroth.android.library.numberpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A number from 0 to 100 with minus and plus buttons; every change goes to the listener. */
public class NumberPicker extends LinearLayout {

    /**
     * The bounds are fixed and no min, max or step attributes are read from the layout, unlike the
     * library, where they are set in XML.
     */
    private static final int MIN = 0;
    private static final int MAX = 100;

    /** Told of each new value and of the start and end of each change by the user. */
    public interface OnNumberPickerChangeListener {
        void onProgressChanged(NumberPicker numberPicker, int progress, boolean fromUser);

        void onStartTrackingTouch(NumberPicker numberPicker);

        void onStopTrackingTouch(NumberPicker numberPicker);
    }

    private final TextView valueView;
    private int progress = MIN;
    private OnNumberPickerChangeListener listener;

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        valueView = new TextView(context);
        valueView.setGravity(Gravity.CENTER);
        valueView.setMinEms(2);
        addView(button("-", -1));
        addView(valueView);
        addView(button("+", 1));
        valueView.setText(String.valueOf(progress));
    }

    private Button button(String label, int step) {
        Button button = new Button(getContext());
        button.setText(label);
        button.setOnClickListener(v -> {
            if (listener != null) {
                listener.onStartTrackingTouch(this);
            }
            setProgress(progress + step, true);
            if (listener != null) {
                listener.onStopTrackingTouch(this);
            }
        });
        return button;
    }

    public void setNumberPickerChangeListener(OnNumberPickerChangeListener listener) {
        this.listener = listener;
    }

    public void setProgress(int value) {
        setProgress(value, false);
    }

    private void setProgress(int value, boolean fromUser) {
        int clamped = Math.max(MIN, Math.min(MAX, value));
        if (clamped == progress) {
            return;
        }
        progress = clamped;
        valueView.setText(String.valueOf(progress));
        if (listener != null) {
            listener.onProgressChanged(this, progress, fromUser);
        }
    }
}
