/*
 * Wires the permission pieces: provideGeofenceRepository wraps an ApiClient in PermissionRequests,
 * and provideGeofenceInteractor wraps that in a PermissionPresenter, a new object per call.
 */
package app.di;

import app.model.ApiClient;
import app.presenter.PermissionPresenter;
import app.request.PermissionRequests;

public class GeofenceModule3 {

    public PermissionPresenter provideGeofenceInteractor(final PermissionRequests geofenceRepository) {
        return new PermissionPresenter(geofenceRepository);
    }

    public PermissionRequests provideGeofenceRepository(final ApiClient apiClient) {
        return new PermissionRequests(apiClient);
    }

}
