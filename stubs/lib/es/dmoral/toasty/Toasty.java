// Stand-in for Toasty (com.github.GrenderG:Toasty), which the Maven registry does not serve.
package es.dmoral.toasty;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

/** Toasts coloured by kind (success, error, warning, info), optionally with an icon. */
public class Toasty {

    public static Toast success(Context context, CharSequence message, int duration, boolean withIcon) {
        // The icons are platform drawables, unlike Toasty, which draws its own.
        return make(context, message, duration, Color.rgb(0x38, 0x8E, 0x3C), withIcon ? android.R.drawable.checkbox_on_background : 0);
    }

    public static Toast error(Context context, CharSequence message, int duration, boolean withIcon) {
        return make(context, message, duration, Color.rgb(0xD3, 0x2F, 0x2F), withIcon ? android.R.drawable.ic_delete : 0);
    }

    public static Toast warning(Context context, CharSequence message, int duration, boolean withIcon) {
        return make(context, message, duration, Color.rgb(0xFF, 0xA9, 0x00), withIcon ? android.R.drawable.ic_dialog_alert : 0);
    }

    public static Toast info(Context context, CharSequence message, int duration, boolean withIcon) {
        return make(context, message, duration, Color.rgb(0x3F, 0x51, 0xB5), withIcon ? android.R.drawable.ic_dialog_info : 0);
    }

    @SuppressWarnings("deprecation")
    private static Toast make(Context context, CharSequence message, int duration, int color, int iconRes) {
        Toast toast = Toast.makeText(context, message, duration);
        TextView view = new TextView(context);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        view.setGravity(Gravity.CENTER_VERTICAL);
        view.setTextColor(Color.WHITE);
        view.setText(message);
        view.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
        view.setCompoundDrawablePadding(pad / 2);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(pad * 2);
        background.setColor(color);
        view.setBackground(background);
        toast.setView(view);
        return toast;
    }
}
