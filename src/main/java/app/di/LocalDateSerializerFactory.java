/*
 * Wraps NetworkModule.provideLocalDateSerializer as a Provider of LocalDateSerializer, the third
 * value GsonFactory passes into provideGson.
 */
package app.di;

import com.soltaro.android.gpstracker.network.LocalDateSerializer;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LocalDateSerializerFactory implements Provider<LocalDateSerializer> {
  private final NetworkModule module;

  public LocalDateSerializerFactory(NetworkModule module) {
    this.module = module;
  }

  public static LocalDateSerializerFactory create(NetworkModule module) {
    return new LocalDateSerializerFactory(module);
  }

  public static LocalDateSerializer proxyProvideLocalDateSerializer(NetworkModule instance) {
    // Null from the module turns into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLocalDateSerializer(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LocalDateSerializer get() {
    // Each get calls the module again; nothing is cached.
    return proxyProvideLocalDateSerializer(module);
  }
}
