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
import presenter.AlarmPresenter;
import app.presenter.DevicePresenter;
import presenter.DeviceStatusPresenter;
import presenter.EventPresenter;
import presenter.HistoryPresenter;
import presenter.LocationPresenter;
import presenter.SyncPresenter;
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

/**
 * Supplies the fields of the main and the nested user dashboard activities. Each field below is
 * built once, in initialize, and then read on every injection.
 */
public final class DashboardComponentImpl implements DashboardInjector {
  private final AppComponent appComponent;

  private vc.a_2 userProvider;

  private vc.a_2 vendorDetailsProvider;

  private vc.a_2 appStatesProvider;

  private vc.a_2 commandPinConfigProvider;

  private vc.a_2 appDataProvider;

  private vc.a_2 viewModelFactoryProvider;

  private vc.a_2 dashboardSessionProvider;

  private vc.a_2 locationServiceProvider;

  private vc.a_2 dashboardLocationProvider;

  private vc.a_2 mapProvider;

  private vc.a_2 mapStateProvider;

  private vc.a_2 settingsProvider;

  private vc.a_2 settingsStateProvider;

  private vc.a_2 tripProvider;

  private vc.a_2 tripStateProvider;

  private vc.a_2 fcmTokenProvider;

  private vc.a_2 notificationProvider;

  private vc.a_2 notificationStateProvider;

  private vc.a_2 geofenceProvider;

  private vc.a_2 geofenceStateProvider;

  private vc.a_2 commandProvider;

  private vc.a_2 commandStateProvider;

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each factory takes the current value of an earlier field. Moving a line
   * above the one that assigns its input would hand that factory null. For example,
   * dashboardSessionProvider needs viewModelFactoryProvider, which in turn needs appDataProvider.
   */
  private void initialize(final SyncModule syncModuleParam,
      final AppStateModule appStateModuleParam, final DeviceModule deviceModuleParam,
      final HistoryModule2 historyModuleParam, final VehicleModule2 vehicleModuleParam,
      final EventModule eventModuleParam, final LocationModule locationModuleParam,
      final AlarmModule alarmModuleParam, final RouteModule routeModuleParam,
      final AppComponent appComponentParam) {
    this.userProvider = mb.a_2.a(UserFactory.create(appStateModuleParam));
    this.vendorDetailsProvider = mb.a_2.a(VendorPublicDetailsFactory.create(appStateModuleParam));
    this.appStatesProvider = mb.a_2.a(AppStatesFactory.create(appStateModuleParam));
    this.commandPinConfigProvider = mb.a_2.a(CommandPinConfigFactory.create(appStateModuleParam));
    // Every repository-style factory below reads the ApiClient through this one object, so the
    // client comes from appComponent at the moment get() is called.
    this.appDataProvider = new AppComponentProvider(appComponentParam);
    this.viewModelFactoryProvider = mb.a_2.a(SyncSettingsFactory.create(syncModuleParam, appDataProvider));
    this.dashboardSessionProvider = mb.a_2.a(SyncStoreFactory.create(syncModuleParam, viewModelFactoryProvider));
    this.locationServiceProvider = mb.a_2.a(DeviceSettingsFactory.create(deviceModuleParam, appDataProvider));
    this.dashboardLocationProvider = mb.a_2.a(DeviceStoreFactory.create(deviceModuleParam, locationServiceProvider));
    this.mapProvider = mb.a_2.a(HistoryRepositoryFactory.create(historyModuleParam, appDataProvider));
    this.mapStateProvider = mb.a_2.a(HistoryInteractorFactory.create(historyModuleParam, mapProvider));
    this.settingsProvider = mb.a_2.a(RouteSettingsFactory.create(routeModuleParam, appDataProvider));
    this.settingsStateProvider = mb.a_2.a(RouteStoreFactory.create(routeModuleParam, settingsProvider));
    this.tripProvider = mb.a_2.a(AlarmParamsFactory.create(alarmModuleParam, appDataProvider));
    this.tripStateProvider = mb.a_2.a(AlarmServiceFactory.create(alarmModuleParam, tripProvider));
    this.fcmTokenProvider = mb.a_2.a(FcmTokenDataFactory.create(appStateModuleParam));
    this.notificationProvider = mb.a_2.a(VehicleRepositoryFactory.create(vehicleModuleParam, appDataProvider));
    this.notificationStateProvider = mb.a_2.a(VehicleInteractorFactory.create(vehicleModuleParam, notificationProvider));
    this.geofenceProvider = mb.a_2.a(EventParamsFactory.create(eventModuleParam, appDataProvider));
    this.geofenceStateProvider = mb.a_2.a(EventServiceFactory.create(eventModuleParam, geofenceProvider));
    this.commandProvider = mb.a_2.a(LocationParamsFactory.create(locationModuleParam, appDataProvider));
    this.commandStateProvider = mb.a_2.a(LocationServiceFactory.create(locationModuleParam, commandProvider));
  }

