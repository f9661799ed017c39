/*
 * Static helpers for Android UI code that build an "event"-prefixed name, parse colour strings
 * into packed ARGB ints with either the parsed alpha or a supplied one, and look up a drawable
 * resource id by name in the app's own package.
 */
package com.soltaro.android.gpstracker.utils;

import android.content.Context;
import android.graphics.Color;

public abstract class AndroidUiUtils {
    /**
     * Only the first character is upper-cased, so "start" becomes "eventStart"; an empty name
     * makes substring(0, 1) throw.
     */
    public static String buildEventName(String eventName) {
        return "event" + eventName.substring(0, 1).toUpperCase() + eventName.substring(1);
    }

    public static int parseColorKeepAlpha(String pColor) {
        int s_Color = Color.parseColor(pColor);
        int s_A = Color.alpha(s_Color);
        int s_R = Color.red(s_Color);
        int s_G = Color.green(s_Color);
        int s_B = Color.blue(s_Color);

        return Color.argb(s_A, s_R, s_G, s_B);
    }

    public static int parseColorWithAlpha(String pColor, int pAlpha) {
        int s_Color = Color.parseColor(pColor);
        int s_R = Color.red(s_Color);
        int s_G = Color.green(s_Color);
        int s_B = Color.blue(s_Color);

        return Color.argb(pAlpha, s_R, s_G, s_B);
    }

    /**
     * getIdentifier returns 0 when no drawable has that name.
     */
    public static int getDrawableId(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }
}
