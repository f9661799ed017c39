/*
 * Builds the account objects by hand: provideAccountSettings wraps an ApiClient in
 * TimeRangeRequests, and provideAccountStore wraps that in a ProgressTrackListPresenter.
 */
package app.di;

import app.model.ApiClient;
import app.presenter.ProgressTrackListPresenter;
import app.request.TimeRangeRequests;

public class AccountModule {

    public TimeRangeRequests provideAccountSettings(ApiClient dependencies) {
        return new TimeRangeRequests(dependencies);
    }

    public ProgressTrackListPresenter provideAccountStore(TimeRangeRequests accountSettings) {
        return new ProgressTrackListPresenter(accountSettings);
    }
}
