/*
 * Wires AccountPageRequests into TransactionPresenter. The static provideVehicleService calls
 * VehicleModule and null-checks the result, while get() only supplies the held module and a value
 * from the provider.
 */
package app.di;

import app.presenter.TransactionPresenter;
import app.request.AccountPageRequests;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provider of TransactionPresenter from VehicleModule; each get() takes AccountPageRequests from its
 * provider and builds a new presenter.
 */
public final class VehicleServiceFactory implements Provider {

  private final VehicleModule module;
  /**
   * Queried once per get(), so whether presenters share an AccountPageRequests depends on this
   * provider.
   */
  private final Provider<AccountPageRequests> provider;

  public VehicleServiceFactory(VehicleModule module, Provider<AccountPageRequests> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static VehicleServiceFactory create(VehicleModule module,
      Provider<AccountPageRequests> provider) {
    return new VehicleServiceFactory(module, provider);
  }

  public static TransactionPresenter provideVehicleService(VehicleModule instance,
      AccountPageRequests vehicleParams) {
    // A null presenter from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideVehicleService(vehicleParams), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TransactionPresenter get() {
    return provideVehicleService(module, provider.get());
  }
}
