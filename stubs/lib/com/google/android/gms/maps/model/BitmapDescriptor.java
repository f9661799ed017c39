// Stand-in for Google Maps Android API (com.google.android.gms:play-services-maps), which needs Google Play services on the device.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

/**
 * A marker image: a bitmap, a drawable resource or the default pin in a hue. The getters are
 * test hooks (the library keeps the image opaque).
 */
public final class BitmapDescriptor {
    private final Bitmap bitmap;
    private final int resourceId;
    private final float hue;

    BitmapDescriptor(Bitmap bitmap, int resourceId, float hue) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
        this.hue = hue;
    }

    /** Test hook: the bitmap given to fromBitmap, else null. */
    public Bitmap getBitmap() {
        return bitmap;
    }

    /** Test hook: the drawable given to fromResource, else 0. */
    public int getResourceId() {
        return resourceId;
    }

    /** Test hook: the hue of a default pin, else NaN. */
    public float getHue() {
        return hue;
    }
}
