package app.di;

import app.model.Dependencies;
import app.request.DeviceSettings;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies DeviceSettings built from the Dependencies the delegate returns.
 */
public final class DeviceSettingsFactory implements Provider<DeviceSettings> {
  private final DeviceModule module;

  private final Provider delegate;

  public DeviceSettingsFactory(DeviceModule module, Provider delegate) {
    this.module = module;
    this.delegate = delegate;
  }

  public static DeviceSettingsFactory create(DeviceModule module, Provider delegate) {
    return new DeviceSettingsFactory(module, delegate);
  }

  public static DeviceSettings proxyProvideDeviceSettings(DeviceModule instance,
      Dependencies dependencies) {
    // A null from provideDeviceSettings throws here, so get never returns null.
    return Preconditions.checkNotNull(instance.provideDeviceSettings(dependencies), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DeviceSettings get() {
    // The delegate must produce a Dependencies instance, or this cast throws ClassCastException.
    return proxyProvideDeviceSettings(module, (Dependencies) delegate.get());
  }
}
