/*
 * Report row for a single stop, extending BaseReport with a position id, coordinates, Joda-Time
 * start and end times, a duration, two hour counters and an address. Every member is a plain
 * getter or setter. Duration is stored on its own and not computed from startTime and endTime, so
 * whoever fills the report keeps these three consistent.
 */
package com.soltaro.android.gpstracker.mvp.model;

import org.joda.time.DateTime;

public class StopReport extends BaseReport {
    private long positionId;

    private double latitude;
    private double longitude;

    /**
     * Both stay null until set, and nothing here requires endTime to follow startTime.
     */
    private DateTime startTime;
    private DateTime endTime;
    private long duration;

    /**
     * Stored as long counters; nothing in this class converts them or checks their unit.
     */
    private long engineHours;
    private long airConditionerHours;

    /**
     * Null until setAddress is called. Latitude and longitude default to 0.0, so an unset report
     * reads as the point 0,0.
     */
    private String address;

    public String getAddress() {
        return address;
    }

    public long getAirConditionerHours() {
        return airConditionerHours;
    }

    public long getDuration() {
        return duration;
    }

    public DateTime getEndTime() {
        return endTime;
    }

    public long getEngineHours() {
        return engineHours;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public long getPositionId() {
        return positionId;
    }

    public DateTime getStartTime() {
        return startTime;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAirConditionerHours(long airConditionerHours) {
        this.airConditionerHours = airConditionerHours;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setEndTime(DateTime endTime) {
        this.endTime = endTime;
    }

    public void setEngineHours(long engineHours) {
        this.engineHours = engineHours;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setPositionId(long positionId) {
        this.positionId = positionId;
    }

    public void setStartTime(DateTime startTime) {
        this.startTime = startTime;
    }
}
