package com.soltaro.android.gpstracker.mvp.model;

import org.joda.time.DateTime;

/**
 * One trip of a device, from the start of a movement to the next stop. The durations are in
 * milliseconds.
 */
public class TripReport extends BaseReport {

    private DateTime startTime;
    private DateTime endTime;
    private String startAddress;
    private String endAddress;
    private double averageSpeed;
    /**
     * In milliseconds, so 5400000 is a 90-minute trip.
     */
    private long duration;
    private long airConditionerHours;

    public long getAirConditionerHours() {
        return airConditionerHours;
    }

    public double getAverageSpeed() {
        return averageSpeed;
    }

    public long getDuration() {
        return duration;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public DateTime getEndTime() {
        return endTime;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public DateTime getStartTime() {
        return startTime;
    }
}
