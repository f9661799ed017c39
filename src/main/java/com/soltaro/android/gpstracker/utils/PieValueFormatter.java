/*
 * Formats pie chart values as percentages with the parent's number format and a spaced "%" suffix,
 * and leaves zero values unlabelled.
 */
package com.soltaro.android.gpstracker.utils;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.formatter.PercentFormatter;

public class PieValueFormatter extends PercentFormatter {

    public PieValueFormatter(PieChart pieChart) {
        super(pieChart);
    }

    @Override
    public String getFormattedValue(float value) {
        // Only exact zero is hidden; for example, 0.001 is still formatted.
        if(value == 0.0f){
            return "";
        }else {
            // 25 becomes something like "25.0 %", and the digits come from the parent's mFormat.
            return mFormat.format(value) + " " + "%";
        }
    }
}
