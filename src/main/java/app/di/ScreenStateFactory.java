/*
 * Supplies UserListPresenter. get() takes a DeviceSearchRequests from the held provider, and the
 * static provideScreenState passes it to AlertModule.provideAlertStore and null-checks the result.
 */
package app.di;

import app.presenter.UserListPresenter;
import app.request.DeviceSearchRequests;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ScreenStateFactory implements Provider {

  private final AlertModule module;
  private final Provider<DeviceSearchRequests> provider;

  public ScreenStateFactory(AlertModule module, Provider<DeviceSearchRequests> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ScreenStateFactory create(AlertModule module,
      Provider<DeviceSearchRequests> provider) {
    return new ScreenStateFactory(module, provider);
  }

  public static UserListPresenter provideScreenState(AlertModule instance,
      DeviceSearchRequests deviceSearchRequests) {
    // The module method is provideAlertStore; a null return throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideAlertStore(deviceSearchRequests), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UserListPresenter get() {
    // The provider runs before the module, so if it fails, AlertModule is never called.
    return provideScreenState(module, provider.get());
  }
}
