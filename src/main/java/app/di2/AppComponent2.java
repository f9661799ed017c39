/*
 * Builds the application-wide object graph with Dagger. initialize wraps every binding in a
 * DoubleCheck provider, so each object is created on its first get() and then shared for the life
 * of this component. Six serializer and adapter providers feed GsonFactory, whose provider feeds
 * TypeAdapterRegistryFactory. That registry, the settings store, AuthInterceptorFactory and
 * HttpClientFactory feed RetrofitFactory, whose provider backs the ApiClient. The five getters
 * expose the settings, application, ApiClient, Gson and Picasso singletons to child components
 * that take this component as their parent, and instances come only from Builder, which requires
 * an AppModule.
 */
package app.di2;

import app.di.ApiClientFactory;
import app.di.ApplicationFactory;
import app.di.AppModule;
import app.di.AuthInterceptorFactory;
import app.di.CustomMapObjectDeserializerFactory;
import app.di.CustomObjectTypeAdapterFactory;
import app.di.DateTimeDeserializerFactory;
import app.di.DateTimeSerializerFactory;
import app.di.GsonFactory;
import app.di.HttpClientFactory;
import app.di.LocalDateDeserializerFactory;
import app.di.LocalDateSerializerFactory;
import app.di.NetworkModule;
import app.di.PicassoFactory;
import app.di.RetrofitFactory;
import app.di.SettingsStoreFactory;
import app.di.TrackerApplicationFactory;
import app.di.TypeAdapterRegistryFactory;
import app.model.ApiClient;
import auth.AuthInterceptor_Factory;
import auth.SettingsData;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.soltaro.android.gpstracker.TRKL_GPSTrackerApplication;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class AppComponent2 implements AppComponent {
  /**
   * Memoized binding read by getSettings and passed into the settings store's factory, so both see
   * one instance.
   */
  private javax.inject.Provider analyticsProvider;

  private javax.inject.Provider applicationProvider;

  /**
   * Backs getRepository(), the ApiClient that child components fetch through their Provider classes.
   */
  private javax.inject.Provider dataProvider;

  /**
   * Memoized Gson provider read by getGson; it is assigned inside the initialize statement that
   * builds repositoryProvider, not on a line of its own.
   */
  private javax.inject.Provider gsonProvider2;

  /**
   * Singleton behind getPicasso, built from the application provider only.
   */
  private javax.inject.Provider picassoCacheProvider;

  private javax.inject.Provider contextProvider;

  /**
   * Memoized settings store, one of the four providers handed to RetrofitFactory.
   */
  private javax.inject.Provider sessionProvider;

  private javax.inject.Provider repositoryProvider;

  private javax.inject.Provider httpProvider;

  private javax.inject.Provider schedulerProvider;

  private javax.inject.Provider preferencesProvider;

  private javax.inject.Provider serviceProvider;

  private javax.inject.Provider gsonProvider;

  private javax.inject.Provider cacheProvider;

  private javax.inject.Provider networkProvider;

  private javax.inject.Provider picassoProvider;

  private javax.inject.Provider storeProvider;

  /**
   * Private so construction goes through Builder, which has already checked or defaulted both
   * modules; every provider field is set before the constructor returns.
   */
  private AppComponent2(AppModule appModule, NetworkModule dataModule) {

    initialize(appModule, dataModule);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: a factory receives a provider field's current value, so a field passed before
   * its assignment would hand it null. DoubleCheck.provider makes each binding lazy and memoized:
   * the first get() calls the wrapped provider, and later calls, even concurrent first calls,
   * return that one object.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModule, final NetworkModule dataModule) {
    this.contextProvider = DoubleCheck.provider(ApplicationFactory.create(appModule));
    this.analyticsProvider = DoubleCheck.provider(AuthInterceptor_Factory.create());
    this.applicationProvider = DoubleCheck.provider(TrackerApplicationFactory.create(appModule));
    // Uses analyticsProvider, assigned two lines above, so the settings store and getSettings
    // share one instance.
    this.sessionProvider =DoubleCheck.provider(SettingsStoreFactory.create(dataModule, this.analyticsProvider));
    // This line and the five below build the six inputs of GsonFactory, and all must be set before
    // the next statement runs.
    this.gsonProvider =DoubleCheck.provider(DateTimeDeserializerFactory.create(dataModule));
    this.cacheProvider =DoubleCheck.provider(DateTimeSerializerFactory.create(dataModule));
    this.networkProvider =DoubleCheck.provider(LocalDateSerializerFactory.create(dataModule));
    this.picassoProvider =DoubleCheck.provider(LocalDateDeserializerFactory.create(dataModule));
    this.storeProvider =DoubleCheck.provider(CustomObjectTypeAdapterFactory.create(dataModule));
    this.httpProvider =DoubleCheck.provider(CustomMapObjectDeserializerFactory.create(dataModule));
    // The gsonProvider2 assignment sits inside the argument list, so one memoized Gson provider
    // both feeds the registry and backs getGson; if it is moved out, it must still be assigned
    // before this call.
    this.repositoryProvider =DoubleCheck.provider(TypeAdapterRegistryFactory.create(dataModule, gsonProvider2 = DoubleCheck.provider(GsonFactory.create(dataModule,gsonProvider, cacheProvider, networkProvider, picassoProvider, storeProvider, httpProvider))));
    this.preferencesProvider =DoubleCheck.provider(AuthInterceptorFactory.create(dataModule));
    this.schedulerProvider =DoubleCheck.provider(HttpClientFactory.create(dataModule));
    // Takes the settings store, adapter registry, interceptor and HTTP client providers, which is
    // why all four are set above this line.
    this.serviceProvider =DoubleCheck.provider(RetrofitFactory.create(dataModule, sessionProvider, repositoryProvider, preferencesProvider, schedulerProvider));
    // The ApiClient singleton behind getRepository; DoubleCheck defers creating it until the first
    // get().
    this.dataProvider =DoubleCheck.provider(ApiClientFactory.create(dataModule, serviceProvider));
    // Depends only on the application provider, so Picasso is independent of the network chain
    // above.
    this.picassoCacheProvider = DoubleCheck.provider(PicassoFactory.create(dataModule, applicationProvider));
  }

  /**
   * The provider fields are raw, so each getter casts; a factory returning another type fails here
   * with ClassCastException, not at wiring time.
   */
  @Override
  public SettingsData getSettings() {
    return (SettingsData) analyticsProvider.get();
  }

  @Override
  public TRKL_GPSTrackerApplication getApplication() {
    return (TRKL_GPSTrackerApplication) applicationProvider.get();
  }

  @Override
  public ApiClient getRepository() {
    return (ApiClient) dataProvider.get();
  }

  @Override
  public Gson getGson() {
    // Returns the same Gson instance that the type-adapter registry received during initialize.
    return (Gson) gsonProvider2.get();
  }

  @Override
  public Picasso getPicasso() {
    return (Picasso) picassoCacheProvider.get();
  }

  /**
   * Collects modules before build; each setter rejects null with NullPointerException and returns
   * the builder for chaining.
   */
  public static final class Builder {
    private AppModule appModule;

    private NetworkModule dataModule;

    private Builder() {
    }

    public AppComponent build() {
      // AppModule has no default: build throws IllegalStateException when setAppModule was never
      // called.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // Unlike AppModule, NetworkModule falls back to a fresh instance when not supplied.
      if (dataModule == null) {
        this.dataModule = new NetworkModule();
      }
      return new AppComponent2(appModule, dataModule);
    }

    public Builder setAppModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder setDataModule(NetworkModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }
  }
}
