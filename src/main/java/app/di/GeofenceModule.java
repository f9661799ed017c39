package app.di;

import app.model.Dependencies;
import app.presenter.GeofenceStore;
import app.request.GeofenceSettings;

/**
 * Builds the geofence settings and the store that wraps them.
 */
public class GeofenceModule {

    public GeofenceStore provideGeofenceStore(GeofenceSettings geofenceSettings) {
        return new GeofenceStore(geofenceSettings);
    }

    /**
     * GeofenceStoreFactory feeds this result into provideGeofenceStore.
     */
    public GeofenceSettings provideGeofenceSettings(Dependencies dependencies) {
        return new GeofenceSettings(dependencies);
    }
}
