package app.di;

import app.presenter.DeviceSearchQueryPresenter;
import app.request.DeviceSearchQueryRequests;
import app.model.ApiClient;

/**
 * Builds DeviceSearchQueryPresenter over DeviceSearchQueryRequests, which wraps ApiClient.
 */
public class GeofenceModule2 {
    public DeviceSearchQueryPresenter provideGeofenceService(DeviceSearchQueryRequests geofenceParams) {
        return new DeviceSearchQueryPresenter(geofenceParams);
    }
    public DeviceSearchQueryRequests provideGeofenceParams(ApiClient apiService) {
        return new DeviceSearchQueryRequests(apiService);
    }
}
