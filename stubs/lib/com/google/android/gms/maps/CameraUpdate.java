// Stand-in for Google Maps Android API (com.google.android.gms:play-services-maps), which needs Google Play services on the device.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

/** A camera move made by CameraUpdateFactory, applied by GoogleMap.moveCamera / animateCamera. */
public final class CameraUpdate {

    /** Works out the new camera from the current one and the map's projection. */
    interface Change {
        CameraPosition apply(CameraPosition from, Projection projection);
    }

    final Change change;

    CameraUpdate(Change change) {
        this.change = change;
    }
}
