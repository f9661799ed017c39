package app.request;

import com.soltaro.android.gpstracker.mvp.model.Geofence;

import app.model.ApiClient;
import network.ApiCall;

/**
 * Save, delete and fetch all act on the one stored geofence.
 */
public class GeofenceRequests {
    private final ApiClient api;
    private Geofence geofence;

    public GeofenceRequests(ApiClient api) { this.api = api; }

    public ApiCall saveGeofence() {
        return api.saveGeofence(geofence);
    }

    public ApiCall deleteGeofence() {
        // Deletes the geofence last passed to setGeofence; that may be null if it was never set.
        return api.deleteGeofence(geofence);
    }

    public ApiCall fetchGeofence() {
        return api.fetchGeofence(geofence);
    }

    public void setGeofence(Geofence geofence) {
        this.geofence = geofence;
    }
}
