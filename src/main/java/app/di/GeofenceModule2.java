/*
 * Each method returns a new object made from its argument, so feeding the result of
 * provideGeofenceParams into provideGeofenceService gives a presenter tied to that ApiClient.
 */
package app.di;

import app.presenter.DeviceSearchPresenter;
import app.request.DeviceSearchQueryRequests;
import app.model.ApiClient;

/**
 * Builds DeviceSearchPresenter over DeviceSearchQueryRequests, which wraps ApiClient.
 */
public class GeofenceModule2 {
    public DeviceSearchPresenter provideGeofenceService(DeviceSearchQueryRequests geofenceParams) {
        return new DeviceSearchPresenter(geofenceParams);
    }
    public DeviceSearchQueryRequests provideGeofenceParams(ApiClient apiService) {
        return new DeviceSearchQueryRequests(apiService);
    }
}
