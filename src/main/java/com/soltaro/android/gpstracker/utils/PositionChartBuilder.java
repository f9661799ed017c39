/*
 * Builds line chart data from a list of tracked positions. The constructor reads the first
 * position to decide which series can be offered, puts them into a spinner and can build the first
 * series at once. Each spinner selection rebuilds the entries for that series from all positions,
 * with x as milliseconds after the first position's server time. It then passes a
 * PositionChartData with the entries, a max range, the line mode, the display flags and the base
 * time to the listener.
 */
package com.soltaro.android.gpstracker.utils;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.soltaro.android.gpstracker.mvp.model.ChartDataDetails;
import com.soltaro.android.gpstracker.mvp.model.POSITION_CHART_DATA_TYPE;
import com.soltaro.android.gpstracker.mvp.model.Position;
import com.soltaro.android.gpstracker.mvp.model.PositionChartData;
import com.soltaro.android.gpstracker.mvp.model.PositionChartOptions;
import com.soltaro.android.gpstracker.mvp.model.User;

import java.util.ArrayList;
import java.util.List;

public class PositionChartBuilder {
    /**
     * Positions in list order; index 0 sets both the offered options and the time base.
     */
    private final List items;
    private final ChartDataListener listener;
    /**
     * Option list whose order matches the spinner indices passed to buildChartData.
     */
    private final List chartOptions;
    /**
     * Replaced with a new list on every build, so earlier results handed to the listener are not
     * changed by later builds.
     */
    private ArrayList chartData;
    private final User user;

    public PositionChartBuilder(MaterialSpinner chartOptionsSpinner, List positionList, ChartDataListener chartDataListener, boolean buildFirstData, User user){
        this.listener = chartDataListener;
        this.items = positionList;
        this.user = user;
        this.chartData = new ArrayList();
        this.chartOptions = new ArrayList();
        // The list must not be empty. Options come only from the first position, so an attribute
        // that appears in later positions only never gets an option.
        Position firstPos = (Position) positionList.get(0);
        // Speed is always offered, at index 0.
        chartOptions.add(new PositionChartOptions("Speed", POSITION_CHART_DATA_TYPE.SPEED));
        if(firstPos.attributesContainskey("ignition")) {
            chartOptions.add(new PositionChartOptions("Ignition", POSITION_CHART_DATA_TYPE.IGNITION));
        }
        // Fuel is offered only when the first reading is below 100000.
        if(firstPos.attributesContainskey("fuel") && firstPos.getDouble("fuel") < 100000) {
            chartOptions.add(new PositionChartOptions("Fuel", POSITION_CHART_DATA_TYPE.FUEL));
        }

        if (firstPos.attributesContainskey("deviceTemp")) {
            chartOptions.add(new PositionChartOptions("Device Temperature", POSITION_CHART_DATA_TYPE.DEVICE_TEMPERATURE));
        }

        if (firstPos.attributesContainskey("coolantTemp")) {
            chartOptions.add(new PositionChartOptions("Coolant Temperature", POSITION_CHART_DATA_TYPE.COOLANT_TEMPERATURE));
        }

        if (firstPos.attributesContainskey("ac")) {
            chartOptions.add(new PositionChartOptions("Air Conditioner", POSITION_CHART_DATA_TYPE.AC));
        }

        if (firstPos.attributesContainskey("temp1")) {
            chartOptions.add(new PositionChartOptions("Temp1", POSITION_CHART_DATA_TYPE.TEMP1));
        }

        if (firstPos.attributesContainskey("temp2")) {
            chartOptions.add(new PositionChartOptions("Temp2", POSITION_CHART_DATA_TYPE.TEMP2));
        }
        if (firstPos.attributesContainskey("mtCustom1")) {
            chartOptions.add(new PositionChartOptions("Custom1", POSITION_CHART_DATA_TYPE.KEY_CUSTOM_1));
        }
        if (firstPos.attributesContainskey("mtCustom2")) {
            chartOptions.add(new PositionChartOptions("Custom2", POSITION_CHART_DATA_TYPE.KEY_CUSTOM_2));
        }

        chartOptionsSpinner.setItems(chartOptions);
        // The spinner index maps directly to chartOptions, so each selection rebuilds and
        // republishes that series.
        chartOptionsSpinner.setOnItemSelectedListener((view, position, id, item) -> changeDataSet(view, position, id, item));

        if(buildFirstData) {
            // Selecting index 0 sets the spinner display, and the direct call below builds Speed
            // right away.
            chartOptionsSpinner.setSelectedIndex(0);
            buildChartData(0);
        }
    }

