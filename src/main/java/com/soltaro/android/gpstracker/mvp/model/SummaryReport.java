/*
 * Summary over a time span, extending BaseReport with a Joda-Time start and end, five long
 * counters for engine, air conditioner, idle, running and stopped hours, and the last known
 * latitude, longitude and address. All members are plain accessors. The class neither sums the
 * counters nor checks them against the span between startTime and endTime, so whoever fills it
 * sets each value directly.
 */
package com.soltaro.android.gpstracker.mvp.model;

import org.joda.time.DateTime;

public class SummaryReport extends BaseReport {

    /**
     * Both stay null until set; no rule here requires endTime to follow startTime.
     */
    private DateTime startTime;
    private DateTime endTime;

    private long engineHours;
    private long airConditionerHours;
    /**
     * The idle, running and stopped counters are independent fields, so nothing keeps their sum
     * equal to engineHours or to the length of the span.
     */
    private long idleHours;
    private long runningHours;
    private long stoppedHours;

    /**
     * These default to 0.0 when never set, which is a valid coordinate. These fields alone cannot
     * tell an unset location from one at 0,0.
     */
    private double lastKnownLatitude;
    private double lastKnownLongitude;
    private String lastKnownAddress;

    public long getAirConditionerHours() {
        return airConditionerHours;
    }

    public DateTime getEndTime() {
        return endTime;
    }

    public long getEngineHours() {
        return engineHours;
    }

    public long getIdleHours() {
        return idleHours;
    }

    public String getLastKnownAddress() {
        return lastKnownAddress;
    }

    public double getLastKnownLatitude() {
        return lastKnownLatitude;
    }

    public double getLastKnownLongitude() {
        return lastKnownLongitude;
    }

    public long getRunningHours() {
        return runningHours;
    }

    public DateTime getStartTime() {
        return startTime;
    }

    public long getStoppedHours() {
        return stoppedHours;
    }

    public void setAirConditionerHours(long airConditionerHours) {
        this.airConditionerHours = airConditionerHours;
    }

    public void setEndTime(DateTime endTime) {
        this.endTime = endTime;
    }

    public void setEngineHours(long engineHours) {
        this.engineHours = engineHours;
    }

    public void setIdleHours(long idleHours) {
        this.idleHours = idleHours;
    }

    public void setLastKnownAddress(String lastKnownAddress) {
        this.lastKnownAddress = lastKnownAddress;
    }

    public void setLastKnownLatitude(double lastKnownLatitude) {
        this.lastKnownLatitude = lastKnownLatitude;
    }

    public void setLastKnownLongitude(double lastKnownLongitude) {
        this.lastKnownLongitude = lastKnownLongitude;
    }

    public void setRunningHours(long runningHours) {
        this.runningHours = runningHours;
    }

    public void setStartTime(DateTime startTime) {
        this.startTime = startTime;
    }

    public void setStoppedHours(long stoppedHours) {
        this.stoppedHours = stoppedHours;
    }
}
