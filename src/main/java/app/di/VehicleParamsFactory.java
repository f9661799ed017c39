/*
 * Supplies AccountPageRequests. get() pulls an ApiClient from the held provider and passes it,
 * with VehicleModule, to provideVehicleParams, which builds a new AccountPageRequests and
 * null-checks it.
 */
package app.di;

import app.model.ApiClient;
import app.request.AccountPageRequests;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VehicleParamsFactory implements Provider {

  private final VehicleModule module;
  private final Provider<ApiClient> provider;

  public VehicleParamsFactory(VehicleModule module, Provider<ApiClient> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static VehicleParamsFactory create(VehicleModule module,
      Provider<ApiClient> provider) {
    return new VehicleParamsFactory(module, provider);
  }

  public static AccountPageRequests provideVehicleParams(VehicleModule instance,
      ApiClient apiService) {
    // Throws NullPointerException with this message if the module returns null; otherwise returns
    // the value unchanged.
    return Preconditions.checkNotNull(instance.provideVehicleParams(apiService), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AccountPageRequests get() {
    return provideVehicleParams(module, provider.get());
  }
}
