/*
 * Supplies DeviceReportRequests. get() pulls an ApiClient from the held provider, and
 * provideEventParams asks EventModule to wrap it, throwing NullPointerException if the module
 * returns null.
 */
package app.di;

import app.model.ApiClient;
import app.request.DeviceReportRequests;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EventParamsFactory implements Provider {

  private final EventModule module;
  private final Provider<ApiClient> provider;

  public EventParamsFactory(EventModule module, Provider<ApiClient> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static EventParamsFactory create(EventModule module,
      Provider<ApiClient> provider) {
    return new EventParamsFactory(module, provider);
  }

  public static DeviceReportRequests provideEventParams(EventModule instance,
      ApiClient apiService) {
    return Preconditions.checkNotNull(instance.provideEventParams(apiService), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DeviceReportRequests get() {
    // A new DeviceReportRequests is built on each call, since the module method constructs one
    // every time.
    return provideEventParams(module, provider.get());
  }
}
