/*
 * Builds a DeviceSearchPresenter on each get() call: a DeviceSearchQueryRequests is fetched from
 * the stored provider and handed to GeofenceModule2.provideGeofenceService, and a null result is
 * rejected.
 */
package app.di;

import app.presenter.DeviceSearchPresenter;
import app.request.DeviceSearchQueryRequests;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataInteractorFactory implements Provider<DeviceSearchPresenter> {
  private final GeofenceModule2 module;

  private final Provider<DeviceSearchQueryRequests> provider;

  public DataInteractorFactory(GeofenceModule2 module, Provider<DeviceSearchQueryRequests> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static DataInteractorFactory create(GeofenceModule2 module, Provider<DeviceSearchQueryRequests> provider) {
    return new DataInteractorFactory(module, provider);
  }

  /**
   * Static so callers can run the null-checked module call without a factory; null throws
   * NullPointerException with this message.
   */
  public static DeviceSearchPresenter provideDataInteractor(GeofenceModule2 instance, DeviceSearchQueryRequests provider) {
    return Preconditions.checkNotNull(instance.provideGeofenceService(provider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DeviceSearchPresenter get() {
    // Fetches the dependency afresh from the provider each time.
    return provideDataInteractor(module, provider.get());
  }
}