    private void buildChartData(int spinnerIndex){
        PositionChartOptions positionChartOption = (PositionChartOptions) this.chartOptions.get(spinnerIndex);
        String speedUnit = ReportFormats.getSpeedUnit(this.user);
        this.chartData = new ArrayList();
        LineDataSet.Mode mode = LineDataSet.Mode.HORIZONTAL_BEZIER;
        // Times are made relative to the first position: one at +90 seconds gets x = 90000.
        long baseTime = ((Position) this.items.get(0)).getServerTime().getMillis();
        // Tracks the largest plotted value, which sets the axis range; it stays 0 if nothing
        // positive is plotted.
        double higherValue = 0.0d;
        boolean enableValueVisibility = true;
        boolean enableDrawCircles = true;

        for(int i = 0; i < this.items.size(); i++) {
            Position position = (Position) this.items.get(i);
            long currentTimeRelative = position.getServerTime().getMillis() - baseTime;
            switch (positionChartOption.getType()) {
                case SPEED:{
                    // Speed only plots positions whose motion flag is true, so stops leave gaps
                    // instead of zero values.
                    if(!position.getBooleanValue("motion")){
                        break;
                    }
                    // Speed is converted to the user's unit before it is compared and plotted, so
                    // both the range and the labels use that unit.
                    double currentSpeed = ReportFormats.convertSpeedToUnit(speedUnit, position.getSpeed());
                    if(higherValue < currentSpeed) {
                        higherValue = currentSpeed;
                    }

                    ChartDataDetails details = new ChartDataDetails(position, "Speed : " + ReportFormats.formatInteger(currentSpeed));
                    chartData.add(new Entry(currentTimeRelative, (float) currentSpeed, details));
                    break;
                }
                case FUEL: {
                    if(!position.attributesContainskey("fuel")) {
                        break;
                    }
                    double fuel = position.getDouble("fuel");
                    if(higherValue < fuel) {
                        higherValue = fuel;
                    }
                    ChartDataDetails details = new ChartDataDetails(position, "Fuel : " + ReportFormats.formatVolume(user,fuel, true));
                    chartData.add(new Entry(currentTimeRelative, (float) fuel, details));
                    break;
                }
                case IGNITION: {
                    // On/off series use stepped lines with values 0 and 1, a fixed top of 1, and
                    // no value labels or circles.
                    mode = LineDataSet.Mode.STEPPED;
                    // Ignition does not check that the attribute exists, so every position gives
                    // an entry.
                    boolean ignition = position.getBooleanValue("ignition");
                    higherValue = 1;
                    enableValueVisibility = false;
                    enableDrawCircles = false;
                    ChartDataDetails details = new ChartDataDetails(position, "Ignition : " + formatBoolean(ignition));
                    chartData.add(new Entry(currentTimeRelative, ignition ? 1 : 0, details));
                    break;
                }
                case AC: {
                    if(!position.attributesContainskey("ac")) {
                        break;
                    }

                    mode = LineDataSet.Mode.STEPPED;
                    boolean ac = position.getBooleanValue("ac");
                    higherValue = 1;
                    enableValueVisibility = false;
                    enableDrawCircles = false;
                    ChartDataDetails details = new ChartDataDetails(position, "AC : " + formatBoolean(ac));
                    chartData.add(new Entry(currentTimeRelative, ac ? 1 : 0, details));
                    break;
                }
                case DEVICE_TEMPERATURE: {
                    if(!position.attributesContainskey("deviceTemp")) {
                        break;
                    }
                    double devTemp = position.getDouble("deviceTemp");
                    if(higherValue < devTemp) {
                        higherValue = devTemp;
                    }
                    ChartDataDetails details = new ChartDataDetails(position, "Device Temp. : " + ReportFormats.formatDecimal(devTemp));
                    chartData.add(new Entry(currentTimeRelative, (float) devTemp, details));
                    break;
                }
                case COOLANT_TEMPERATURE: {
                    if(!position.attributesContainskey("coolantTemp")) {
                        break;
                    }
                    double coolantTemp = position.getDouble("coolantTemp");
                    if(higherValue < coolantTemp) {
                        higherValue = coolantTemp;
                    }
                    ChartDataDetails details = new ChartDataDetails(position, "Coolant Temp. : " + ReportFormats.formatDecimal(coolantTemp));
                    chartData.add(new Entry(currentTimeRelative, (float) coolantTemp, details));
                    break;
                }
                case MOTION: {
                    if(!position.attributesContainskey("motion")) {
                        break;
                    }
                    mode = LineDataSet.Mode.STEPPED;
                    boolean motion = position.getBooleanValue("motion");
                    higherValue = 1;
                    enableValueVisibility = false;
                    enableDrawCircles = false;
                    ChartDataDetails details = new ChartDataDetails(position, "Motion : " + formatBoolean(motion));
                    chartData.add(new Entry(currentTimeRelative, motion ? 1 : 0, details));
                    break;
                }
                case TEMP1: {
                    if(!position.attributesContainskey("temp1")) {
                        break;
                    }
                    double tempVal1 = position.getDouble("temp1");
                    if(higherValue < tempVal1) {
                        higherValue = tempVal1;
                    }
                    ChartDataDetails details = new ChartDataDetails(position, "Temp1. : " + ReportFormats.formatDecimal(tempVal1));
                    chartData.add(new Entry(currentTimeRelative, (float) tempVal1, details));
                    break;
                }
                case TEMP2: {
                    if(!position.attributesContainskey("temp2")) {
                        break;
                    }
                    double tempVal2 = position.getDouble("temp2");
                    if(higherValue < tempVal2) {
                        higherValue = tempVal2;
                    }
                    ChartDataDetails details = new ChartDataDetails(position, "Temp2. : " + ReportFormats.formatDecimal(tempVal2));
                    chartData.add(new Entry(currentTimeRelative, (float) tempVal2, details));
                    break;
                }
                case KEY_CUSTOM_1: {
                    if(!position.attributesContainskey("mtCustom1")) {
                        break;
                    }
                    double keyCustom1 = position.getDouble("mtCustom1");
                    if(higherValue < keyCustom1) {
                        higherValue = keyCustom1;
                    }
                    ChartDataDetails details = new ChartDataDetails(position, "Custom1. : " + ReportFormats.formatDecimal(keyCustom1));
                    chartData.add(new Entry(currentTimeRelative, (float) keyCustom1, details));
                    break;
                }
                case KEY_CUSTOM_2: {
                    if(!position.attributesContainskey("mtCustom2")) {
                        break;
                    }
                    double keyCustom2 = position.getDouble("mtCustom2");
                    if(higherValue < keyCustom2) {
                        higherValue = keyCustom2;
                    }
                    ChartDataDetails details = new ChartDataDetails(position, "Custom2. : " + ReportFormats.formatDecimal(keyCustom2));
                    chartData.add(new Entry(currentTimeRelative, (float) keyCustom2, details));
                    break;
                }
            }
        }
        // Leaves headroom above the highest value: a peak of 80 gives 120, and on/off series get
        // 1.5.
        float maxRange = (float) (higherValue * 1.5);
        PositionChartData positionChartData = new PositionChartData(
                positionChartOption, this.items, this.chartData,
                maxRange, mode, enableValueVisibility,
                enableDrawCircles, baseTime);
        // The listener is called synchronously on the thread that triggered the build.
        this.listener.onChartDataReady(positionChartData);
    }

    private void changeDataSet(MaterialSpinner view, int position, long id, Object item) {
        // Only the selected index is used; the other spinner arguments are ignored.
        buildChartData(position);
    }

    private String formatBoolean(boolean value){
        return value ? "True" : "False";
    }

    public interface ChartDataListener {
        void onChartDataReady(PositionChartData positionChartData);
    }
}
