package app.di;

import app.model.Dependencies;
import app.request.RouteSettings;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies RouteSettings built from the Dependencies the delegate returns.
 */
public final class RouteSettingsFactory implements Provider<RouteSettings> {
  private final RouteModule module;

  private final Provider delegate;

  public RouteSettingsFactory(RouteModule module, Provider delegate) {
    this.module = module;
    this.delegate = delegate;
  }

  public static RouteSettingsFactory create(RouteModule module, Provider delegate) {
    return new RouteSettingsFactory(module, delegate);
  }

  public static RouteSettings proxyProvideRouteSettings(RouteModule instance, Dependencies dependencies) {
    // A null from provideRouteSettings throws here, so get never returns null.
    return Preconditions.checkNotNull(instance.provideRouteSettings(dependencies), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RouteSettings get() {
    // The delegate must produce a Dependencies instance, or this cast throws ClassCastException.
    return proxyProvideRouteSettings(module, (Dependencies) delegate.get());
  }
}
