package com.soltaro.android.gpstracker.mvp.model;

import java.util.List;

/**
 * The positions of a device over a period, to draw a geofence along the route.
 */
public class RouteForGeofence {

    private List<Position> positions;

    /**
     * Null rather than empty when the field was never filled, so check it before iterating.
     */
    public List<Position> getPositions() {
        return positions;
    }
}
