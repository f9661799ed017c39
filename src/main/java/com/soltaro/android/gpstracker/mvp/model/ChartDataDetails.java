/*
 * Pairs a Position with the Y value plotted for it on a chart, stored as a String.
 */
package com.soltaro.android.gpstracker.mvp.model;

public class ChartDataDetails {
    private Position position;
    private String chartYValue;

    public String getChartYValue() {
        return chartYValue;
    }

    public Position getPosition() {
        return position;
    }

    public void setChartYValue(String chartYValue) {
        this.chartYValue = chartYValue;
    }

    public void setPosition(Position position) {
        this.position = position;
    }

    /**
     * Leaves both fields null until the setters run.
     */
    public ChartDataDetails(){

    }

    public ChartDataDetails(Position position, String chartYValue) {
        this.position = position;
        this.chartYValue = chartYValue;
    }
}
