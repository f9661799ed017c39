// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart 3.x, not served by the Maven registry).
package com.github.mikephil.charting.data;

/** The data of a line chart: one line series. */
public class LineData {

    private final LineDataSet dataSet;

    /**
     * One set only; MPAndroidChart's holds several.
     */
    public LineData(LineDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public LineDataSet getDataSet() {
        return dataSet;
    }
}
