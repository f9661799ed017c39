/*
 * One on/off period of a switched input, with its start and end times and addresses. Gson fills
 * the fields from server JSON. The class has only getters, so the app reads these rows but never
 * changes them.
 */
package com.soltaro.android.gpstracker.mvp.model;

import org.joda.time.DateTime;

/**
 * One on/off period of a switched input (ignition, air conditioner). The durations are in
 * milliseconds.
 */
public class DurationReport extends BaseReport {

    private DateTime startTime;
    private DateTime endTime;
    private String startAddress;
    private String endAddress;
    private long onDuration;
    private long offDuration;

    public String getEndAddress() {
        return endAddress;
    }

    public DateTime getEndTime() {
        return endTime;
    }

    public long getOffDuration() {
        return offDuration;
    }

    public long getOnDuration() {
        return onDuration;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public DateTime getStartTime() {
        return startTime;
    }
}
