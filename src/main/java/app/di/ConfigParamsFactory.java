/*
 * Supplies GeofenceRequests. get() pulls an ApiClient from the held provider and hands it, with
 * the ConfigModule, to provideConfigParams, which builds a new GeofenceRequests and null-checks
 * it.
 */
package app.di;

import app.model.ApiClient;
import app.request.GeofenceRequests;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ConfigParamsFactory implements Provider {

  private final ConfigModule module;
  private final Provider<ApiClient> provider;

  public ConfigParamsFactory(ConfigModule module, Provider<ApiClient> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ConfigParamsFactory create(ConfigModule module,
      Provider<ApiClient> provider) {
    return new ConfigParamsFactory(module, provider);
  }

  public static GeofenceRequests provideConfigParams(ConfigModule instance, ApiClient apiService) {
    return Preconditions.checkNotNull(instance.provideConfigParams(apiService), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GeofenceRequests get() {
    // The ApiClient is requested on every call, so repeated gets share one client only if that
    // provider caches it.
    return provideConfigParams(module, provider.get());
  }
}
