/*
 * Builds and holds the object graph for TRKL_GeofenceCollectionActivity. The Builder collects four
 * optional modules and a required AppComponent, and the private constructor stores that
 * AppComponent and calls initialize, which wires one caching provider per value. ClientProvider
 * exposes AppComponent.getRepository() as the ApiClient that three params providers draw on, and
 * each presenter provider is built from its module plus the matching params provider.
 * injectGeofenceCollection then pulls each cached value and passes it to the static setters of
 * GeofenceCollectionActivityInjector. Cached values live as long as this component, so activities
 * injected by the same instance share them.
 */
package app.di2;

import app.di.AlertModule;
import app.di.AppStateModule;
import app.di.AppStatesFactory;
import app.di.ConfigModule;
import app.di.ConfigParamsFactory;
import app.di.ConfigServiceFactory;
import app.di.ScheduleFactory;
import app.di.ScheduleParamsFactory;
import app.di.ScreenParamsFactory;
import app.di.ScreenStateFactory;
import app.di.SessionModule;
import app.di.UserFactory;
import app.model.ApiClient;
import app.presenter.GeofencePresenter;
import app.presenter.TrackingListPresenter;
import app.presenter.UserListPresenter;

import com.soltaro.android.gpstracker.GeofenceCollectionActivityInjector;
import com.soltaro.android.gpstracker.TRKL_GeofenceCollectionActivity;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Instances come only from Builder.build(), because the constructor is private.
 */
public final class GeofenceCollectionComponent implements GeofenceCollectionInjector {
  /**
   * Kept so that getGson() can be read on every injection rather than once at build time.
   */
  private final AppComponent appComponent;
  /**
   * User and AppStates both come from appStateModule, each through its own cached provider.
   */
  private Provider<User> providesUserProvider;
  private Provider<AppStates> providesAppStateProvider;
  /**
   * Not wrapped in DoubleCheck, so each get() asks AppComponent again.
   */
  private Provider<ApiClient> apiClientProvider;
  private Provider geofenceParamsProvider;
  private Provider<TrackingListPresenter> geofenceProvider;
  private Provider configParamsProvider;
  private Provider<GeofencePresenter> configServiceProvider;
  private Provider screenParamsProvider;
  private Provider<UserListPresenter> geoProvider;


  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call captures the value its provider field holds at that moment, so
   * apiClientProvider must be assigned before the three params factories, and each params provider
   * before the presenter that takes it. Swapping two lines would hand a factory null.
   */
  private void initialize(final SessionModule scheduleModule, final AppStateModule appStateModule, final ConfigModule configModule, final AlertModule alertModule, final AppComponent appComponent) {
    // DoubleCheck.provider wraps a factory so that the first get() computes the value and later
    // calls on the same wrapper return that same object.
    this.providesUserProvider = DoubleCheck.provider(UserFactory.create(appStateModule));
    this.providesAppStateProvider = DoubleCheck.provider(AppStatesFactory.create(appStateModule));
    this.apiClientProvider = new ClientProvider(appComponent);
    // The Builder's sessionModule arrives here as scheduleModule, and that module yields both the
    // params value and the TrackingListPresenter.
    this.geofenceParamsProvider = DoubleCheck.provider(ScheduleParamsFactory.create(scheduleModule, apiClientProvider));
    this.geofenceProvider = DoubleCheck.provider(ScheduleFactory.create(scheduleModule, geofenceParamsProvider));
    // configModule yields a params value from the ApiClient and then the GeofencePresenter from
    // that value.
    this.configParamsProvider = DoubleCheck.provider(ConfigParamsFactory.create(configModule, apiClientProvider));
    this.configServiceProvider = DoubleCheck.provider(ConfigServiceFactory.create(configModule, configParamsProvider));
    // alertModule yields a params value from the ApiClient and then the UserListPresenter from
    // that value.
    this.screenParamsProvider = DoubleCheck.provider(ScreenParamsFactory.create(alertModule, apiClientProvider));
    this.geoProvider = DoubleCheck.provider(ScreenStateFactory.create(alertModule, screenParamsProvider));
  }

