/*
 * Each get() goes straight to the module through the static provideHttpClient, so reuse of one
 * RxJava2CallAdapterFactory depends on NetworkModule or on a caching wrapper.
 */
package app.di;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provider of RxJava2CallAdapterFactory from NetworkModule with no inputs; the module method it
 * calls is provideRxAdapterFactory.
 */
public final class HttpClientFactory implements Provider {

  private final NetworkModule module;

  public HttpClientFactory(NetworkModule module) {
    this.module = module;
  }

  public static HttpClientFactory create(NetworkModule module) {
    return new HttpClientFactory(module);
  }

  public static RxJava2CallAdapterFactory provideHttpClient(NetworkModule instance) {
    // A null from the module throws NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideRxAdapterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RxJava2CallAdapterFactory get() {
    return provideHttpClient(module);
  }
}
