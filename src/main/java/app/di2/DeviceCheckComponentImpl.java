/*
 * Wires a device check API activity by handing it four presenters, the session User, AppStates and
 * Gson through static setters. A builder gathers five modules, substituting a new default for any
 * left unset, and requires an AppComponent parent; the constructor stores that parent and calls
 * initialize once. initialize chains providers two at a time: the first of each pair is made over
 * an uncached ApiClient adapter, and the second, built over the first, yields a presenter.
 * DoubleCheck wraps all the others, so each object is created on its first get() and then reused.
 */
package app.di2;

import app.di.AppStateModule;
import app.di.AppStatesFactory;
import app.di.EventModule;
import app.di.EventParamsFactory;
import app.di.EventServiceFactory;
import app.di.LocationModule;
import app.di.LocationParamsFactory;
import app.di.LocationServiceFactory;
import app.di.TrackingInteractorFactory;
import app.di.TrackingModule;
import app.di.TrackingRepositoryFactory;
import app.di.UserFactory;
import app.di.VehicleInteractorFactory;
import app.di.VehicleModule2;
import app.di.VehicleRepositoryFactory;
import app.model.ApiClient;
import app.presenter.CommandPresenter;
import app.presenter.DeviceGroupListPresenter;
import app.presenter.DevicePresenter;
import app.presenter.LiveTrackingPresenter;
import com.soltaro.android.gpstracker.DeviceCheckApiActivityInjector;
import com.soltaro.android.gpstracker.TRKL_DeviceCheckAPIActivity;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DeviceCheckComponentImpl implements DeviceCheckApiInjector {
  /**
   * Untyped providers. injectActivity casts every get() result to its setter's parameter type,
   * raising ClassCastException if a factory yields something else.
   */
  private Provider userProvider;

  private Provider appStatesProvider;

  /**
   * The only provider without a cache; the first member of each pair is built over it.
   */
  private Provider<ApiClient> dependencyProvider;

  /**
   * Pair from sessionModule: this one feeds checkApiClientProvider, whose object goes to
   * setListener as a DevicePresenter.
   */
  private Provider checkApiProvider;

  private Provider checkApiClientProvider;

  /**
   * Pair from authModule: feeds checkApiResultProvider, whose DeviceGroupListPresenter goes to
   * setAdapter.
   */
  private Provider checkApiStatusProvider;

  private Provider checkApiResultProvider;

  /**
   * Pair from netModule: feeds checkApiSettingsProvider, whose LiveTrackingPresenter goes to
   * setCallback.
   */
  private Provider checkApiLogProvider;

  private Provider checkApiSettingsProvider;

  /**
   * Pair from storageModule: feeds checkApiHistoryProvider, whose CommandPresenter goes to
   * setPresenter.
   */
  private Provider checkApiCacheProvider;

  private Provider checkApiHistoryProvider;

  private final AppComponent component;

  private DeviceCheckComponentImpl(
      AppStateModule apiModule,
      EventModule authModule,
      TrackingModule netModule,
      LocationModule storageModule,
      VehicleModule2 sessionModule,
      AppComponent appComponentParam) {
    this.component = appComponentParam;
    initialize(apiModule, authModule, netModule, storageModule, sessionModule, appComponentParam);
  }

  public static DeviceCheckComponentBuilder builder() {
    return new DeviceCheckComponentBuilder();
  }

  /**
   * Each assignment must come after those of the providers it passes along, since a factory given
   * a still-null field would keep that null. Nothing is instantiated yet, because DoubleCheck
   * waits for the first get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final AppStateModule apiModule,
      final EventModule authModule,
      final TrackingModule netModule,
      final LocationModule storageModule,
      final VehicleModule2 sessionModule,
      final AppComponent appComponentParam) {
    // apiModule backs both the User and the AppStates provider, so every injection from this
    // component sees the same two objects.
    this.userProvider = DoubleCheck.provider(UserFactory.create(apiModule));
    this.appStatesProvider = DoubleCheck.provider(AppStatesFactory.create(apiModule));
    this.dependencyProvider =
        new DeviceCheckDependencyProvider(appComponentParam);
    this.checkApiProvider =
        DoubleCheck.provider(
            VehicleRepositoryFactory.create(sessionModule, dependencyProvider));
    this.checkApiClientProvider =
        DoubleCheck.provider(
            VehicleInteractorFactory.create(sessionModule, checkApiProvider));
    this.checkApiStatusProvider =
        DoubleCheck.provider(EventParamsFactory.create(authModule, dependencyProvider));
    this.checkApiResultProvider =
        DoubleCheck.provider(
            EventServiceFactory.create(authModule, checkApiStatusProvider));
    this.checkApiLogProvider =
        DoubleCheck.provider(TrackingRepositoryFactory.create(netModule, dependencyProvider));
    this.checkApiSettingsProvider =
        DoubleCheck.provider(
            TrackingInteractorFactory.create(netModule, checkApiLogProvider));
    this.checkApiCacheProvider =
        DoubleCheck.provider(LocationParamsFactory.create(storageModule, dependencyProvider));
    this.checkApiHistoryProvider =
        DoubleCheck.provider(
            LocationServiceFactory.create(storageModule, checkApiCacheProvider));
  }

  /**
   * Repeated calls, on the same or another activity, receive the cached instances that earlier
   * calls created.
   */
  @Override
  public void injectDeviceCheckApi(TRKL_DeviceCheckAPIActivity _instance) {
    injectActivity(_instance);
  }

  /**
   * Presenters are set first and Gson last, so a null Gson from the parent throws only after the
   * other six setters have run.
   */
  private TRKL_DeviceCheckAPIActivity injectActivity(TRKL_DeviceCheckAPIActivity _instance) {
    DeviceCheckApiActivityInjector.setListener(_instance, (DevicePresenter) checkApiClientProvider.get());
    DeviceCheckApiActivityInjector.setAdapter(_instance, (DeviceGroupListPresenter) checkApiResultProvider.get());
    DeviceCheckApiActivityInjector.setCallback(_instance, (LiveTrackingPresenter) checkApiSettingsProvider.get());
    DeviceCheckApiActivityInjector.setPresenter(_instance, (CommandPresenter) checkApiHistoryProvider.get());
    DeviceCheckApiActivityInjector.setUser(_instance, (User) userProvider.get());
    DeviceCheckApiActivityInjector.setStates(_instance, (AppStates) appStatesProvider.get());
    DeviceCheckApiActivityInjector.setGson(
        _instance, Preconditions.checkNotNull(component.getGson(), "Cannot return null from a non-@Nullable component method"));
    return _instance;
  }

  public static final class DeviceCheckComponentBuilder {
    private AppStateModule apiModule;

    private EventModule authModule;

    private TrackingModule netModule;

    private LocationModule storageModule;

    private VehicleModule2 sessionModule;

    private AppComponent component;

    private DeviceCheckComponentBuilder() {}

    /**
     * Missing modules default to new instances. The AppComponent is the one required input;
     * without it, checkBuilderRequirement throws IllegalStateException. Building twice from one
     * builder shares the module objects but not the caches.
     */
    public DeviceCheckApiInjector build() {
      if (apiModule == null) {
        this.apiModule = new AppStateModule();
      }
      if (authModule == null) {
        this.authModule = new EventModule();
      }
      if (netModule == null) {
        this.netModule = new TrackingModule();
      }
      if (storageModule == null) {
        this.storageModule = new LocationModule();
      }
      if (sessionModule == null) {
        this.sessionModule = new VehicleModule2();
      }
      Preconditions.checkBuilderRequirement(component, AppComponent.class);
      return new DeviceCheckComponentImpl(apiModule, authModule, netModule, storageModule, sessionModule, component);
    }

    /**
     * Setters throw NullPointerException on null rather than restoring the default; leave a setter
     * uncalled to keep build()'s default.
     */
    public DeviceCheckComponentBuilder setApiModule(AppStateModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public DeviceCheckComponentBuilder setAuthModule(EventModule authModule) {
      this.authModule = Preconditions.checkNotNull(authModule);
      return this;
    }

    public DeviceCheckComponentBuilder setNetModule(TrackingModule netModule) {
      this.netModule = Preconditions.checkNotNull(netModule);
      return this;
    }

    public DeviceCheckComponentBuilder setStorageModule(LocationModule storageModule) {
      this.storageModule = Preconditions.checkNotNull(storageModule);
      return this;
    }

    public DeviceCheckComponentBuilder setSessionModule(VehicleModule2 sessionModule) {
      this.sessionModule = Preconditions.checkNotNull(sessionModule);
      return this;
    }

    public DeviceCheckComponentBuilder appComponent(AppComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
  }

  /**
   * Turns the parent's getRepository() into a Provider without caching it. Each get() asks again,
   * and a null answer throws NullPointerException with the given message.
   */
  private static class DeviceCheckDependencyProvider implements Provider<ApiClient> {
    private final AppComponent component;

    DeviceCheckDependencyProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public ApiClient get() {
      return Preconditions.checkNotNull(component.getRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
