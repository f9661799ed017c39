// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.x, not served by the Maven registry).
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

/** An axis of a line chart: its range (NaN = from the data) and the formatter of its labels. */
public class AxisBase {

    private float minimum = Float.NaN;
    private float maximum = Float.NaN;
    private ValueFormatter valueFormatter = new ValueFormatter();

    public void setAxisMinimum(float min) {
        minimum = min;
    }

    public void setAxisMaximum(float max) {
        maximum = max;
    }

    /**
     * Unset gives NaN here; MPAndroidChart returns the computed minimum.
     */
    public float getAxisMinimum() {
        return minimum;
    }

    public float getAxisMaximum() {
        return maximum;
    }

    public void setValueFormatter(ValueFormatter f) {
        valueFormatter = f == null ? new ValueFormatter() : f;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }
}
