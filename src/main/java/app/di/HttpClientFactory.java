package app.di;

import app.http.HttpClient;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provider of HttpClient from NetworkModule with no inputs; the module method it calls is
 * provideRxAdapterFactory.
 */
public final class HttpClientFactory implements Provider {

  private final NetworkModule module;

  public HttpClientFactory(NetworkModule module) {
    this.module = module;
  }

  public static HttpClientFactory create(NetworkModule module) {
    return new HttpClientFactory(module);
  }

  public static HttpClient provideHttpClient(NetworkModule instance) {
    // A null value from the module raises NullPointerException.
    return Preconditions.checkNotNull(instance.provideRxAdapterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public HttpClient get() {
    return provideHttpClient(module);
  }
}
