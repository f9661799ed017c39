/*
 * Fuel reading tables for a device: a key, a tank size, and two lists of DeviceFuelReading points
 * (readings and staticReadings), each with its own flag saying whether that list is in ascending
 * order. The class has no logic; values are stored exactly as given.
 */
package com.soltaro.android.gpstracker.mvp.model;

import java.util.List;

public class DeviceFuelReadingsAttribute {
    private String key;
    private double tankSize;
    /**
     * Both lists stay null until set.
     */
    private List<DeviceFuelReading> readings;
    private List<DeviceFuelReading> staticReadings;
    /**
     * The flags are stored as given; nothing here sorts the lists or checks that their order
     * matches the flags.
     */
    private boolean ascendingReadings;
    private boolean ascendingStaticReadings;

    public String getKey() {
        return key;
    }

    public List<DeviceFuelReading> getReadings() {
        return readings;
    }

    public List<DeviceFuelReading> getStaticReadings() {
        return staticReadings;
    }

    public double getTankSize() {
        return tankSize;
    }

    public boolean isAscendingReadings() {
        return ascendingReadings;
    }

    public boolean isAscendingStaticReadings() {
        return ascendingStaticReadings;
    }

    public void setAscendingReadings(boolean ascendingReadings) {
        this.ascendingReadings = ascendingReadings;
    }

    public void setAscendingStaticReadings(boolean ascendingStaticReadings) {
        this.ascendingStaticReadings = ascendingStaticReadings;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setReadings(List<DeviceFuelReading> readings) {
        this.readings = readings;
    }

    public void setStaticReadings(List<DeviceFuelReading> staticReadings) {
        this.staticReadings = staticReadings;
    }

    public void setTankSize(double tankSize) {
        this.tankSize = tankSize;
    }
}
