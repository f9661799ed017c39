/*
 * Builds a DeviceSearchQueryRequests on each get() call by pulling an ApiClient from the stored
 * provider and passing it to GeofenceModule2.provideGeofenceParams; DataInteractorFactory can use
 * such a factory as its provider.
 */
package app.di;

import app.model.ApiClient;
import app.request.DeviceSearchQueryRequests;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataRepositoryFactory implements Provider<DeviceSearchQueryRequests> {
  private final GeofenceModule2 module;

  private final Provider<ApiClient> provider;

  public DataRepositoryFactory(GeofenceModule2 module, Provider<ApiClient> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static DataRepositoryFactory create(GeofenceModule2 module, Provider<ApiClient> provider) {
    return new DataRepositoryFactory(module, provider);
  }

  /**
   * Null from the module throws NullPointerException with the given message.
   */
  public static DeviceSearchQueryRequests provideDataRepository(GeofenceModule2 instance, ApiClient provider) {
    return Preconditions.checkNotNull(instance.provideGeofenceParams(provider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DeviceSearchQueryRequests get() {
    // The ApiClient provider is consulted on every call.
    return provideDataRepository(module, provider.get());
  }
}
