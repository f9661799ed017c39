package app.di;

import app.model.ApiClient;
import app.request.UserRequests;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies UserRequests built from the ApiClient the delegate returns.
 */
public final class RouteSettingsFactory implements Provider<UserRequests> {
  private final RouteModule module;

  private final Provider delegate;

  public RouteSettingsFactory(RouteModule module, Provider delegate) {
    this.module = module;
    this.delegate = delegate;
  }

  public static RouteSettingsFactory create(RouteModule module, Provider delegate) {
    return new RouteSettingsFactory(module, delegate);
  }

  public static UserRequests proxyProvideRouteSettings(RouteModule instance, ApiClient dependencies) {
    // A null from provideRouteSettings throws here, so get never returns null.
    return Preconditions.checkNotNull(instance.provideRouteSettings(dependencies), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UserRequests get() {
    // The delegate must produce a ApiClient instance, or this cast throws ClassCastException.
    return proxyProvideRouteSettings(module, (ApiClient) delegate.get());
  }
}
