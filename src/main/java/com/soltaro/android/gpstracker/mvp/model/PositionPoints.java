package com.soltaro.android.gpstracker.mvp.model;

import com.google.android.gms.maps.model.LatLng;

/**
 * This class is the basic unit of each of the Position of the device.
 */
public class PositionPoints {
    private Position position;

    /**
     * Wraps the position without copying it, so later changes to that position are seen here.
     */
    public PositionPoints(Position position) {
        this.position = position;
    }

    /**
     * Convenience method to create a LatLng from the values of lat & lon from the Position.
     *
     * @return LatLng
     */
    public LatLng getLatLng() {
        return new LatLng(position.getLatitude(), position.getLongitude());
    }

    /**
     * Gets the server time in milli from DateTime.
     *
     * @return Time in milli seconds
     */
    public long getTime() {
        // Throws if the position has no server time.
        return position.getServerTime().getMillis();
    }
}
