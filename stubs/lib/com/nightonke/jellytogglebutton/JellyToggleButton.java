// Stand-in for JellyToggleButton (com.nightonke:jellytogglebutton), which the Maven registry does not serve.
package com.nightonke.jellytogglebutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

/** An on/off switch that reports each change of state, by the user or by setChecked. */
public class JellyToggleButton extends Switch {

    /** Told of each new state; process is 0 on the left and 1 on the right. */
    public interface OnStateChangeListener {
        void onStateChange(float process, State state, JellyToggleButton jtb);
    }

    private OnStateChangeListener onStateChangeListener;

    public JellyToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        onStateChangeListener = listener;
    }

    @Override
    public void setChecked(boolean checked) {
        boolean changed = checked != isChecked();
        super.setChecked(checked);
        if (changed && onStateChangeListener != null) {
            // Only end states; the library also reports in-between ones while dragging.
            onStateChangeListener.onStateChange(checked ? 1f : 0f, checked ? State.RIGHT : State.LEFT, this);
        }
    }
}
