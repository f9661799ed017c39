/*
 * Wraps NetworkModule.provideLocalDateDeserializer as a Provider of LocalDateDeserializer, the
 * fourth value GsonFactory passes into provideGson.
 */
package app.di;

import com.soltaro.android.gpstracker.network.LocalDateDeserializer;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LocalDateDeserializerFactory implements Provider<LocalDateDeserializer> {
  private final NetworkModule module;

  public LocalDateDeserializerFactory(NetworkModule module) {
    this.module = module;
  }

  public static LocalDateDeserializerFactory create(NetworkModule module) {
    return new LocalDateDeserializerFactory(module);
  }

  public static LocalDateDeserializer proxyProvideLocalDateDeserializer(NetworkModule instance) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideLocalDateDeserializer(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LocalDateDeserializer get() {
    // Keeps no copy, so each get calls the module again.
    return proxyProvideLocalDateDeserializer(module);
  }
}
