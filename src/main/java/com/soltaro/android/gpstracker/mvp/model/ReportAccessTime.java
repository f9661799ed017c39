package com.soltaro.android.gpstracker.mvp.model;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * Map of time frames for each day of week, keyed by day number 1 to 7.
 */
public class ReportAccessTime {
    /**
     * A TreeMap keeps the days in ascending order, 1 through 7.
     */
    private TreeMap<Integer, List<AccessTimeFrame>> times = new TreeMap<>();


    /**
     * Initializes all 7 days with no time frames.
     */
    public void allDays() {
        // Replaces the map instead of clearing it, so a map obtained earlier from getTimes is left
        // unchanged.
        times = new TreeMap<>();
        for (int i = 1; i <= 7; i++) {
            times.put(i, new ArrayList<>());
        }
    }

    public TreeMap<Integer, List<AccessTimeFrame>> getTimes() {
        return times;
    }

    public void setTimes(TreeMap<Integer, List<AccessTimeFrame>> times) {
        this.times = times;
    }
}
