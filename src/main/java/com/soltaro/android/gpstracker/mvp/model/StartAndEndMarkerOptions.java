/*
 * Carries two Maps MarkerOptions, labelled start and end, in one mutable object so a caller can
 * pass or return both together. The fields are plain references with no checks, so either may be
 * null.
 */
package com.soltaro.android.gpstracker.mvp.model;

import com.google.android.gms.maps.model.MarkerOptions;

public class StartAndEndMarkerOptions {

    private MarkerOptions endMarkerOptions;

    private MarkerOptions startMarkerOptions;

    /**
     * The start options come first here, even though the fields are declared with end first.
     */
    public StartAndEndMarkerOptions(MarkerOptions startMarkerOptions, MarkerOptions endMarkerOptions) {
        this.startMarkerOptions = startMarkerOptions;
        this.endMarkerOptions = endMarkerOptions;
    }

    public MarkerOptions getEndMarkerOptions() {
        return endMarkerOptions;
    }

    public MarkerOptions getStartMarkerOptions() {
        return startMarkerOptions;
    }

    public void setEndMarkerOptions(MarkerOptions endMarkerOptions) {
        this.endMarkerOptions = endMarkerOptions;
    }

    public void setStartMarkerOptions(MarkerOptions startMarkerOptions) {
        this.startMarkerOptions = startMarkerOptions;
    }
}
