/*
 * Orders ignition-duration reports newest first: the arguments are swapped in the compareTo call,
 * so a later start time sorts before an earlier one.
 */
package com.soltaro.android.gpstracker.utils;

import com.soltaro.android.gpstracker.mvp.model.IgnitionDurationReport;

import java.util.Comparator;

public class IgnitionDurationComparator implements Comparator<IgnitionDurationReport> {
    @Override
    public int compare(IgnitionDurationReport t1, IgnitionDurationReport t2) {
        return compareStartTimes(t1, t2);
    }

    public int compareStartTimes(IgnitionDurationReport t1, IgnitionDurationReport t2) {
        return t2.getStartTime().compareTo(t1.getStartTime());
    }
}
