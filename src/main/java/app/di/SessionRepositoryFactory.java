/*
 * Builds a GroupRequests on each get() call by pulling an ApiClient from the stored provider and
 * passing it to NotificationModule.provideNotificationParams; SessionInteractorFactory can use
 * such a factory as its provider.
 */
package app.di;

import app.model.ApiClient;
import app.request.GroupRequests;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SessionRepositoryFactory implements Provider<GroupRequests> {
  private final NotificationModule module;

  private final Provider<ApiClient> provider;

  public SessionRepositoryFactory(NotificationModule module, Provider<ApiClient> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static SessionRepositoryFactory create(NotificationModule module,
      Provider<ApiClient> provider) {
    return new SessionRepositoryFactory(module, provider);
  }

  /**
   * Null from the module throws NullPointerException with the given message.
   */
  public static GroupRequests provideSessionRepository(NotificationModule instance,
      ApiClient provider) {
    return Preconditions.checkNotNull(instance.provideNotificationParams(provider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GroupRequests get() {
    // The ApiClient provider is consulted on every call.
    return provideSessionRepository(module, provider.get());
  }
}
