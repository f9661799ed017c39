/*
 * Orders stop reports by start time with the latest start first, because the second report's start
 * is compared against the first's.
 */
package com.soltaro.android.gpstracker.utils;

import com.soltaro.android.gpstracker.mvp.model.StopReport;

import java.util.Comparator;

public class StopReportStartComparator implements Comparator<StopReport> {

    public int compareStopStartTime(StopReport firstReport, StopReport secondReport) {
        return secondReport.getStartTime().compareTo(firstReport.getStartTime());
    }

    @Override
    public int compare(StopReport first, StopReport second) {
       return compareStopStartTime(first, second);
    }
}
