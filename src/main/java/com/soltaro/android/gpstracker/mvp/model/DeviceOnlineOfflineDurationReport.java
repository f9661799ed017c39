package com.soltaro.android.gpstracker.mvp.model;

import org.joda.time.DateTime;

/**
 * One period in which a device was offline. The duration is in milliseconds.
 */
public class DeviceOnlineOfflineDurationReport extends BaseReport {

    private DateTime startTime;
    private DateTime endTime;
    /**
     * In milliseconds. For example, 90 minutes offline is 5,400,000.
     */
    private long offlineDuration;

    public DateTime getEndTime() {
        return endTime;
    }

    public long getOfflineDuration() {
        return offlineDuration;
    }

    public DateTime getStartTime() {
        return startTime;
    }
}
