/*
 * Wraps NetworkModule.provideMapObjectDeserializer as a Provider of CustomMapObjectDeserializer,
 * the type GsonFactory casts one of its delegates to.
 */
package app.di;

import com.soltaro.android.gpstracker.network.CustomMapObjectDeserializer;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CustomMapObjectDeserializerFactory implements Provider<CustomMapObjectDeserializer> {
  private final NetworkModule module;

  public CustomMapObjectDeserializerFactory(NetworkModule module) {
    this.module = module;
  }

  public static CustomMapObjectDeserializerFactory create(NetworkModule module) {
    return new CustomMapObjectDeserializerFactory(module);
  }

  public static CustomMapObjectDeserializer proxyProvideCustomMapObjectDeserializer(
      NetworkModule instance) {
    // Calls provideMapObjectDeserializer, whose name differs from this proxy's; a null result
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideMapObjectDeserializer(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CustomMapObjectDeserializer get() {
    // This factory keeps no copy, so each get calls the module again.
    return proxyProvideCustomMapObjectDeserializer(module);
  }
}
