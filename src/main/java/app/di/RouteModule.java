package app.di;

import app.model.Dependencies;
import app.presenter.RouteStore;
import app.request.RouteSettings;

/**
 * Builds the route settings and the store that wraps them.
 */
public class RouteModule {

    public RouteStore provideRouteStore(RouteSettings routeSettings) {
        return new RouteStore(routeSettings);
    }

    /**
     * RouteStoreFactory feeds this result into provideRouteStore.
     */
    public RouteSettings provideRouteSettings(Dependencies dependencies) {
        return new RouteSettings(dependencies);
    }
}
