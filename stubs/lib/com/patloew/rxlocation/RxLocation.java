// Stand-in for RxLocation (com.patloew.rxlocation:rxlocation, over Google Play services location), which needs Google Play services on the device.
package com.patloew.rxlocation;

import android.content.Context;
import android.location.LocationManager;

import java.util.concurrent.TimeUnit;

/**
 * Entry point of the location calls. The stand-in answers from the Android LocationManager (which
 * Robolectric's ShadowLocationManager lets a test drive) instead of the fused location provider.
 */
public class RxLocation {
    private final LocationManager locationManager;
    private final FusedLocation location;
    private final LocationSettings settings;
    private long timeout = -1;
    private TimeUnit timeoutUnit;

    public RxLocation(Context context) {
        this.locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        this.location = new FusedLocation(this);
        this.settings = new LocationSettings(this);
    }

    /** How long a single call (such as the settings check) may take before it fails with a TimeoutException. */
    public void setDefaultTimeout(long time, TimeUnit timeUnit) {
        if (timeUnit == null) {
            throw new IllegalArgumentException("timeUnit must not be null");
        }
        this.timeout = time;
        this.timeoutUnit = timeUnit;
    }

    public FusedLocation location() {
        return location;
    }

    public LocationSettings settings() {
        return settings;
    }

    LocationManager getLocationManager() {
        return locationManager;
    }

    long getTimeout() {
        return timeout;
    }

    TimeUnit getTimeoutUnit() {
        return timeoutUnit;
    }

    /**
     * The provider that serves a request: GPS for high accuracy, else the network one, falling
     * back to the other when the first is off; null when neither is on.
     */
    String providerFor(com.google.android.gms.location.LocationRequest request) {
        boolean gpsFirst = request.getPriority() == com.google.android.gms.location.LocationRequest.PRIORITY_HIGH_ACCURACY;
        String first = gpsFirst ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
        String second = gpsFirst ? LocationManager.NETWORK_PROVIDER : LocationManager.GPS_PROVIDER;
        for (String provider : new String[] {first, second}) {
            if (locationManager.getAllProviders().contains(provider) && locationManager.isProviderEnabled(provider)) {
                return provider;
            }
        }
        return null;
    }
}
