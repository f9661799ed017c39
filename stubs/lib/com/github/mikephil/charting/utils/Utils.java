// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.x, not served by the Maven registry).
package com.github.mikephil.charting.utils;

import java.text.NumberFormat;
import java.util.Locale;

/** Chart helpers. */
public class Utils {

    /** Formats a number with the given count of decimals, with or without thousands separators. */
    public static String formatNumber(float number, int digitCount, boolean separateThousands) {
        NumberFormat f = NumberFormat.getNumberInstance(Locale.US);
        f.setMinimumFractionDigits(digitCount);
        f.setMaximumFractionDigits(digitCount);
        f.setGroupingUsed(separateThousands);
        return f.format(number);
    }
}
