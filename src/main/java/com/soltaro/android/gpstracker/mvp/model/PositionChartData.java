/*
 * Bundles what one line chart of position data needs: the chart options, the source positions, the
 * prepared MPAndroidChart entries, the y-axis ceiling and the line styling flags. The four
 * constructors chain upward, each calling the one with one fewer argument and then setting its
 * extra fields, so any field a shorter constructor leaves out keeps its Java default. Every field
 * can be changed through a setter, and the getters hand back the stored references as they are.
 */
package com.soltaro.android.gpstracker.mvp.model;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Used to display all the values of the positions data on charts.
 * Includes the positions data and required values for a chart to be
 * generated.
 */
public class PositionChartData {
    private PositionChartOptions positionChartOptions;
    private List<Position> positionList;
    /**
     * Entries are built before construction and this class never derives them from positionList,
     * so whoever builds the object must keep the two in step.
     */
    private ArrayList<Entry> values;
    private float yAxisMaximum;
    /**
     * Null unless set by a constructor with five or more arguments or by setMode, so readers must
     * cope with a null mode.
     */
    private LineDataSet.Mode mode;
    private boolean drawValues;
    private boolean drawCircles;
    /**
     * Stays 0 unless the eight-argument constructor or setReferenceTimeStamp sets it.
     */
    private long referenceTimeStamp;

    /**
     * Base constructor: mode stays null, drawValues and drawCircles stay false, and
     * referenceTimeStamp stays 0.
     */
    public PositionChartData(PositionChartOptions positionChartOptions, List<Position> positionList, ArrayList<Entry> values, float yAxisMaximum) {
        this.positionChartOptions = positionChartOptions;
        this.positionList = positionList;
        this.values = values;
        this.yAxisMaximum = yAxisMaximum;
    }

    public PositionChartData(PositionChartOptions positionChartOptions, List<Position> positionList, ArrayList<Entry> values, float yAxisMaximum, LineDataSet.Mode mode) {
        this(positionChartOptions, positionList, values, yAxisMaximum);
        this.mode = mode;
    }

    /**
     * Adds the value-label and circle flags on top of the mode, while referenceTimeStamp is still
     * left at 0.
     */
    public PositionChartData(PositionChartOptions positionChartOptions, List<Position> positionList, ArrayList<Entry> values, float yAxisMaximum, LineDataSet.Mode mode, boolean drawValues, boolean drawCircles) {
        this(positionChartOptions, positionList, values, yAxisMaximum, mode);
        this.drawValues = drawValues;
        this.drawCircles = drawCircles;
    }

    public PositionChartData(PositionChartOptions positionChartOptions, List<Position> positionList, ArrayList<Entry> values, float yAxisMaximum, LineDataSet.Mode mode, boolean drawValues, boolean drawCircles, long referenceTimeStamp) {
        this(positionChartOptions, positionList, values, yAxisMaximum, mode, drawValues, drawCircles);
        this.referenceTimeStamp = referenceTimeStamp;
    }

    public LineDataSet.Mode getMode() {
        return mode;
    }

    public PositionChartOptions getPositionChartOptions() {
        return positionChartOptions;
    }

    public List<Position> getPositionList() {
        return positionList;
    }

    public long getReferenceTimeStamp() {
        return referenceTimeStamp;
    }

    public ArrayList<Entry> getValues() {
        return values;
    }

    public float getyAxisMaximum() {
        return yAxisMaximum;
    }

    public boolean isDrawCircles() {
        return drawCircles;
    }

    public boolean isDrawValues() {
        return drawValues;
    }

    public void setDrawCircles(boolean drawCircles) {
        this.drawCircles = drawCircles;
    }

    public void setDrawValues(boolean drawValues) {
        this.drawValues = drawValues;
    }

    public void setMode(LineDataSet.Mode mode) {
        this.mode = mode;
    }

    public void setPositionChartOptions(PositionChartOptions positionChartOptions) {
        this.positionChartOptions = positionChartOptions;
    }

    public void setPositionList(List<Position> positionList) {
        this.positionList = positionList;
    }

    public void setReferenceTimeStamp(long referenceTimeStamp) {
        this.referenceTimeStamp = referenceTimeStamp;
    }

    public void setValues(ArrayList<Entry> values) {
        this.values = values;
    }

    public void setyAxisMaximum(float yAxisMaximum) {
        this.yAxisMaximum = yAxisMaximum;
    }
}
