/*
 * Moves a GoogleMap camera to a point, optionally shifted so that the point sits above the screen
 * centre by a fixed number of pixels.
 */
package com.soltaro.android.gpstracker;

import android.graphics.Point;

import com.google.android.gms.maps.model.LatLng;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.Projection;

public abstract class MapCameraHelper {
    /**
     * Public and mutable, so any caller that changes it alters the shift for every later move.
     */
    public static int pixelOffsetY = 220;
    public static int alternateOffset = -155;

    // Shifts the point down by pixelOffsetY screen pixels.
    public static LatLng offsetLatLng(GoogleMap map, LatLng center) {
        Projection projection = map.getProjection();
        Point pixel = projection.toScreenLocation(center);
        pixel.y += MapCameraHelper.pixelOffsetY;
        return projection.fromScreenLocation(pixel);
    }

    /**
     * A null map is ignored. With offset, the new centre is the spot pixelOffsetY pixels below the
     * target on the current projection, so the target appears that many pixels above the centre;
     * for example, 220 px.
     */
    public static void moveCameraWithOffset(GoogleMap map, LatLng center, boolean offset) {
        if (map == null) {
            return;
        }
        if (!offset) {
            map.moveCamera(CameraUpdateFactory.newLatLng(center));
            return;
        }
        map.moveCamera(CameraUpdateFactory.newLatLng(MapCameraHelper.offsetLatLng(map, center)));
    }
}
