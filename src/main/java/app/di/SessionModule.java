package app.di;

import app.model.ApiClient;
import app.presenter.TrackingListPresenter;
import app.request.TimeWindowRequests;

/**
 * Builds the session settings and the store that wraps them.
 */
public class SessionModule {

    public TrackingListPresenter provideSessionStore(TimeWindowRequests sessionSettings) {
        return new TrackingListPresenter(sessionSettings);
    }

    /**
     * Each call creates a new TimeWindowRequests around the given ApiClient.
     */
    public TimeWindowRequests provideSessionSettings(ApiClient dependencies) {
        return new TimeWindowRequests(dependencies);
    }
}
