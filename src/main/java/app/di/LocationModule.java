/*
 * Neither method keeps state; each call constructs a fresh object, and provideLocationService
 * takes a CommandRequests such as the one provideLocationParams returns.
 */
package app.di;

import app.presenter.CommandPresenter;
import app.request.CommandRequests;
import app.model.ApiClient;

/**
 * Builds CommandPresenter from CommandRequests, which wraps ApiClient.
 */
public class LocationModule {
    public CommandPresenter provideLocationService(CommandRequests locationParams) {
        return new CommandPresenter(locationParams);
    }
    public CommandRequests provideLocationParams(ApiClient apiService) {
        return new CommandRequests(apiService);
    }
}
