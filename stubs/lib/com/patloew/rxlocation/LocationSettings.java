// Stand-in for RxLocation (com.patloew.rxlocation:rxlocation, over Google Play services location), which needs Google Play services on the device.
package com.patloew.rxlocation;

import com.google.android.gms.location.LocationRequest;

import io.reactivex.Single;

/** Whether the device's location settings can serve a request. */
public class LocationSettings {
    private final RxLocation rxLocation;

    LocationSettings(RxLocation rxLocation) {
        this.rxLocation = rxLocation;
    }

    /**
     * True when a location provider fitting the request is on. The library would then offer the
     * user a dialog to turn one on; the stand-in has none, so an unsatisfied check gives false, as
     * when the user declines.
     */
    public Single<Boolean> checkAndHandleResolution(LocationRequest request) {
        Single<Boolean> check = Single.fromCallable(() -> rxLocation.providerFor(request) != null);
        return rxLocation.getTimeout() < 0 ? check : check.timeout(rxLocation.getTimeout(), rxLocation.getTimeoutUnit());
    }
}
