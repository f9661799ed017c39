// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.x, not served by the Maven registry).
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.charts.PieChart;

import java.text.DecimalFormat;

/** The one-decimal number format of a pie's percentage labels. */
public class PercentFormatter extends ValueFormatter {

    public DecimalFormat mFormat = new DecimalFormat("###,###,##0.0");

    /**
     * Unlike the library, this stub ignores the chart and appends no " %" to the formatted value.
     */
    public PercentFormatter(PieChart pieChart) {
    }
}
