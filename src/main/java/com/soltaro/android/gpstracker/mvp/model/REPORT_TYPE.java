package com.soltaro.android.gpstracker.mvp.model;

public enum REPORT_TYPE {
    Summary,
    Route,
    Positions,
    Trip,
    Stop,
    Event,

    /**
     * Values below keep underscores in their names, so their text forms differ from the earlier
     * values.
     */
    AC_Duration,


    /**
     * Ignition running durations.
     */
    Ignition_Duration,

    /**
     * Offline durations.
     */
    Offline_Duration,

    /**
     * Day wise Offline durations.
     */
    Offline_Duration_Day_Wise,
}
