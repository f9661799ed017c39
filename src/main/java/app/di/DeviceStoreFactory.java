/*
 * Adapts DeviceModule.provideDeviceStore to a Provider. Each get takes FcmTokenRequests from the
 * delegate and returns a new FcmTokenPresenter built by the module, uncached.
 */
package app.di;

import app.presenter.FcmTokenPresenter;
import app.request.FcmTokenRequests;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a FcmTokenPresenter built from the FcmTokenRequests the delegate returns.
 */
public final class DeviceStoreFactory implements Provider<FcmTokenPresenter> {
  private final DeviceModule module;

  /**
   * Raw Provider; its output type is checked only by the cast in get.
   */
  private final Provider delegate;

  public DeviceStoreFactory(DeviceModule module, Provider delegate) {
    this.module = module;
    this.delegate = delegate;
  }

  public static DeviceStoreFactory create(DeviceModule module, Provider delegate) {
    return new DeviceStoreFactory(module, delegate);
  }

  public static FcmTokenPresenter proxyProvideDeviceStore(DeviceModule instance,
      FcmTokenRequests deviceSettings) {
    // A null from the module raises NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideDeviceStore(deviceSettings), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FcmTokenPresenter get() {
    // The delegate must produce a FcmTokenRequests, or this cast throws ClassCastException.
    return proxyProvideDeviceStore(module, (FcmTokenRequests) delegate.get());
  }
}
