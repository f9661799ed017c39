// Stand-in for ProgressActivity (com.vlonjatg.android:progress-activity), which the Maven registry does not serve.
package com.vlonjatg.progressactivity;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * A RelativeLayout that shows either its own content, a loading spinner, or an error (icon,
 * title, description and a button) in place of the content.
 */
public class ProgressRelativeLayout extends RelativeLayout {

    private LinearLayout stateView;

    public ProgressRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Hides the content and shows a fresh, centred state view. */
    private LinearLayout newState() {
        if (stateView != null) {
            removeView(stateView);
        }
        setContentVisible(false);
        stateView = new LinearLayout(getContext());
        stateView.setOrientation(LinearLayout.VERTICAL);
        stateView.setGravity(Gravity.CENTER);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(stateView, params);
        return stateView;
    }

    private void setContentVisible(boolean visible) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != stateView) {
                child.setVisibility(visible ? VISIBLE : GONE);
            }
        }
    }

    public void showContent() {
        if (stateView != null) {
            removeView(stateView);
            stateView = null;
        }
        setContentVisible(true);
    }

    public void showLoading() {
        newState().addView(new ProgressBar(getContext()));
    }

    public void showError(int iconRes, String title, String description, String buttonText,
                          View.OnClickListener buttonClickListener) {
        LinearLayout state = newState();
        ImageView icon = new ImageView(getContext());
        icon.setImageResource(iconRes);
        state.addView(icon);
        TextView titleView = new TextView(getContext());
        titleView.setText(title);
        titleView.setTextSize(18f);
        titleView.setTextColor(Color.DKGRAY);
        titleView.setGravity(Gravity.CENTER);
        state.addView(titleView);
        TextView descriptionView = new TextView(getContext());
        descriptionView.setText(description);
        descriptionView.setGravity(Gravity.CENTER);
        state.addView(descriptionView);
        Button button = new Button(getContext());
        button.setText(buttonText);
        button.setOnClickListener(buttonClickListener);
        state.addView(button, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }
}
