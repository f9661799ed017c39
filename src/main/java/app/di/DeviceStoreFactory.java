package app.di;

import app.presenter.DeviceStore;
import app.request.DeviceSettings;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a DeviceStore built from the DeviceSettings the delegate returns.
 */
public final class DeviceStoreFactory implements Provider<DeviceStore> {
  private final DeviceModule module;

  private final Provider delegate;

  public DeviceStoreFactory(DeviceModule module, Provider delegate) {
    this.module = module;
    this.delegate = delegate;
  }

  public static DeviceStoreFactory create(DeviceModule module, Provider delegate) {
    return new DeviceStoreFactory(module, delegate);
  }

  public static DeviceStore proxyProvideDeviceStore(DeviceModule instance,
      DeviceSettings deviceSettings) {
    // A null from provideDeviceStore throws here, so get never returns null.
    return Preconditions.checkNotNull(instance.provideDeviceStore(deviceSettings), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DeviceStore get() {
    // The delegate must produce a DeviceSettings, or this cast throws ClassCastException.
    return proxyProvideDeviceStore(module, (DeviceSettings) delegate.get());
  }
}
