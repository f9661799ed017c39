/*
 * Builds the objects for the two dashboard activities and hands them over through the static
 * setters of their injector classes. The Builder collects modules, puts a new default instance in
 * place of each one not set, and requires an AppComponent. The private constructor then runs
 * initialize, which wires every provider once. Most presenter chains start from one shared
 * provider that reads the ApiClient from the AppComponent and pass through two factories of one
 * module. Every provider except that ApiClient one is wrapped in DoubleCheck, so each value is
 * created on its first get() and reused by both injection methods of the same instance.
 */
package app.di2;

import app.di.AlarmModule;
import app.di.AlarmParamsFactory;
import app.di.AlarmServiceFactory;
import app.di.AppStateModule;
import app.di.AppStatesFactory;
import app.di.CommandPinConfigFactory;
import app.di.DeviceModule;
import app.di.DeviceSettingsFactory;
import app.di.DeviceStoreFactory;
import app.di.EventModule;
import app.di.EventParamsFactory;
import app.di.EventServiceFactory;
import app.di.FcmTokenDataFactory;
import app.di.HistoryInteractorFactory;
import app.di.HistoryModule2;
import app.di.HistoryRepositoryFactory;
import app.di.LocationModule;
import app.di.LocationParamsFactory;
import app.di.LocationServiceFactory;
import app.di.RouteModule;
import app.di.RouteSettingsFactory;
import app.di.RouteStoreFactory;
import app.di.SyncModule;
import app.di.SyncSettingsFactory;
import app.di.SyncStoreFactory;
import app.di.UserFactory;
import app.di.VehicleInteractorFactory;
import app.di.VehicleModule2;
import app.di.VehicleRepositoryFactory;
import app.di.VendorPublicDetailsFactory;

import app.model.ApiClient;
import app.presenter.CommandPresenter;
import app.presenter.DeviceGroupListPresenter;
import app.presenter.DevicePresenter;
import app.presenter.DevicesMapPresenter;
import app.presenter.FcmTokenPresenter;
import app.presenter.ReportPresenter2;
import app.presenter.SettingsPresenter;
import app.presenter.VendorPresenter;

