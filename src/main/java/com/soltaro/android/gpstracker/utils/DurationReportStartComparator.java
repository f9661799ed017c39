/*
 * Orders online/offline duration reports by start time, newest first, by comparing the second
 * report's start against the first's; both start times must be non-null.
 */
package com.soltaro.android.gpstracker.utils;

import com.soltaro.android.gpstracker.mvp.model.DeviceOnlineOfflineDurationReport;

import java.util.Comparator;

public class DurationReportStartComparator implements Comparator<DeviceOnlineOfflineDurationReport> {

    public int compareStartTime(DeviceOnlineOfflineDurationReport firstReport, DeviceOnlineOfflineDurationReport secondReport) {
        return secondReport.getStartTime().compareTo(firstReport.getStartTime());
    }

    @Override
    public int compare(DeviceOnlineOfflineDurationReport first, DeviceOnlineOfflineDurationReport second) {
        return compareStartTime(first, second);
    }
}
