/*
 * Builds user objects by hand: provideRouteSettings wraps an ApiClient in UserRequests, and
 * provideRouteStore wraps that in a VendorPresenter.
 */
package app.di;

import app.model.ApiClient;
import app.presenter.VendorPresenter;
import app.request.UserRequests;

public class RouteModule {

    public VendorPresenter provideRouteStore(UserRequests routeSettings) {
        return new VendorPresenter(routeSettings);
    }

    public UserRequests provideRouteSettings(ApiClient dependencies) {
        return new UserRequests(dependencies);
    }
}