import com.soltaro.android.gpstracker.DashboardActivityInjector;
import com.soltaro.android.gpstracker.NestedUserDashboardInjector;
import com.soltaro.android.gpstracker.TRKL_DashboardActivity;
import com.soltaro.android.gpstracker.TRKL_NestedUserDashboardActivity;
import com.soltaro.android.gpstracker.mvp.model.FcmTokenData;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.VendorPublicDetails;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;
import com.soltaro.android.gpstracker.mvp.model.utils.CommandPinConfig;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DashboardComponentImpl implements DashboardInjector {
  /**
   * Kept because both injection methods ask it for Gson and Picasso on every call, while the other
   * values come from the cached providers.
   */
  private final AppComponent appComponent;

  private Provider userProvider;

  private Provider vendorDetailsProvider;

  private Provider appStatesProvider;

  private Provider commandPinConfigProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() calls appComponent.getRepository() again.
   */
  private Provider appDataProvider;

  /**
   * Field names here do not match what the providers yield. This one is built by
   * SyncSettingsFactory and only feeds dashboardSessionProvider, whose value is cast to
   * DevicesMapPresenter. To learn a provider's type, read its factory in initialize and its cast
   * in the injection methods, not its name.
   */
  private Provider viewModelFactoryProvider;

  private Provider dashboardSessionProvider;

  private Provider locationServiceProvider;

  private Provider dashboardLocationProvider;

  private Provider mapProvider;

  private Provider mapStateProvider;

  private Provider settingsProvider;

  private Provider settingsStateProvider;

  private Provider tripProvider;

  private Provider tripStateProvider;

  private Provider fcmTokenProvider;

  private Provider notificationProvider;

  private Provider notificationStateProvider;

  private Provider geofenceProvider;

  private Provider geofenceStateProvider;

  private Provider commandProvider;

  private Provider commandStateProvider;

  /**
   * Call the setters as needed and then build(); build() fails unless setAppComponent was called
   * first.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each second-step factory receives the field value of its first-step
   * provider at the moment of the call. For example, assigning dashboardSessionProvider before
   * viewModelFactoryProvider would hand SyncStoreFactory a null provider.
   */
  private void initialize(final SyncModule syncModuleParam,
      final AppStateModule appStateModuleParam, final DeviceModule deviceModuleParam,
      final HistoryModule2 historyModuleParam, final VehicleModule2 vehicleModuleParam,
      final EventModule eventModuleParam, final LocationModule locationModuleParam,
      final AlarmModule alarmModuleParam, final RouteModule routeModuleParam,
      final AppComponent appComponentParam) {
    // DoubleCheck.provider caches the first result, so every later get() on this component returns
    // the same User object.
    this.userProvider = DoubleCheck.provider(UserFactory.create(appStateModuleParam));
    this.vendorDetailsProvider = DoubleCheck.provider(VendorPublicDetailsFactory.create(appStateModuleParam));
    this.appStatesProvider = DoubleCheck.provider(AppStatesFactory.create(appStateModuleParam));
    this.commandPinConfigProvider = DoubleCheck.provider(CommandPinConfigFactory.create(appStateModuleParam));
    // Shared by eight chains, so every presenter built here reaches its ApiClient through the same
    // appComponent.getRepository() call path.
    this.appDataProvider = new AppComponentProvider(appComponentParam);
    // First step of a two-step chain: SyncSettingsFactory takes the ApiClient provider, and its
    // cached result is the input of SyncStoreFactory on the next line.
    this.viewModelFactoryProvider = DoubleCheck.provider(SyncSettingsFactory.create(syncModuleParam, appDataProvider));
    this.dashboardSessionProvider = DoubleCheck.provider(SyncStoreFactory.create(syncModuleParam, viewModelFactoryProvider));
    this.locationServiceProvider = DoubleCheck.provider(DeviceSettingsFactory.create(deviceModuleParam, appDataProvider));
    this.dashboardLocationProvider = DoubleCheck.provider(DeviceStoreFactory.create(deviceModuleParam, locationServiceProvider));
    this.mapProvider = DoubleCheck.provider(HistoryRepositoryFactory.create(historyModuleParam, appDataProvider));
    this.mapStateProvider = DoubleCheck.provider(HistoryInteractorFactory.create(historyModuleParam, mapProvider));
    this.settingsProvider = DoubleCheck.provider(RouteSettingsFactory.create(routeModuleParam, appDataProvider));
    this.settingsStateProvider = DoubleCheck.provider(RouteStoreFactory.create(routeModuleParam, settingsProvider));
    this.tripProvider = DoubleCheck.provider(AlarmParamsFactory.create(alarmModuleParam, appDataProvider));
    this.tripStateProvider = DoubleCheck.provider(AlarmServiceFactory.create(alarmModuleParam, tripProvider));
    // Like User, AppStates, vendor details and PIN config, this value depends only on the
    // AppStateModule and not on the ApiClient.
    this.fcmTokenProvider = DoubleCheck.provider(FcmTokenDataFactory.create(appStateModuleParam));
    this.notificationProvider = DoubleCheck.provider(VehicleRepositoryFactory.create(vehicleModuleParam, appDataProvider));
    this.notificationStateProvider = DoubleCheck.provider(VehicleInteractorFactory.create(vehicleModuleParam, notificationProvider));
    this.geofenceProvider = DoubleCheck.provider(EventParamsFactory.create(eventModuleParam, appDataProvider));
    this.geofenceStateProvider = DoubleCheck.provider(EventServiceFactory.create(eventModuleParam, geofenceProvider));
    this.commandProvider = DoubleCheck.provider(LocationParamsFactory.create(locationModuleParam, appDataProvider));
    this.commandStateProvider = DoubleCheck.provider(LocationServiceFactory.create(locationModuleParam, commandProvider));
  }

  /**
   * Each get() here on a not-yet-used provider builds its whole chain. For example,
   * dashboardSessionProvider.get() first builds the SyncSettingsFactory value, which reads the
   * ApiClient, and then the SyncStoreFactory value. The casts give the real types:
   * mapStateProvider yields the SettingsPresenter and tripStateProvider the ReportPresenter2. If a
   * factory's product and its setter stop agreeing, the cast throws ClassCastException.
   */
  private TRKL_DashboardActivity injectDashboard2(TRKL_DashboardActivity instance) {
    DashboardActivityInjector.setRepository(instance, (DevicesMapPresenter) dashboardSessionProvider.get());
    DashboardActivityInjector.setCallback(instance, (FcmTokenPresenter) dashboardLocationProvider.get());
    DashboardActivityInjector.setSettingsAdapter(instance, (SettingsPresenter) mapStateProvider.get());
    DashboardActivityInjector.setVendorCallback(instance, (VendorPresenter) settingsStateProvider.get());
    DashboardActivityInjector.setHandler(instance, (ReportPresenter2) tripStateProvider.get());
    DashboardActivityInjector.setUser(instance, (User) userProvider.get());
    DashboardActivityInjector.setVendorDetails(instance, (VendorPublicDetails) vendorDetailsProvider.get());
    DashboardActivityInjector.setPinConfig(instance, (CommandPinConfig) commandPinConfigProvider.get());
    // Gson and Picasso are not cached by this component. checkNotNull throws NullPointerException
    // with this message if the AppComponent returns null.
    DashboardActivityInjector.setGson(instance, Preconditions.checkNotNull(appComponent.getGson(), "Cannot return null from a non-@Nullable component method"));
    DashboardActivityInjector.setPicasso(instance, Preconditions.checkNotNull(appComponent.getPicasso(), "Cannot return null from a non-@Nullable component method"));
    DashboardActivityInjector.setStates(instance, (AppStates) appStatesProvider.get());
    DashboardActivityInjector.setFcmTokenData(instance, (FcmTokenData) fcmTokenProvider.get());
    DashboardActivityInjector.setListener(instance, (DevicePresenter) notificationStateProvider.get());
    DashboardActivityInjector.setAdapter(instance, (DeviceGroupListPresenter) geofenceStateProvider.get());
    DashboardActivityInjector.setPresenter(instance, (CommandPresenter) commandStateProvider.get());
    return instance;
  }

  /**
   * Receives a subset of the dashboard's values: no vendor details, no FcmTokenData, no
   * FcmTokenPresenter and no SettingsPresenter. The providers cache per component, so if both
   * activities are injected from one instance they share the same presenters, for example one
   * DevicesMapPresenter.
   */
  private TRKL_NestedUserDashboardActivity injectNestedDashboard(TRKL_NestedUserDashboardActivity instance) {
    NestedUserDashboardInjector.setDevicesPresenter(instance, (DevicesMapPresenter) dashboardSessionProvider.get());
    // The setter names differ from the values they receive. setUserPresenter gets the
    // VendorPresenter, and setVendorPresenter gets the ReportPresenter2.
    NestedUserDashboardInjector.setUserPresenter(instance, (VendorPresenter) settingsStateProvider.get());
    NestedUserDashboardInjector.setVendorPresenter(instance, (ReportPresenter2) tripStateProvider.get());
    NestedUserDashboardInjector.setCurrentUser(instance, (User) userProvider.get());
    NestedUserDashboardInjector.setCommandPinConfig(instance, (CommandPinConfig) commandPinConfigProvider.get());
    NestedUserDashboardInjector.setGson(instance, Preconditions.checkNotNull(appComponent.getGson(), "Cannot return null from a non-@Nullable component method"));
    NestedUserDashboardInjector.setPicasso(instance, Preconditions.checkNotNull(appComponent.getPicasso(), "Cannot return null from a non-@Nullable component method"));
    NestedUserDashboardInjector.setAppStates(instance, (AppStates) appStatesProvider.get());
    NestedUserDashboardInjector.setMapPresenter(instance, (DevicePresenter) notificationStateProvider.get());
    NestedUserDashboardInjector.setAlertPresenter(instance, (DeviceGroupListPresenter) geofenceStateProvider.get());
    NestedUserDashboardInjector.setCommandPresenter(instance, (CommandPresenter) commandStateProvider.get());
    return instance;
  }

  @Override
  public void injectDashboard(TRKL_DashboardActivity activity) {
    injectDashboard2(activity);
  }

  @Override
  public void injectNestedUserDashboard(TRKL_NestedUserDashboardActivity activity) {
    injectNestedDashboard(activity);
  }

  /**
   * Stores appComponent before initialize runs. initialize itself uses only its parameter, but the
   * injection methods read the field later.
   */
  private DashboardComponentImpl(SyncModule syncModuleParam,
      AppStateModule appStateModuleParam, DeviceModule deviceModuleParam, HistoryModule2 historyModuleParam,
      VehicleModule2 vehicleModuleParam, EventModule eventModuleParam, LocationModule locationModuleParam,
      AlarmModule alarmModuleParam, RouteModule routeModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(syncModuleParam, appStateModuleParam, deviceModuleParam, historyModuleParam, vehicleModuleParam, eventModuleParam, locationModuleParam, alarmModuleParam, routeModuleParam, appComponentParam);
  }

  /**
   * Each setter rejects null with a NullPointerException, so a module can be left out but never
   * set back to null.
   */
  public static final class Builder {
    private SyncModule syncModule;

    private AppStateModule appStateModule;

    private DeviceModule deviceModule;

    private HistoryModule2 historyModule;

    private VehicleModule2 vehicleModule;

    private EventModule eventModule;

    private LocationModule locationModule;

    private AlarmModule alarmModule;

    private RouteModule routeModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder setSyncModule(SyncModule syncModule) {
      this.syncModule = Preconditions.checkNotNull(syncModule);
      return this;
    }

    public Builder setAppStateModule(AppStateModule appStateModule) {
      this.appStateModule = Preconditions.checkNotNull(appStateModule);
      return this;
    }

    public Builder setDeviceModule(DeviceModule deviceModule) {
      this.deviceModule = Preconditions.checkNotNull(deviceModule);
      return this;
    }

    public Builder setHistoryModule(HistoryModule2 historyModule) {
      this.historyModule = Preconditions.checkNotNull(historyModule);
      return this;
    }

    public Builder setVehicleModule(VehicleModule2 vehicleModule) {
      this.vehicleModule = Preconditions.checkNotNull(vehicleModule);
      return this;
    }

    public Builder setEventModule(EventModule eventModule) {
      this.eventModule = Preconditions.checkNotNull(eventModule);
      return this;
    }

    public Builder setLocationModule(LocationModule locationModule) {
      this.locationModule = Preconditions.checkNotNull(locationModule);
      return this;
    }

    public Builder setAlarmModule(AlarmModule alarmModule) {
      this.alarmModule = Preconditions.checkNotNull(alarmModule);
      return this;
    }

    public Builder setRouteModule(RouteModule routeModule) {
      this.routeModule = Preconditions.checkNotNull(routeModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Each module left unset gets a new default instance, which is stored back into the builder. A
     * second build() on the same builder therefore reuses those module objects, but it creates a
     * new component with its own caches.
     */
    public DashboardInjector build() {
      if (syncModule == null) {
        this.syncModule = new SyncModule();
      }
      if (appStateModule == null) {
        this.appStateModule = new AppStateModule();
      }
      if (deviceModule == null) {
        this.deviceModule = new DeviceModule();
      }
      if (historyModule == null) {
        this.historyModule = new HistoryModule2();
      }
      if (vehicleModule == null) {
        this.vehicleModule = new VehicleModule2();
      }
      if (eventModule == null) {
        this.eventModule = new EventModule();
      }
      if (locationModule == null) {
        this.locationModule = new LocationModule();
      }
      if (alarmModule == null) {
        this.alarmModule = new AlarmModule();
      }
      if (routeModule == null) {
        this.routeModule = new RouteModule();
      }
      // Only the AppComponent has no default. If it is missing, this throws IllegalStateException
      // naming AppComponent.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DashboardComponentImpl(syncModule, appStateModule, deviceModule, historyModule, vehicleModule, eventModule, locationModule, alarmModule, routeModule, appComponent);
    }
  }

  /**
   * Turns the AppComponent's getRepository() into a Provider that the factories can take. It holds
   * no cache of its own.
   */
  private static class AppComponentProvider implements Provider {
    private final AppComponent appComponent;

    AppComponentProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiClient get() {
      return Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