  /**
   * Delegates to injectGeofenceActivity and discards the returned instance.
   */
  @Override
  public void injectGeofenceCollection(
      TRKL_GeofenceCollectionActivity geofenceCollectionActivity) {
    injectGeofenceActivity(geofenceCollectionActivity);
  }

  /**
   * This sets all six activity members. It fails with NullPointerException if appComponent.getGson()
   * returns null, and that happens after the three presenters have already been set.
   */
  private TRKL_GeofenceCollectionActivity injectGeofenceActivity(
      TRKL_GeofenceCollectionActivity instance) {
    // The field names do not match the types here either. geofenceProvider yields a
    // TrackingListPresenter, configServiceProvider a GeofencePresenter, and geoProvider a
    // UserListPresenter.
    GeofenceCollectionActivityInjector.setPresenter(instance, geofenceProvider.get());
    // The get() calls return cached objects, so a second activity injected by this component
    // receives the same presenters.
    GeofenceCollectionActivityInjector.setCallback(instance, configServiceProvider.get());
    GeofenceCollectionActivityInjector.setAdapter(instance, geoProvider.get());
    GeofenceCollectionActivityInjector.setUser(instance, providesUserProvider.get());
    // getGson() is read on every injection; this component does not cache it.
    GeofenceCollectionActivityInjector.setGson(instance, Preconditions.checkNotNull(appComponent.getGson(), "Cannot return null from a non-@Nullable component method"));
    // Because this step follows the Gson check, a null Gson leaves the states member unset.
    GeofenceCollectionActivityInjector.setStates(instance, providesAppStateProvider.get());
    return instance;
  }

  /**
   * appComponent must be stored here because the injection method reads it later; initialize uses
   * it only to build ClientProvider.
   */
  private GeofenceCollectionComponent(SessionModule scheduleModule, AppStateModule appStateModule,
      ConfigModule configModule, AlertModule alertModule, AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    initialize(scheduleModule, appStateModule, configModule, alertModule, appComponentParam);

  }

  /**
   * Each module setter is optional, rejects null with NullPointerException, and replaces any
   * earlier value; only appComponent is mandatory.
   */
  public static final class Builder {
    private AppStateModule appStateModule;
    private AlertModule alertModule;
    private ConfigModule configModule;
    private SessionModule sessionModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Defaults are stored back into the builder, so a second build() reuses the same module
     * objects but returns a new component with fresh caches.
     */
    public GeofenceCollectionInjector build() {
      if (sessionModule == null) {
        this.sessionModule = new SessionModule();
      }
      if (appStateModule == null) {
        this.appStateModule = new AppStateModule();
      }
      if (configModule == null) {
        this.configModule = new ConfigModule();
      }
      if (alertModule == null) {
        this.alertModule = new AlertModule();
      }
      // Throws IllegalStateException if appComponent() was never called.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new GeofenceCollectionComponent(sessionModule, appStateModule, configModule, alertModule, appComponent
      );
    }

    public Builder appStateModule(AppStateModule appStateModuleParam) {
      this.appStateModule = Preconditions.checkNotNull(appStateModuleParam);
      return this;
    }

    public Builder alertModule(AlertModule alertModuleParam) {
      this.alertModule = Preconditions.checkNotNull(alertModuleParam);
      return this;
    }

    public Builder configModule(ConfigModule configModuleParam) {
      this.configModule = Preconditions.checkNotNull(configModuleParam);
      return this;
    }

    public Builder sessionModule(SessionModule sessionModule) {
      this.sessionModule = Preconditions.checkNotNull(sessionModule);
      return this;
    }
  }

  /**
   * Adapts AppComponent.getRepository() to Provider<ApiClient>; the null check runs on each get(),
   * so a null repository fails only when a factory first asks for it, not at build time.
   */
  private static class ClientProvider implements Provider<ApiClient> {
    private final AppComponent appComponent;

    ClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiClient get() {
      return Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
