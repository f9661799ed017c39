/*
 * Wraps NetworkModule.provideObjectTypeAdapter as a Provider of CustomObjectTypeAdapter, one of
 * the six types GsonFactory casts its delegates to.
 */
package app.di;

import com.soltaro.android.gpstracker.network.CustomObjectTypeAdapter;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CustomObjectTypeAdapterFactory implements Provider<CustomObjectTypeAdapter> {
  private final NetworkModule module;

  public CustomObjectTypeAdapterFactory(NetworkModule module) {
    this.module = module;
  }

  public static CustomObjectTypeAdapterFactory create(NetworkModule module) {
    return new CustomObjectTypeAdapterFactory(module);
  }

  public static CustomObjectTypeAdapter proxyProvideCustomObjectTypeAdapter(NetworkModule instance) {
    // Calls provideObjectTypeAdapter; a null result becomes a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideObjectTypeAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public CustomObjectTypeAdapter get() {
    // No caching here: each get calls the module again.
    return proxyProvideCustomObjectTypeAdapter(module);
  }
}