  /**
   * Fills every dashboard field from the providers and appComponent. Each value is cast to the
   * type its setter expects, so a factory that yields another type fails here with
   * ClassCastException.
   */
  private TRKL_DashboardActivity injectDashboard2(TRKL_DashboardActivity instance) {
    DashboardActivityInjector.setRepository(instance, (SyncPresenter) dashboardSessionProvider.get());
    DashboardActivityInjector.setCallback(instance, (DeviceStatusPresenter) dashboardLocationProvider.get());
    DashboardActivityInjector.setAdapter(instance, (HistoryPresenter) mapStateProvider.get());
    DashboardActivityInjector.setSettingsCallback(instance, (VendorPresenter) settingsStateProvider.get());
    DashboardActivityInjector.setHandler(instance, (AlarmPresenter) tripStateProvider.get());
    DashboardActivityInjector.setUser(instance, (User) userProvider.get());
    DashboardActivityInjector.setVendorDetails(instance, (VendorPublicDetails) vendorDetailsProvider.get());
    DashboardActivityInjector.setPinConfig(instance, (CommandPinConfig) commandPinConfigProvider.get());
    // Gson and Picasso are read from appComponent on each injection rather than held in a field
    // here.
    DashboardActivityInjector.setGson(instance, mb.b_2.c(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    DashboardActivityInjector.setPicasso(instance, mb.b_2.c(appComponent.picasso(), "Cannot return null from a non-@Nullable component method"));
    DashboardActivityInjector.setStates(instance, (AppStates) appStatesProvider.get());
    DashboardActivityInjector.setFcmTokenData(instance, (FcmTokenData) fcmTokenProvider.get());
    DashboardActivityInjector.setListener(instance, (DevicePresenter) notificationStateProvider.get());
    DashboardActivityInjector.setGeofenceAdapter(instance, (EventPresenter) geofenceStateProvider.get());
    DashboardActivityInjector.setPresenter(instance, (LocationPresenter) commandStateProvider.get());
    return instance;
  }

  /**
   * The nested dashboard gets a subset of the main dashboard's values, drawn from the same
   * providers. It gets no vendor details, FCM token data, device status or history value.
   */
  private TRKL_NestedUserDashboardActivity injectNestedDashboard(TRKL_NestedUserDashboardActivity instance) {
    NestedUserDashboardInjector.setPreferenceCache(instance, (SyncPresenter) dashboardSessionProvider.get());
    NestedUserDashboardInjector.setRepository(instance, (VendorPresenter) settingsStateProvider.get());
    NestedUserDashboardInjector.setSessionCache(instance, (AlarmPresenter) tripStateProvider.get());
    NestedUserDashboardInjector.setUser(instance, (User) userProvider.get());
    NestedUserDashboardInjector.setCommandPinConfig(instance, (CommandPinConfig) commandPinConfigProvider.get());
    NestedUserDashboardInjector.setGson(instance, mb.b_2.c(appComponent.gson(), "Cannot return null from a non-@Nullable component method"));
    NestedUserDashboardInjector.setImageLoader(instance, mb.b_2.c(appComponent.picasso(), "Cannot return null from a non-@Nullable component method"));
    NestedUserDashboardInjector.setAppStates(instance, (AppStates) appStatesProvider.get());
    NestedUserDashboardInjector.setAlertCache(instance, (DevicePresenter) notificationStateProvider.get());
    NestedUserDashboardInjector.setLocationCache(instance, (EventPresenter) geofenceStateProvider.get());
    NestedUserDashboardInjector.setDeviceCache(instance, (LocationPresenter) commandStateProvider.get());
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
   * appComponent is stored before initialize runs. initialize itself uses only the parameter.
   */
  private DashboardComponentImpl(SyncModule syncModuleParam,
      AppStateModule appStateModuleParam, DeviceModule deviceModuleParam, HistoryModule2 historyModuleParam,
      VehicleModule2 vehicleModuleParam, EventModule eventModuleParam, LocationModule locationModuleParam,
      AlarmModule alarmModuleParam, RouteModule routeModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(syncModuleParam, appStateModuleParam, deviceModuleParam, historyModuleParam, vehicleModuleParam, eventModuleParam, locationModuleParam, alarmModuleParam, routeModuleParam, appComponentParam);
  }

  /**
   * Every module is optional and falls back to a fresh default instance in build(); appComponent
   * has no default.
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
      this.syncModule = mb.b_2.b(syncModule);
      return this;
    }

    public Builder setAppStateModule(AppStateModule appStateModule) {
      this.appStateModule = mb.b_2.b(appStateModule);
      return this;
    }

    public Builder setDeviceModule(DeviceModule deviceModule) {
      this.deviceModule = mb.b_2.b(deviceModule);
      return this;
    }

    public Builder setHistoryModule(HistoryModule2 historyModule) {
      this.historyModule = mb.b_2.b(historyModule);
      return this;
    }

    public Builder setVehicleModule(VehicleModule2 vehicleModule) {
      this.vehicleModule = mb.b_2.b(vehicleModule);
      return this;
    }

    public Builder setEventModule(EventModule eventModule) {
      this.eventModule = mb.b_2.b(eventModule);
      return this;
    }

    public Builder setLocationModule(LocationModule locationModule) {
      this.locationModule = mb.b_2.b(locationModule);
      return this;
    }

    public Builder setAlarmModule(AlarmModule alarmModule) {
      this.alarmModule = mb.b_2.b(alarmModule);
      return this;
    }

    public Builder setRouteModule(RouteModule routeModule) {
      this.routeModule = mb.b_2.b(routeModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = mb.b_2.b(appComponent);
      return this;
    }

    /**
     * Modules left unset are created here, so calling build() twice on one builder reuses the same
     * defaulted module objects.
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
      // appComponent is the one dependency passed to this check together with its class before
      // construction.
      mb.b_2.a(appComponent, AppComponent.class);
      return new DashboardComponentImpl(syncModule, appStateModule, deviceModule, historyModule, vehicleModule, eventModule, locationModule, alarmModule, routeModule, appComponent);
    }
  }

  /**
   * Adapts appComponent to the provider type so the factories can take the ApiClient like any
   * other input.
   */
  private static class AppComponentProvider implements vc.a_2 {
    private final AppComponent appComponent;

    AppComponentProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiClient get() {
      return mb.b_2.c(appComponent.apiClient(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
