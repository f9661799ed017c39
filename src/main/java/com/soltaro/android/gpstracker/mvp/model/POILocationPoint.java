/*
 * Mutable holder for one named point; the name starts as null and both coordinates as 0.0 until
 * the setters run, and the setters store values without any range check.
 */
package com.soltaro.android.gpstracker.mvp.model;

/**
 * A point of interest: its name and location.
 */
public class POILocationPoint {

    private String name;
    private double latitude;
    private double longitude;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }
}
