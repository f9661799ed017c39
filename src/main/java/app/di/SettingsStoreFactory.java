/*
 * Turns SettingsData from the held provider into an OkHttpClient. get() delegates to the static
 * provideSettingsStore, which calls NetworkModule.provideHttpClient and null-checks the result.
 */
package app.di;

import okhttp3.OkHttpClient;
import auth.SettingsData;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provider for OkHttpClient built by NetworkModule from SettingsData; any caching is left to
 * whoever wraps this provider.
 */
public final class SettingsStoreFactory implements Provider {

  private final NetworkModule module;
  /**
   * Read once per get(), so each client is built from whatever SettingsData this provider returns
   * at that moment.
   */
  private final Provider<SettingsData> provider;

  public SettingsStoreFactory(NetworkModule module, Provider<SettingsData> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static SettingsStoreFactory create(NetworkModule module,
      Provider<SettingsData> provider) {
    return new SettingsStoreFactory(module, provider);
  }

  public static OkHttpClient provideSettingsStore(NetworkModule instance,
      SettingsData settingsData) {
    // A null client from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideHttpClient(settingsData), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OkHttpClient get() {
    return provideSettingsStore(module, provider.get());
  }
}
