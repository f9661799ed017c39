/*
 * Wraps NetworkModule.provideDateTimeDeserializer as a Provider of DateTimeDeserializer, the first
 * value GsonFactory passes into provideGson.
 */
package app.di;

import com.soltaro.android.gpstracker.network.DateTimeDeserializer;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DateTimeDeserializerFactory implements Provider<DateTimeDeserializer> {
  private final NetworkModule module;

  public DateTimeDeserializerFactory(NetworkModule module) {
    this.module = module;
  }

  public static DateTimeDeserializerFactory create(NetworkModule module) {
    return new DateTimeDeserializerFactory(module);
  }

  public static DateTimeDeserializer proxyProvideDateTimeDeserializer(NetworkModule instance) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDateTimeDeserializer(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DateTimeDeserializer get() {
    // Keeps no copy, so each get calls the module again.
    return proxyProvideDateTimeDeserializer(module);
  }
}
