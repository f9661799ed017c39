/*
 * Assembles a Retrofit from four providers. get() fetches an OkHttpClient, a GsonConverterFactory,
 * a ScalarsConverterFactory and an RxJava2CallAdapterFactory, then the static provideRetrofit
 * hands them, in that order, to NetworkModule.provideRetrofit and null-checks the result.
 */
package app.di;

import okhttp3.OkHttpClient;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;
import javax.inject.Provider;

public final class RetrofitFactory implements Provider {

  private final NetworkModule module;
  /**
   * Supplies the OkHttpClient, which becomes the first argument to provideRetrofit.
   */
  private final Provider<OkHttpClient> settingsStore;
  /**
   * Supplies the GsonConverterFactory, the second argument.
   */
  private final Provider<GsonConverterFactory> localeProvider;
  /**
   * Supplies the ScalarsConverterFactory, the third argument.
   */
  private final Provider<ScalarsConverterFactory> authInterceptor;
  /**
   * Supplies the RxJava2CallAdapterFactory, the fourth argument.
   */
  private final Provider<RxJava2CallAdapterFactory> httpClient;

  public RetrofitFactory(NetworkModule module, Provider<OkHttpClient> settingsStore,
      Provider<GsonConverterFactory> localeProvider, Provider<ScalarsConverterFactory> authInterceptor,
      Provider<RxJava2CallAdapterFactory> httpClient) {
    this.module = module;
    this.settingsStore = settingsStore;
    this.localeProvider = localeProvider;
    this.authInterceptor = authInterceptor;
    this.httpClient = httpClient;
  }

  public static RetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> settingsStore, Provider<GsonConverterFactory> localeProvider,
      Provider<ScalarsConverterFactory> authInterceptor, Provider<RxJava2CallAdapterFactory> httpClient) {
    return new RetrofitFactory(module, settingsStore, localeProvider, authInterceptor, httpClient);
  }

  public static Retrofit provideRetrofit(NetworkModule instance, OkHttpClient settingsStore,
      GsonConverterFactory localeProvider, ScalarsConverterFactory authInterceptor, RxJava2CallAdapterFactory httpClient) {
    return Preconditions.checkNotNull(instance.provideRetrofit(settingsStore, localeProvider, authInterceptor, httpClient), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Retrofit get() {
    // Java evaluates the arguments left to right, so the OkHttpClient is fetched first; if any
    // get() throws, the later providers and the module are not called.
    return provideRetrofit(module, settingsStore.get(), localeProvider.get(), authInterceptor.get(), httpClient.get());
  }
}
