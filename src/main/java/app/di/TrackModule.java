/*
 * Builds driver objects by hand: provideTrackSettings wraps an ApiClient in DriverRequests, and
 * provideTrackStore wraps that in a DriverPresenter.
 */
package app.di;

import app.model.ApiClient;
import app.presenter.DriverPresenter;
import app.request.DriverRequests;

public class TrackModule {

    public DriverPresenter provideTrackStore(DriverRequests trackSettings) {
        return new DriverPresenter(trackSettings);
    }

    public DriverRequests provideTrackSettings(ApiClient dependencies) {
        return new DriverRequests(dependencies);
    }
}
