/*
 * One fuel calibration point that pairs a volume with a reading.
 */
package com.soltaro.android.gpstracker.mvp.model;

public class DeviceFuelReading {
    private double volume;
    private double reading;

    public DeviceFuelReading() {}
    public DeviceFuelReading(double volume, double reading) {
        this.volume = volume;
        this.reading = reading;
    }

    public int getIntVolume() {
        // The cast truncates toward zero, e.g. 12.9 gives 12 and -1.5 gives -1.
        return (int)volume;
    }

    public double getReading() {
        return reading;
    }

    public double getVolume() {
        return volume;
    }

    public void setReading(double reading) {
        this.reading = reading;
    }

    public void setVolume(double volume) {
        this.volume = volume;
    }
}
