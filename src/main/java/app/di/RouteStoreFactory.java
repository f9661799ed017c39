package app.di;

import app.presenter.RouteStore;
import app.request.RouteSettings;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a RouteStore built from the RouteSettings the delegate returns.
 */
public final class RouteStoreFactory implements Provider<RouteStore> {
  private final RouteModule module;

  private final Provider delegate;

  public RouteStoreFactory(RouteModule module, Provider delegate) {
    this.module = module;
    this.delegate = delegate;
  }

  public static RouteStoreFactory create(RouteModule module, Provider delegate) {
    return new RouteStoreFactory(module, delegate);
  }

  public static RouteStore proxyProvideRouteStore(RouteModule instance, RouteSettings routeSettings) {
    // A null from provideRouteStore throws here, so get never returns null.
    return Preconditions.checkNotNull(instance.provideRouteStore(routeSettings), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RouteStore get() {
    // The delegate must produce a RouteSettings, or this cast throws ClassCastException.
    return proxyProvideRouteStore(module, (RouteSettings) delegate.get());
  }
}
