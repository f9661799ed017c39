// Stand-in for CFAlertDialog (com.crowdfire.cfalertdialog), which the Maven registry does not serve.
package com.crowdfire.cfalertdialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.widget.Button;
import android.widget.TextView;

/** An alert dialog with a coloured background and title, check-box items and action buttons. */
public class CFAlertDialog {

    /** How the dialog is placed; ALERT is a centred dialog. */
    public enum CFAlertStyle {
        ALERT
    }

    /** How an action button looks; POSITIVE is the confirming button. */
    public enum CFAlertActionStyle {
        POSITIVE
    }

    /** Where an action button sits; END is the trailing side. */
    public enum CFAlertActionAlignment {
        END
    }

    /** Collects the dialog's parts and shows it. */
    public static class Builder {

        private final AlertDialog.Builder builder;
        private CharSequence title;
        private Integer backgroundColor;
        private Integer textColor;
        private int buttonTextColor = -1;
        private int buttonBackgroundColor = -1;

        public Builder(Context context) {
            builder = new AlertDialog.Builder(context);
        }

        /**
         * The style is ignored here; CFAlertDialog lays the dialog out by it.
         */
        public Builder setDialogStyle(CFAlertStyle style) {
            return this;
        }

        public Builder setBackgroundColor(int color) {
            backgroundColor = color;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setTextColor(int color) {
            textColor = color;
            return this;
        }

        public Builder setMultiChoiceItems(String[] items, boolean[] checkedItems,
                                           DialogInterface.OnMultiChoiceClickListener listener) {
            builder.setMultiChoiceItems(items, checkedItems, listener);
            return this;
        }

        /** Adds a button; a colour of -1 keeps the default. */
        public Builder addButton(String buttonText, int textColor, int backgroundColor,
                                 CFAlertActionStyle style, CFAlertActionAlignment alignment,
                                 DialogInterface.OnClickListener onClickListener) {
            // Style and alignment are ignored, and each call replaces the single positive button;
            // CFAlertDialog shows every added button as styled.
            builder.setPositiveButton(buttonText, onClickListener);
            buttonTextColor = textColor;
            buttonBackgroundColor = backgroundColor;
            return this;
        }

        public AlertDialog show() {
            Context context = builder.getContext();
            if (title != null) {
                TextView titleView = new TextView(context);
                int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
                titleView.setPadding(pad, pad, pad, pad / 2);
                titleView.setTextSize(20f);
                titleView.setText(title);
                if (textColor != null) {
                    titleView.setTextColor(textColor);
                }
                builder.setCustomTitle(titleView);
            }
            AlertDialog dialog = builder.show();
            if (backgroundColor != null && dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(backgroundColor));
            }
            Button button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
            if (button != null && buttonTextColor != -1) {
                button.setTextColor(buttonTextColor);
            }
            if (button != null && buttonBackgroundColor != -1) {
                button.setBackgroundColor(buttonBackgroundColor);
            }
            return dialog;
        }
    }
}
