// Stand-in for Google Maps Android API (com.google.android.gms:play-services-maps), which needs Google Play services on the device.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.CameraPosition;

/** Makes camera moves. */
public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLng(LatLng latLng) {
        return new CameraUpdate((from, projection) -> new CameraPosition(latLng, from.zoom, from.tilt, from.bearing));
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate((from, projection) -> new CameraPosition(latLng, zoom, from.tilt, from.bearing));
    }

    /** Centres the box at the greatest zoom that shows it whole with padding pixels around it. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        // On a device, moving with this before the map is laid out throws; this stub uses the
        // display size instead.
        return new CameraUpdate((from, projection) -> projection.cameraFor(bounds, padding));
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate((from, projection) -> new CameraPosition(from.target, zoom, from.tilt, from.bearing));
    }

    /** Moves the camera by pixels: positive x to the right, positive y down. */
    public static CameraUpdate scrollBy(float xPixel, float yPixel) {
        return new CameraUpdate((from, projection) -> new CameraPosition(projection.scrolled(xPixel, yPixel), from.zoom, from.tilt, from.bearing));
    }
}
