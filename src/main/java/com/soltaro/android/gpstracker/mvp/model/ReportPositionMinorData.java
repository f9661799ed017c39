package com.soltaro.android.gpstracker.mvp.model;

/**
 * The few position fields a route needs to place an event on the map.
 */
public class ReportPositionMinorData {

    private double latitude;
    private double longitude;
    /**
     * There are no setters, so a missing address stays null while the coordinates read 0.
     */
    private String address;

    public String getAddress() {
        return address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
