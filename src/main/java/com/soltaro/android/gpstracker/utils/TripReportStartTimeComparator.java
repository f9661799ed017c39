/*
 * Sorts trip reports newest first by comparing the second report's start time against the first's.
 */
package com.soltaro.android.gpstracker.utils;

import com.soltaro.android.gpstracker.mvp.model.TripReport;

import java.util.Comparator;

public class TripReportStartTimeComparator implements Comparator<TripReport> {
    @Override
    public int compare(TripReport t1, TripReport t2) {
        return compareStartTimes(t1, t2);
    }

    public int compareStartTimes(TripReport t1, TripReport t2) {
        return t2.getStartTime().compareTo(t1.getStartTime());
    }
}
