/*
 * Adapts GeofenceModule.provideGeofenceSettings to a Provider. Each get takes an ApiClient from
 * the delegate and returns a fresh AccountTransactionRequests made by the module.
 */
package app.di;

import app.model.ApiClient;
import app.request.AccountTransactionRequests;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies AccountTransactionRequests built from the ApiClient the delegate returns.
 */
public final class GeofenceSettingsFactory implements Provider<AccountTransactionRequests> {
  private final GeofenceModule module;

  /**
   * Raw Provider, so the compiler does not check its value type; get casts it to ApiClient.
   */
  private final Provider delegate;

  public GeofenceSettingsFactory(GeofenceModule module, Provider delegate) {
    this.module = module;
    this.delegate = delegate;
  }

  public static GeofenceSettingsFactory create(GeofenceModule module, Provider delegate) {
    return new GeofenceSettingsFactory(module, delegate);
  }

  public static AccountTransactionRequests proxyProvideGeofenceSettings(GeofenceModule instance,
      ApiClient dependencies) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideGeofenceSettings(dependencies), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AccountTransactionRequests get() {
    // The delegate must produce a ApiClient instance, or this cast throws ClassCastException.
    return proxyProvideGeofenceSettings(module, (ApiClient) delegate.get());
  }
}
