package app.di;

import app.auth.AuthInterceptor;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provider of AuthInterceptor from NetworkModule; the module method it calls is
 * provideCallAdapterFactory.
 */
public final class AuthInterceptorFactory implements Provider {

  private final NetworkModule module;

  public AuthInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  public static AuthInterceptorFactory create(NetworkModule module) {
    return new AuthInterceptorFactory(module);
  }

  public static AuthInterceptor provideAuthInterceptor(NetworkModule instance) {
    // A null value from the module raises NullPointerException.
    return Preconditions.checkNotNull(instance.provideCallAdapterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AuthInterceptor get() {
    return provideAuthInterceptor(module);
  }
}
