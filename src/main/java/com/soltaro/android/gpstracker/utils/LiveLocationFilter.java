/*
 * Carries the live-location filter choices from the code that sets them to the code that reads
 * them. No field is checked or derived, so any combination, including all null, is stored as
 * given.
 */
package com.soltaro.android.gpstracker.utils;

import com.soltaro.android.gpstracker.mvp.model.LIVE_LOCATION_TIME_FRAME_TYPE;

import java.util.Set;

import org.joda.time.DateTime;

/**
 * Mutable holder for the live-location filter: devices, a time range, a label, a time-frame
 * type, week days and a time zone. Every field starts as null.
 */
public class LiveLocationFilter {

    /**
     * Raw Set whose element type is not fixed here. The setter keeps the caller's reference rather
     * than copying it, so later edits to that set show through the getter.
     */
    private Set devices;
    private DateTime endTime;
    private DateTime startTime;
    private String label;
    private LIVE_LOCATION_TIME_FRAME_TYPE timeFrameType;
    /**
     * Week days as integers; their numbering is left to the callers.
     */
    private Set<Integer> days;
    /**
     * Zone kept as a string ID; it is not parsed here.
     */
    private String timezone;

    public Set getDevices() {
        return devices;
    }

    public DateTime getEndTime() {
        return endTime;
    }

    public DateTime getStartTime() {
        return startTime;
    }

    public String getLabel() {
        return label;
    }

    public LIVE_LOCATION_TIME_FRAME_TYPE getTimeFrameType() {
        return timeFrameType;
    }

    public void setDevices(Set devices) {
        this.devices = devices;
    }

    public void setEndTime(DateTime endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(DateTime startTime) {
        this.startTime = startTime;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setTimeFrameType(LIVE_LOCATION_TIME_FRAME_TYPE timeFrameType) {
        this.timeFrameType = timeFrameType;
    }

    public Set<Integer> getDays() {
        return days;
    }

    public void setDays(Set<Integer> days) {
        this.days = days;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }
}
