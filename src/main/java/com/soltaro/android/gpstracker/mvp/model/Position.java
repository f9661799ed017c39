package com.soltaro.android.gpstracker.mvp.model;

import org.joda.time.DateTime;

/**
 * One reported location of a device. The speed is in knots and the course in degrees; sensor
 * values (ignition, motion, fuel, ...) come in the attribute map.
 */
public class Position extends ExtendedModel implements Cloneable {

    private long deviceId;
    private DateTime serverTime;
    private DateTime fixTime;
    private boolean valid;
    private double latitude;
    private double longitude;
    private double speed;
    private double course;
    private String address;
    private DateTime idleAtTime;

    /**
     * Shallow copy: the copy shares the attribute map and the time objects with this position.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        // This works because Position implements Cloneable, which Object.clone requires before it
        // will copy.
        return super.clone();
    }

    public String getAddress() {
        return address;
    }

    /**
     * A missing attribute reads as false, so callers may unbox the result directly.
     */
    public Boolean getBooleanValue(String key) {
        // A stored value that is not a Boolean, such as the string "true", fails this cast with a
        // ClassCastException.
        if (attributesContainskey(key)) return (Boolean) getAttributes().get(key);
        return Boolean.FALSE;
    }

    public double getCourse() {
        return course;
    }

    public long getDeviceId() {
        return deviceId;
    }

    public DateTime getFixTime() {
        return fixTime;
    }

    /**
     * Time since which the device has been standing with the ignition on; null when it is not
     * idle.
     */
    public DateTime getIdleAtTime() {
        return idleAtTime;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public DateTime getServerTime() {
        return serverTime;
    }

    public double getSpeed() {
        return speed;
    }

    public boolean isValid() {
        return valid;
    }

    public void setCourse(double course) {
        this.course = course;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * Takes knots, the unit the class keeps, so convert display units back before calling.
     */
    public void setSpeed(double speed) {
        this.speed = speed;
    }
}
