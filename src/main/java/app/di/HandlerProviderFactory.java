package app.di;

import app.model.ApiClient;
import app.request.PeriodRequests;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies an PeriodRequests by passing the ApiClient from the delegate provider into
 * NotificationModule2.provideNotificationRepository.
 */
public final class HandlerProviderFactory implements Provider<PeriodRequests> {
  private final NotificationModule2 module;

  private final Provider delegate;

  public HandlerProviderFactory(NotificationModule2 module, Provider delegate) {
    this.module = module;
    this.delegate = delegate;
  }

  public static HandlerProviderFactory create(NotificationModule2 module, Provider delegate) {
    return new HandlerProviderFactory(module, delegate);
  }

  public static PeriodRequests proxyProvideHandler(NotificationModule2 instance, ApiClient dependencies) {
    // A null from the module method throws a NullPointerException here, so callers of get never
    // receive null.
    return Preconditions.checkNotNull(instance.provideNotificationRepository(dependencies), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PeriodRequests get() {
    // The raw delegate must yield a ApiClient instance, otherwise this cast throws
    // ClassCastException.
    return proxyProvideHandler(module, (ApiClient) delegate.get());
  }
}
