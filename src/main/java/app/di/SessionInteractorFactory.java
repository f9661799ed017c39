/*
 * Builds a GroupPresenter on each get() call: a GroupRequests is fetched from the stored provider
 * and handed to NotificationModule.provideNotificationService, and a null result is rejected.
 */
package app.di;

import app.presenter.GroupPresenter;
import app.request.GroupRequests;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SessionInteractorFactory implements Provider<GroupPresenter> {
  private final NotificationModule module;

  private final Provider<GroupRequests> provider;

  public SessionInteractorFactory(NotificationModule module, Provider<GroupRequests> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static SessionInteractorFactory create(NotificationModule module, Provider<GroupRequests> provider) {
    return new SessionInteractorFactory(module, provider);
  }

  /**
   * Static so the checked module call needs no factory; a null return throws NullPointerException
   * with this message.
   */
  public static GroupPresenter provideSessionInteractor(NotificationModule instance, GroupRequests provider) {
    return Preconditions.checkNotNull(instance.provideNotificationService(provider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GroupPresenter get() {
    // The provider is queried afresh on every call.
    return provideSessionInteractor(module, provider.get());
  }
}
