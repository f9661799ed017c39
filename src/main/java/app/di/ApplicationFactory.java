/*
 * Serves AppModule's stored application as an android.app.Application Provider; every get returns
 * the reference given to the AppModule constructor.
 */
package app.di;

import android.app.Application;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApplicationFactory implements Provider<Application> {
  private final AppModule module;

  public ApplicationFactory(AppModule module) {
    this.module = module;
  }

  public static ApplicationFactory create(AppModule module) {
    return new ApplicationFactory(module);
  }

  public static Application proxyProvideApplication(AppModule instance) {
    // Throws NullPointerException with this message if AppModule was built with null.
    return Preconditions.checkNotNull(instance.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Application get() {
    return proxyProvideApplication(module);
  }
}
