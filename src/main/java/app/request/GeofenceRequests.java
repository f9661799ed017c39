/*
 * Creates, updates or deletes the Geofence stored by setGeofence through ApiClient, and
 * saveGeofence maps to createGeofence. Each call reads the field at call time, so one stored
 * geofence can be saved, updated and deleted without being set again.
 */
package app.request;

import com.soltaro.android.gpstracker.mvp.model.Geofence;

import app.model.ApiClient;
import io.reactivex.Observable;

public class GeofenceRequests {
    private final ApiClient api;
    private Geofence geofence;

    public GeofenceRequests(ApiClient api) { this.api = api; }

    public Observable saveGeofence() {
        return api.createGeofence(geofence);
    }

    public Observable deleteGeofence() {
        return api.deleteGeofence(geofence);
    }

    public Observable updateGeofence() {
        return api.updateGeofence(geofence);
    }

    public void setGeofence(Geofence geofence) {
        this.geofence = geofence;
    }
}
