// Stand-in for RxLocation (com.patloew.rxlocation:rxlocation, over Google Play services location), which needs Google Play services on the device.
package com.patloew.rxlocation;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.location.LocationRequest;

import io.reactivex.Observable;

/** Location updates. */
public class FusedLocation {
    private final RxLocation rxLocation;

    FusedLocation(RxLocation rxLocation) {
        this.rxLocation = rxLocation;
    }

    /**
     * The provider's last known location (when there is one), then every new fix, at the
     * request's interval and smallest displacement. With no provider on, it waits on the one the
     * request prefers. Fails with a SecurityException without the location permission. Disposing
     * stops the updates.
     */
    public Observable<Location> updates(LocationRequest request) {
        return Observable.create(emitter -> {
            LocationManager manager = rxLocation.getLocationManager();
            String provider = rxLocation.providerFor(request);
            if (provider == null) {
                provider = request.getPriority() == LocationRequest.PRIORITY_HIGH_ACCURACY ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
            }
            LocationListener listener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    emitter.onNext(location);
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            };
            // Sent first here, unlike the library, whose updates give only new fixes; it has
            // lastLocation() for this.
            Location last = manager.getLastKnownLocation(provider);
            if (last != null) {
                emitter.onNext(last);
            }
            manager.requestLocationUpdates(provider, request.getInterval(), request.getSmallestDisplacement(), listener, Looper.getMainLooper());
            emitter.setCancellable(() -> manager.removeUpdates(listener));
        });
    }
}
