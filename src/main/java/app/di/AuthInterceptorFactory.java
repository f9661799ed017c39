/*
 * Needs only the module. get() asks NetworkModule for its ScalarsConverterFactory on each call and
 * passes it back after a null check, with nothing cached here.
 */
package app.di;

import retrofit2.converter.scalars.ScalarsConverterFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provider of ScalarsConverterFactory from NetworkModule; the module method it calls is
 * provideConverterFactory.
 */
public final class AuthInterceptorFactory implements Provider {

  private final NetworkModule module;

  public AuthInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  public static AuthInterceptorFactory create(NetworkModule module) {
    return new AuthInterceptorFactory(module);
  }

  public static ScalarsConverterFactory provideAuthInterceptor(NetworkModule instance) {
    // Throws NullPointerException with this message when provideConverterFactory returns null;
    // otherwise the value is returned as is.
    return Preconditions.checkNotNull(instance.provideConverterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ScalarsConverterFactory get() {
    return provideAuthInterceptor(module);
  }
}
