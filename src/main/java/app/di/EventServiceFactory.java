/*
 * Supplies DeviceGroupListPresenter. get() obtains a DeviceReportRequests from the held provider,
 * then provideEventService passes it to EventModule and null-checks the new presenter.
 */
package app.di;

import app.presenter.DeviceGroupListPresenter;
import app.request.DeviceReportRequests;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EventServiceFactory implements Provider {

  private final EventModule module;
  private final Provider<DeviceReportRequests> provider;

  public EventServiceFactory(EventModule module, Provider<DeviceReportRequests> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static EventServiceFactory create(EventModule module,
      Provider<DeviceReportRequests> provider) {
    return new EventServiceFactory(module, provider);
  }

  public static DeviceGroupListPresenter provideEventService(EventModule instance,
                                                             DeviceReportRequests eventParams) {
    // Being static, this lets callers build the presenter from a module and requests directly,
    // without a factory instance.
    return Preconditions.checkNotNull(instance.provideEventService(eventParams), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DeviceGroupListPresenter get() {
    // The provider's get() runs first, so if it throws, EventModule is never called.
    return provideEventService(module, provider.get());
  }
}
