// Stand-in for an unidentified snackbar library; snackbar.ActionSnackbar is the name the code uses.
package snackbar;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

/**
 * A Material snackbar at the bottom of an activity with up to three action buttons (positive,
 * neutral, negative), each calling its own callback.
 */
public class ActionSnackbar {

    /** Called when an action button of the snackbar is tapped. */
    public interface OnActionClickListener {
        void onClick(ActionSnackbar snackbar);
    }

    private final Snackbar snackbar;

    private ActionSnackbar(Context context, String text, int durationMs) {
        View root = ((Activity) context).findViewById(android.R.id.content);
        snackbar = Snackbar.make(root, text, Snackbar.LENGTH_INDEFINITE).setDuration(durationMs);
    }

    public static ActionSnackbar make(Context context, String text, int durationMs) {
        return new ActionSnackbar(context, text, durationMs);
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public ActionSnackbar show() {
        snackbar.show();
        return this;
    }

    public void dismiss() {
        snackbar.dismiss();
    }

    /** Collects the snackbar's text, behaviour and actions; {@link #show} builds and shows it. */
    public static class Builder {

        private final Context context;
        private String text = "";
        private boolean cancelable = true;
        private boolean actionsOnRight;
        private int duration = Snackbar.LENGTH_LONG;
        private boolean highlight;
        private int lines = 2;
        private final String[] actionTexts = new String[3];
        private final Integer[] actionColors = new Integer[3];
        private final OnActionClickListener[] actionListeners = new OnActionClickListener[3];

        Builder(Context context) {
            this.context = context;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder actionsOnRight() {
            actionsOnRight = true;
            return this;
        }

        public Builder duration(int durationMs) {
            duration = durationMs;
            return this;
        }

        /** Shows the action texts in bold. */
        public Builder highlight(boolean highlight) {
            this.highlight = highlight;
            return this;
        }

        public Builder lines(int lines) {
            this.lines = lines;
            return this;
        }

        public Builder positiveText(String text) {
            actionTexts[0] = text;
            return this;
        }

        public Builder positiveTextColor(int color) {
            actionColors[0] = color;
            return this;
        }

        public Builder onPositive(OnActionClickListener listener) {
            actionListeners[0] = listener;
            return this;
        }

        public Builder neutralText(String text) {
            actionTexts[1] = text;
            return this;
        }

        public Builder neutralTextColor(int color) {
            actionColors[1] = color;
            return this;
        }

        public Builder onNeutral(OnActionClickListener listener) {
            actionListeners[1] = listener;
            return this;
        }

        public Builder negativeText(String text) {
            actionTexts[2] = text;
            return this;
        }

        public Builder negativeTextColor(int color) {
            actionColors[2] = color;
            return this;
        }

        public Builder onNegative(OnActionClickListener listener) {
            actionListeners[2] = listener;
            return this;
        }

        public ActionSnackbar show() {
            ActionSnackbar result = new ActionSnackbar(context, text, duration);
            Snackbar snackbar = result.snackbar;
            TextView message = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
            message.setMaxLines(lines);
            Button firstAction = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_action);
            LinearLayout content = (LinearLayout) firstAction.getParent();
            content.setOrientation(actionsOnRight ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
            for (int i = 0; i < actionTexts.length; i++) {
                if (actionTexts[i] == null) {
                    continue;
                }
                Button button = new Button(context, null, android.R.attr.borderlessButtonStyle);
                button.setText(actionTexts[i]);
                if (actionColors[i] != null) {
                    button.setTextColor(actionColors[i]);
                }
                button.setTypeface(null, highlight ? Typeface.BOLD : Typeface.NORMAL);
                final OnActionClickListener listener = actionListeners[i];
                button.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onClick(result);
                    }
                });
                content.addView(button, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            if (!cancelable) {
                snackbar.setBehavior(new BaseTransientBottomBar.Behavior() {
                    @Override
                    public boolean canSwipeDismissView(View child) {
                        return false;
                    }
                });
            }
            return result.show();
        }
    }
}
