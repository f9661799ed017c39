/*
 * Builds the geofence chain: provideConfigParams wraps an ApiClient in a new GeofenceRequests, and
 * provideConfigService wraps that in a new GeofencePresenter.
 */
package app.di;

import app.presenter.GeofencePresenter;
import app.request.GeofenceRequests;
import app.model.ApiClient;

public class ConfigModule {
    public GeofencePresenter provideConfigService(GeofenceRequests configParams) {
        return new GeofencePresenter(configParams);
    }
    public GeofenceRequests provideConfigParams(ApiClient apiService) {
        return new GeofenceRequests(apiService);
    }
}
