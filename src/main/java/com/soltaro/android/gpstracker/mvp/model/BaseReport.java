package com.soltaro.android.gpstracker.mvp.model;

/**
 * Fields shared by the per-device report rows. Distances are in meters, speeds in knots, fuel in
 * litres and the overspeed duration in milliseconds, as the report formatters expect.
 */
public class BaseReport {

    /**
     * These fields have no setters. Gson fills them by reflection.
     */
    private String deviceName;
    private double distance;
    private double maxSpeed;
    private double spentFuel;
    private double mileageFuelConsumed;
    private double overspeedDistance;
    /**
     * This is a long because milliseconds pass the int range after about 24.8 days (2^31 ms).
     */
    private long overspeedDuration;

    public String getDeviceName() {
        return deviceName;
    }

    public double getDistance() {
        return distance;
    }

    public double getMaxSpeed() {
        return maxSpeed;
    }

    public double getMileageFuelConsumed() {
        return mileageFuelConsumed;
    }

    public double getOverspeedDistance() {
        return overspeedDistance;
    }

    public long getOverspeedDuration() {
        return overspeedDuration;
    }

    public double getSpentFuel() {
        return spentFuel;
    }
}
