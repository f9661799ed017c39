package app.di;

import app.model.Dependencies;
import app.request.EventHandler;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies an EventHandler by passing the Dependencies from the delegate provider into
 * NotificationModule2.provideNotificationRepository.
 */
public final class HandlerProviderFactory implements Provider<EventHandler> {
  private final NotificationModule2 module;

  private final Provider delegate;

  public HandlerProviderFactory(NotificationModule2 module, Provider delegate) {
    this.module = module;
    this.delegate = delegate;
  }

  public static HandlerProviderFactory create(NotificationModule2 module, Provider delegate) {
    return new HandlerProviderFactory(module, delegate);
  }

  public static EventHandler proxyProvideHandler(NotificationModule2 instance, Dependencies dependencies) {
    // A null from the module method throws a NullPointerException here, so callers of get never
    // receive null.
    return Preconditions.checkNotNull(instance.provideNotificationRepository(dependencies), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public EventHandler get() {
    // The raw delegate must yield a Dependencies instance, otherwise this cast throws
    // ClassCastException.
    return proxyProvideHandler(module, (Dependencies) delegate.get());
  }
}
