/*
 * Supplies DeviceSearchRequests. get() pulls an ApiClient from the held provider, and the static
 * provideScreenParams passes it to AlertModule.provideAlertSettings and null-checks the result.
 */
package app.di;

import app.model.ApiClient;
import app.request.DeviceSearchRequests;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ScreenParamsFactory implements Provider {

  private final AlertModule module;
  private final Provider<ApiClient> provider;

  public ScreenParamsFactory(AlertModule module, Provider<ApiClient> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ScreenParamsFactory create(AlertModule module,
      Provider<ApiClient> provider) {
    return new ScreenParamsFactory(module, provider);
  }

  public static DeviceSearchRequests provideScreenParams(AlertModule instance, ApiClient apiService) {
    // The module method is provideAlertSettings; a null from it throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(instance.provideAlertSettings(apiService), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DeviceSearchRequests get() {
    return provideScreenParams(module, provider.get());
  }
}
