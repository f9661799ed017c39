/*
 * Turns a Gson taken from a delegate Provider into a Retrofit GsonConverterFactory through
 * NetworkModule.provideGsonConverterFactory, with no caching between get calls.
 */
package app.di;

import com.google.gson.Gson;
import retrofit2.converter.gson.GsonConverterFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TypeAdapterRegistryFactory implements Provider<GsonConverterFactory> {
  private final NetworkModule module;

  private final Provider delegate;

  public TypeAdapterRegistryFactory(NetworkModule module, Provider delegate) {
    this.module = module;
    this.delegate = delegate;
  }

  public static TypeAdapterRegistryFactory create(NetworkModule module, Provider delegate) {
    return new TypeAdapterRegistryFactory(module, delegate);
  }

  public static GsonConverterFactory proxyProvideTypeAdapterRegistry(NetworkModule instance,
      Gson gson) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideGsonConverterFactory(gson), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GsonConverterFactory get() {
    // The raw delegate must yield a Gson, or this cast throws ClassCastException before the module
    // is called.
    return proxyProvideTypeAdapterRegistry(module, (Gson) delegate.get());
  }
}
