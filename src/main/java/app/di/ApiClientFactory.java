/*
 * Turns a Retrofit from the held provider into an ApiClient by calling
 * NetworkModule.provideApiService, through the static provideApiClient that get() delegates to.
 */
package app.di;

import app.model.ApiClient;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;
import javax.inject.Provider;

public final class ApiClientFactory implements Provider {

  private final NetworkModule module;
  private final Provider<Retrofit> provider;

  public ApiClientFactory(NetworkModule module, Provider<Retrofit> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ApiClientFactory create(NetworkModule module,
      Provider<Retrofit> provider) {
    return new ApiClientFactory(module, provider);
  }

  public static ApiClient provideApiClient(NetworkModule instance, Retrofit retrofit) {
    // The module method is named provideApiService; a null return throws NullPointerException with
    // this message instead of reaching callers.
    return Preconditions.checkNotNull(instance.provideApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ApiClient get() {
    return provideApiClient(module, provider.get());
  }
}
