package app.di;

import app.store.SettingsStore;
import app.locale.LocaleProvider;
import app.auth.AuthInterceptor;
import app.http.HttpClient;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;
import javax.inject.Provider;

/**
 * Provider of Retrofit from NetworkModule, which takes four dependencies; each get() resolves all
 * four providers before calling the module.
 */
public final class RetrofitFactory implements Provider {

  private final NetworkModule module;
  private final Provider<SettingsStore> settingsStore;
  private final Provider<LocaleProvider> localeProvider;
  private final Provider<AuthInterceptor> authInterceptor;
  private final Provider<HttpClient> httpClient;

  public RetrofitFactory(NetworkModule module, Provider<SettingsStore> settingsStore,
      Provider<LocaleProvider> localeProvider, Provider<AuthInterceptor> authInterceptor,
      Provider<HttpClient> httpClient) {
    this.module = module;
    this.settingsStore = settingsStore;
    this.localeProvider = localeProvider;
    this.authInterceptor = authInterceptor;
    this.httpClient = httpClient;
  }

  public static RetrofitFactory create(NetworkModule module,
      Provider<SettingsStore> settingsStore, Provider<LocaleProvider> localeProvider,
      Provider<AuthInterceptor> authInterceptor, Provider<HttpClient> httpClient) {
    return new RetrofitFactory(module, settingsStore, localeProvider, authInterceptor, httpClient);
  }

  public static Retrofit provideRetrofit(NetworkModule instance, SettingsStore settingsStore,
      LocaleProvider localeProvider, AuthInterceptor authInterceptor, HttpClient httpClient) {
    // A null Retrofit from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRetrofit(settingsStore, localeProvider, authInterceptor, httpClient), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Retrofit get() {
    // The four providers are resolved left to right in argument order, so a failure in an earlier
    // one stops the later ones from being called.
    return provideRetrofit(module, settingsStore.get(), localeProvider.get(), authInterceptor.get(), httpClient.get());
  }
}
