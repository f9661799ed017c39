package app.di;

import app.model.ApiClient;
import app.request.FcmTokenRequests;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies FcmTokenRequests built from the ApiClient the delegate returns.
 */
public final class DeviceSettingsFactory implements Provider<FcmTokenRequests> {
  private final DeviceModule module;

  private final Provider delegate;

  public DeviceSettingsFactory(DeviceModule module, Provider delegate) {
    this.module = module;
    this.delegate = delegate;
  }

  public static DeviceSettingsFactory create(DeviceModule module, Provider delegate) {
    return new DeviceSettingsFactory(module, delegate);
  }

  public static FcmTokenRequests proxyProvideDeviceSettings(DeviceModule instance,
      ApiClient dependencies) {
    // A null from provideDeviceSettings throws here, so get never returns null.
    return Preconditions.checkNotNull(instance.provideDeviceSettings(dependencies), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FcmTokenRequests get() {
    // The delegate must produce a ApiClient instance, or this cast throws ClassCastException.
    return proxyProvideDeviceSettings(module, (ApiClient) delegate.get());
  }
}
