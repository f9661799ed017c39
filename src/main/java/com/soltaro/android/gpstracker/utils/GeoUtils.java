/*
 * Geometry helpers for map coordinates: destinationPoint projects a point along a bearing on a
 * sphere, and distanceMeters measures the distance between two points through Android's Location.
 */
package com.soltaro.android.gpstracker.utils;

import static java.lang.Math.cos;
import static java.lang.Math.sin;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

public abstract class GeoUtils {

    /**
     * Mean Earth radius in kilometres, matching the unit of distKm.
     */
    private static final double RADIUS_OF_EARTH = 6371;

    public static LatLng destinationPoint(LatLng sourcePoint, double bearingDegs, double distKm) {
        // Converts the distance to an angle in radians; for example, 100 km / 6371 ≈ 0.0157 rad.
        distKm = distKm / RADIUS_OF_EARTH;

        double bearing = Math.toRadians(bearingDegs);

        double lat1 = Math.toRadians(sourcePoint.latitude);
        double lon1 = Math.toRadians(sourcePoint.longitude);

        // Great-circle destination formula: a bearing of 0 points north and 90 points east.
        double lat2 = Math.asin(sin(lat1) * cos(distKm) + cos(lat1) * sin(distKm) * cos(bearing));

        double lon2 = lon1 + Math.atan2(
                sin(bearing) * sin(distKm) * cos(lat1),
                cos(distKm) - sin(lat1) * sin(lat2)
        );

        // NaN results, for example from NaN input coordinates, give null instead of an invalid
        // LatLng.
        if ((Double.isNaN(lat2) || Double.isNaN(lon2))) {
            return null;
        }

        return new LatLng(Math.toDegrees(lat2), Math.toDegrees(lon2));
    }


    public static float distanceMeters(double lat1, double lng1, double lat2, double lng2) {
        float[] results = new float[2];
        Location.distanceBetween(lat1, lng1, lat2, lng2, results);

        // results[0] holds the distance in metres, and the second slot receives the initial
        // bearing.
        return results[0];
    }

}
