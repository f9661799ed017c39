/*
 * Mutable holder for one circle's centre and radius, read and written only through its getters and
 * setters.
 */
package com.soltaro.android.gpstracker.mvp.model;

/**
 * Centre and radius (in meters) of a circular geofence.
 */
public class GeofenceCircle {

    /**
     * All three values start at 0.0 until set, and the setters store any value as given, with no
     * range check on latitude, longitude or radius.
     */
    private double centerLatitude;
    private double centerLongitude;
    private double radius;

    public double getCenterLatitude() {
        return centerLatitude;
    }

    public double getCenterLongitude() {
        return centerLongitude;
    }

    public double getRadius() {
        return radius;
    }

    public void setCenterLatitude(double centerLatitude) {
        this.centerLatitude = centerLatitude;
    }

    public void setCenterLongitude(double centerLongitude) {
        this.centerLongitude = centerLongitude;
    }

    public void setRadius(double radius) {
        this.radius = radius;
    }
}
