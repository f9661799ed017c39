package app.di;

import app.presenter.VendorPresenter;
import app.request.UserRequests;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a VendorPresenter built from the UserRequests the delegate returns.
 */
public final class RouteStoreFactory implements Provider<VendorPresenter> {
  private final RouteModule module;

  private final Provider delegate;

  public RouteStoreFactory(RouteModule module, Provider delegate) {
    this.module = module;
    this.delegate = delegate;
  }

  public static RouteStoreFactory create(RouteModule module, Provider delegate) {
    return new RouteStoreFactory(module, delegate);
  }

  public static VendorPresenter proxyProvideRouteStore(RouteModule instance, UserRequests routeSettings) {
    // A null from provideRouteStore throws here, so get never returns null.
    return Preconditions.checkNotNull(instance.provideRouteStore(routeSettings), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public VendorPresenter get() {
    // The delegate must produce a UserRequests, or this cast throws ClassCastException.
    return proxyProvideRouteStore(module, (UserRequests) delegate.get());
  }
}
