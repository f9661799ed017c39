package app.di;

import app.model.ApiClient;
import app.presenter.UserListPresenter;
import app.request.DeviceSearchRequests;

/**
 * Builds the alert settings and the store that wraps them.
 */
public class AlertModule {

    public UserListPresenter provideAlertStore(DeviceSearchRequests alertSettings) {
        return new UserListPresenter(alertSettings);
    }

    /**
     * Each call creates a new DeviceSearchRequests around the given ApiClient.
     */
    public DeviceSearchRequests provideAlertSettings(ApiClient dependencies) {
        return new DeviceSearchRequests(dependencies);
    }
}
