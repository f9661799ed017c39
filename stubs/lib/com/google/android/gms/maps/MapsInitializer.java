// Stand-in for Google Maps Android API (com.google.android.gms:play-services-maps), which needs Google Play services on the device.
package com.google.android.gms.maps;

import android.content.Context;

/** Readies CameraUpdateFactory and BitmapDescriptorFactory; the stand-in's need nothing, so it answers ConnectionResult.SUCCESS. */
public final class MapsInitializer {

    private MapsInitializer() {
    }

    public static synchronized int initialize(Context context) {
        if (context == null) {
            throw new NullPointerException("Context is null");
        }
        // Always SUCCESS here; the library can answer an error code.
        return 0;
    }
}
