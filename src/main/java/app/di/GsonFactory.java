/*
 * Builds a Gson by handing six values, pulled from raw delegate Providers, to
 * NetworkModule.provideGson. The constructor and create take the providers in the same order as
 * provideGson's parameters. Each get reads every provider once and casts it to its expected type.
 * Nothing is cached, so every get asks all six providers again and calls the module again.
 */
package app.di;

import com.google.gson.Gson;
import com.soltaro.android.gpstracker.network.CustomMapObjectDeserializer;
import com.soltaro.android.gpstracker.network.CustomObjectTypeAdapter;
import com.soltaro.android.gpstracker.network.DateTimeDeserializer;
import com.soltaro.android.gpstracker.network.DateTimeSerializer;
import com.soltaro.android.gpstracker.network.LocalDateDeserializer;
import com.soltaro.android.gpstracker.network.LocalDateSerializer;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GsonFactory implements Provider<Gson> {
  private final NetworkModule module;

  /**
   * All six dependency fields are raw Providers; their value types are enforced only by the casts
   * in get.
   */
  private final Provider dateTimeDeserializer;

  private final Provider dateTimeSerializer;

  private final Provider localDateSerializer;

  private final Provider localDateDeserializer;

  private final Provider customObjectTypeAdapter;

  private final Provider customMapObjectDeserializer;

  /**
   * Every Provider parameter has the same raw type, so passing two in swapped order still
   * compiles. For example, swapping dateTimeDeserializer and dateTimeSerializer makes the casts in
   * get fail unless the two types are compatible.
   */
  public GsonFactory(NetworkModule module, Provider dateTimeDeserializer,
      Provider dateTimeSerializer, Provider localDateSerializer,
      Provider localDateDeserializer, Provider customObjectTypeAdapter,
      Provider customMapObjectDeserializer) {
    this.module = module;
    this.dateTimeDeserializer = dateTimeDeserializer;
    this.dateTimeSerializer = dateTimeSerializer;
    this.localDateSerializer = localDateSerializer;
    this.localDateDeserializer = localDateDeserializer;
    this.customObjectTypeAdapter = customObjectTypeAdapter;
    this.customMapObjectDeserializer = customMapObjectDeserializer;
  }

  public static GsonFactory create(NetworkModule module, Provider dateTimeDeserializer,
      Provider dateTimeSerializer, Provider localDateSerializer,
      Provider localDateDeserializer, Provider customObjectTypeAdapter,
      Provider customMapObjectDeserializer) {
    return new GsonFactory(module, dateTimeDeserializer, dateTimeSerializer, localDateSerializer, localDateDeserializer, customObjectTypeAdapter, customMapObjectDeserializer);
  }

  public static Gson proxyProvideGson(NetworkModule instance, DateTimeDeserializer dateTimeDeserializer,
      DateTimeSerializer dateTimeSerializer, LocalDateSerializer localDateSerializer,
      LocalDateDeserializer localDateDeserializer,
      CustomObjectTypeAdapter customObjectTypeAdapter,
      CustomMapObjectDeserializer customMapObjectDeserializer) {
    // A null Gson from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideGson(dateTimeDeserializer, dateTimeSerializer, localDateSerializer, localDateDeserializer, customObjectTypeAdapter, customMapObjectDeserializer), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Gson get() {
    // Java evaluates these arguments left to right, so the providers are called in parameter
    // order, and a failing cast stops the later providers from being called at all.
    return proxyProvideGson(module, (DateTimeDeserializer) dateTimeDeserializer.get(), (DateTimeSerializer) dateTimeSerializer.get(), (LocalDateSerializer) localDateSerializer.get(), (LocalDateDeserializer) localDateDeserializer.get(), (CustomObjectTypeAdapter) customObjectTypeAdapter.get(), (CustomMapObjectDeserializer) customMapObjectDeserializer.get());
  }
}
