/*
 * Wraps NetworkModule.provideDateTimeSerializer as a Provider of DateTimeSerializer, the second
 * value GsonFactory passes into provideGson.
 */
package app.di;

import com.soltaro.android.gpstracker.network.DateTimeSerializer;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DateTimeSerializerFactory implements Provider<DateTimeSerializer> {
  private final NetworkModule module;

  public DateTimeSerializerFactory(NetworkModule module) {
    this.module = module;
  }

  public static DateTimeSerializerFactory create(NetworkModule module) {
    return new DateTimeSerializerFactory(module);
  }

  public static DateTimeSerializer proxyProvideDateTimeSerializer(NetworkModule instance) {
    // Null from the module turns into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideDateTimeSerializer(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DateTimeSerializer get() {
    // Each get calls the module again; nothing is cached.
    return proxyProvideDateTimeSerializer(module);
  }
}
