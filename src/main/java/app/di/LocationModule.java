package app.di;

import app.presenter.LocationRequests;
import app.request.CommandRequests;
import app.model.ApiClient;

/**
 * Builds LocationRequests from CommandRequests, which wraps ApiClient.
 */
public class LocationModule {
    public LocationRequests provideLocationService(CommandRequests locationParams) {
        return new LocationRequests(locationParams);
    }
    public CommandRequests provideLocationParams(ApiClient apiService) {
        return new CommandRequests(apiService);
    }
}
