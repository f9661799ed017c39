/*
 * Supplies GeofencePresenter. get() takes a GeofenceRequests from the held provider, then
 * provideConfigService has ConfigModule wrap it in a new presenter and null-checks the result.
 */
package app.di;

import app.presenter.GeofencePresenter;
import app.request.GeofenceRequests;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ConfigServiceFactory implements Provider {

  private final ConfigModule module;
  private final Provider<GeofenceRequests> provider;

  public ConfigServiceFactory(ConfigModule module, Provider<GeofenceRequests> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ConfigServiceFactory create(ConfigModule module,
      Provider<GeofenceRequests> provider) {
    return new ConfigServiceFactory(module, provider);
  }

  public static GeofencePresenter provideConfigService(ConfigModule instance,
      GeofenceRequests configParams) {
    // A null from the module throws NullPointerException with this message; a non-null presenter
    // is returned unchanged.
    return Preconditions.checkNotNull(instance.provideConfigService(configParams), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GeofencePresenter get() {
    // Each call gives a new presenter, even when the provider returns the same GeofenceRequests.
    return provideConfigService(module, provider.get());
  }
}
