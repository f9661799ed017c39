/*
 * Per-activity Dagger graph for TRKL_UserActivity: sixteen modules and a parent AppComponent feed
 * fifteen presenters plus User, AppStates and Gson. Every presenter follows one two-step pattern.
 * A module turns the parent's ApiClient provider into an intermediate binding, then the same
 * module turns that intermediate provider into the presenter injected into the activity. Each
 * binding except the ApiClient pass-through is wrapped in DoubleCheck, so it is built on first use
 * and reused for the component's lifetime. Callers obtain an instance via Builder, set the parent,
 * then call injectUser.
 */
package app.di2;

import app.di.AccountModule;
import app.di.AccountSettingsFactory;
import app.di.AccountStoreFactory;
import app.di.AlarmModule;
import app.di.AlarmParamsFactory;
import app.di.AlarmServiceFactory;
import app.di.AlertModule;
import app.di.AppStateModule;
import app.di.AppStatesFactory;
import app.di.DataInteractorFactory;
import app.di.DataRepositoryFactory;
import app.di.EventModule;
import app.di.EventParamsFactory;
import app.di.EventServiceFactory;
import app.di.GeofenceInteractorFactory;
import app.di.GeofenceModule2;
import app.di.GeofenceModule3;
import app.di.GeofenceRepositoryFactory;
import app.di.HandlerProviderFactory;
import app.di.LocationModule;
import app.di.LocationParamsFactory;
import app.di.LocationServiceFactory;
import app.di.NotificationInteractorFactory;
import app.di.NotificationModule2;
import app.di.PositionModule;
import app.di.PositionParamsFactory;
import app.di.PositionServiceFactory;
import app.di.ProfileInteractorFactory;
import app.di.ProfileModule;
import app.di.ProfileRepositoryFactory;
import app.di.ReportInteractorFactory;
import app.di.ReportModule2;
import app.di.ReportModule3;
import app.di.ReportParamsFactory;
import app.di.ReportRepositoryFactory;
import app.di.ReportServiceFactory;
import app.di.RouteModule;
import app.di.RouteSettingsFactory;
import app.di.RouteStoreFactory;
import app.di.ScheduleFactory;
import app.di.ScheduleParamsFactory;
import app.di.ScreenParamsFactory;
import app.di.ScreenStateFactory;
import app.di.SessionModule;
import app.di.UserFactory;
import app.di.VehicleInteractorFactory;
import app.di.VehicleModule2;
import app.di.VehicleRepositoryFactory;
import app.model.ApiClient;
import app.presenter.CommandPresenter;
import app.presenter.DeviceGroupListPresenter;
import app.presenter.DeviceListPresenter;
import app.presenter.DeviceListPresenter2;
import app.presenter.DevicePresenter;
import app.presenter.DeviceSearchPresenter;
import app.presenter.NotificationPresenter;
import app.presenter.PermissionPresenter;
import app.presenter.ProgressTrackListPresenter;
import app.presenter.ReportPresenter2;
import app.presenter.TrackListPresenter;
import app.presenter.TrackingListPresenter;
import app.presenter.UserListPresenter;
import app.presenter.UserListPresenter2;
import app.presenter.VendorPresenter;

import com.google.gson.Gson;
import com.soltaro.android.gpstracker.TRKL_UserActivity;
import com.soltaro.android.gpstracker.UserActivityInjector;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class UserActivityComponent implements UserInjector {
  /**
   * Final; supplies the ApiClient through Provider and Gson directly at injection time.
   */
  private final AppComponent parent;

  /**
   * Shared input of all fifteen intermediate bindings below, so every pair starts from the
   * parent's ApiClient.
   */
  private javax.inject.Provider apiClientProvider;

  private javax.inject.Provider routeStoreProvider;

  private javax.inject.Provider dataInteractorProvider;

  private javax.inject.Provider vehicleInteractorProvider;

  private javax.inject.Provider accountStoreProvider;

  private javax.inject.Provider geofenceInteractorProvider;

  private javax.inject.Provider userProvider;

  private javax.inject.Provider appStatesProvider;

  private javax.inject.Provider reportInteractorProvider;

  private javax.inject.Provider screenStateProvider;

  private javax.inject.Provider alarmServiceProvider;

  private javax.inject.Provider profileInteractorProvider;

  private javax.inject.Provider positionServiceProvider;

  private javax.inject.Provider scheduleProvider;

  private javax.inject.Provider eventServiceProvider;

  private javax.inject.Provider reportServiceProvider;

  private javax.inject.Provider locationServiceProvider;

  private javax.inject.Provider notificationInteractorProvider;

  private javax.inject.Provider routeSettingsProvider;

  private javax.inject.Provider accountSettingsProvider;

  private javax.inject.Provider geofenceRepositoryProvider;

  private javax.inject.Provider dataRepositoryProvider;

  private javax.inject.Provider vehicleRepositoryProvider;

  private javax.inject.Provider profileRepositoryProvider;

  private javax.inject.Provider reportRepositoryProvider;

  private javax.inject.Provider handlerProvider;

  private javax.inject.Provider screenParamsProvider;

  private javax.inject.Provider locationParamsProvider;

  private javax.inject.Provider eventParamsProvider;

  private javax.inject.Provider scheduleParamsProvider;

  private javax.inject.Provider positionParamsProvider;

  private javax.inject.Provider reportParamsProvider;

  private javax.inject.Provider alarmParamsProvider;

  /**
   * Private; Builder supplies every module, defaulted if unset, and a non-null parent before this
   * runs.
   */
  private UserActivityComponent(RouteModule routeModule, AppStateModule appStateModule,
      EventModule eventModule, GeofenceModule3 geofenceModule3, AccountModule accountModule,
      LocationModule locationModule, NotificationModule2 notificationModule2,
      SessionModule sessionModule, AlertModule alertModule, GeofenceModule2 geofenceModule2,
      ReportModule2 reportModule2, ReportModule3 reportModule3, PositionModule positionModule,
      AlarmModule alarmModule, ProfileModule profileModule, VehicleModule2 vehicleModule2,
      AppComponent appComponentParam) {
    // Stored before initialize because injectActivity reads it later for Gson.
    this.parent = appComponentParam;

    initialize(routeModule, appStateModule, eventModule, geofenceModule3, accountModule,
        locationModule, notificationModule2, sessionModule, alertModule, geofenceModule2,
        reportModule2, reportModule3, positionModule, alarmModule, profileModule, vehicleModule2,
        appComponentParam);

  }

  /**
   * The only way to get an instance, since the constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * apiClientProvider must be assigned before any intermediate binding, and each intermediate
   * before its presenter binding, because the factories receive the field's current value. The
   * fifteen pairs depend on nothing but apiClientProvider and their own module, so whole pairs can
   * be reordered.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final RouteModule routeModule, final AppStateModule appStateModule,
      final EventModule eventModule, final GeofenceModule3 geofenceModule3,
      final AccountModule accountModule, final LocationModule locationModule,
      final NotificationModule2 notificationModule2, final SessionModule sessionModule,
      final AlertModule alertModule, final GeofenceModule2 geofenceModule2,
      final ReportModule2 reportModule2, final ReportModule3 reportModule3,
      final PositionModule positionModule, final AlarmModule alarmModule,
      final ProfileModule profileModule, final VehicleModule2 vehicleModule2,
      final AppComponent appComponentParam) {
    // User and AppStates come from appStateModule alone and need nothing from the parent.
    this.userProvider = DoubleCheck.provider(UserFactory.create(appStateModule));
    this.appStatesProvider = DoubleCheck.provider(AppStatesFactory.create(appStateModule));
    // Not wrapped by DoubleCheck.provider; each get() calls the parent's getRepository() again.
    this.apiClientProvider = new Provider(appComponentParam);
    // Route pair: routeSettingsProvider feeds routeStoreProvider, whose value is injected as the
    // VendorPresenter.
    this.routeSettingsProvider =DoubleCheck.provider(RouteSettingsFactory.create(routeModule, apiClientProvider));
    this.routeStoreProvider =DoubleCheck.provider(RouteStoreFactory.create(routeModule, routeSettingsProvider));
    // Event pair: eventParamsProvider feeds eventServiceProvider, injected as the
    // DeviceGroupListPresenter.
    this.eventParamsProvider =DoubleCheck.provider(EventParamsFactory.create(eventModule, apiClientProvider));
    this.eventServiceProvider =DoubleCheck.provider(EventServiceFactory.create(eventModule, eventParamsProvider));
    // geofenceModule2 supplies both steps here: dataRepositoryProvider feeds
    // dataInteractorProvider, injected as the DeviceSearchPresenter.
    this.dataRepositoryProvider = DoubleCheck.provider(DataRepositoryFactory.create(geofenceModule2, apiClientProvider));
    this.dataInteractorProvider =DoubleCheck.provider(DataInteractorFactory.create(geofenceModule2, dataRepositoryProvider));
    // vehicleModule2 pair: vehicleRepositoryProvider feeds vehicleInteractorProvider, injected as
    // the DevicePresenter.
    this.vehicleRepositoryProvider = DoubleCheck.provider(VehicleRepositoryFactory.create(vehicleModule2, apiClientProvider));
    this.vehicleInteractorProvider = DoubleCheck.provider(VehicleInteractorFactory.create(vehicleModule2, vehicleRepositoryProvider));
    // Account pair, wired with the same two factories AttributeCollectionComponent uses and ending
    // in the ProgressTrackListPresenter; this component keeps its own DoubleCheck wrappers for
    // them.
    this.accountSettingsProvider =DoubleCheck.provider(AccountSettingsFactory.create(accountModule, apiClientProvider));
    this.accountStoreProvider =DoubleCheck.provider(AccountStoreFactory.create(accountModule, accountSettingsProvider));
    // geofenceModule3 pair: geofenceRepositoryProvider feeds geofenceInteractorProvider, injected
    // as the PermissionPresenter.
    this.geofenceRepositoryProvider = DoubleCheck.provider(GeofenceRepositoryFactory.create(geofenceModule3, apiClientProvider));
    this.geofenceInteractorProvider = DoubleCheck.provider(GeofenceInteractorFactory.create(geofenceModule3, geofenceRepositoryProvider));
    // reportModule2 pair ending in UserListPresenter2; the reportModule3 pair further down is
    // separate, with its own factories and instances.
    this.reportParamsProvider =DoubleCheck.provider(ReportParamsFactory.create(reportModule2, apiClientProvider));
    this.reportServiceProvider =DoubleCheck.provider(ReportServiceFactory.create(reportModule2, reportParamsProvider));
    // sessionModule pair: scheduleParamsProvider feeds scheduleProvider, injected as the
    // TrackingListPresenter.
    this.scheduleParamsProvider =DoubleCheck.provider(ScheduleParamsFactory.create(sessionModule, apiClientProvider));
    this.scheduleProvider =DoubleCheck.provider(ScheduleFactory.create(sessionModule, scheduleParamsProvider));
    // positionModule pair: positionParamsProvider feeds positionServiceProvider, injected as the
    // TrackListPresenter.
    this.positionParamsProvider =DoubleCheck.provider(PositionParamsFactory.create(positionModule, apiClientProvider));
    this.positionServiceProvider =DoubleCheck.provider(PositionServiceFactory.create(positionModule, positionParamsProvider));
    // profileModule pair: profileRepositoryProvider feeds profileInteractorProvider, injected as
    // the NotificationPresenter.
    this.profileRepositoryProvider =DoubleCheck.provider(ProfileRepositoryFactory.create(profileModule, apiClientProvider));
    this.profileInteractorProvider =DoubleCheck.provider(ProfileInteractorFactory.create(profileModule, profileRepositoryProvider));
    // reportModule3 pair ending in the DeviceListPresenter; UserCollectionComponent wires the same
    // two factories.
    this.reportRepositoryProvider = DoubleCheck.provider(ReportRepositoryFactory.create(reportModule3, apiClientProvider));
    this.reportInteractorProvider =DoubleCheck.provider(ReportInteractorFactory.create(reportModule3, reportRepositoryProvider));
    // notificationModule2 pair: handlerProvider feeds notificationInteractorProvider, injected as
    // DeviceListPresenter2.
    this.handlerProvider =DoubleCheck.provider(HandlerProviderFactory.create(notificationModule2, apiClientProvider));
    this.notificationInteractorProvider =DoubleCheck.provider(NotificationInteractorFactory.create(notificationModule2, handlerProvider));
    // alertModule pair: screenParamsProvider feeds screenStateProvider, injected as the
    // UserListPresenter.
    this.screenParamsProvider =DoubleCheck.provider(ScreenParamsFactory.create(alertModule, apiClientProvider));
    this.screenStateProvider =DoubleCheck.provider(ScreenStateFactory.create(alertModule, screenParamsProvider));
    // locationModule pair: locationParamsProvider feeds locationServiceProvider, injected as the
    // CommandPresenter.
    this.locationParamsProvider =DoubleCheck.provider(LocationParamsFactory.create(locationModule, apiClientProvider));
    this.locationServiceProvider =DoubleCheck.provider(LocationServiceFactory.create(locationModule, locationParamsProvider));
    // alarmModule pair: alarmParamsProvider feeds alarmServiceProvider, injected as the
    // ReportPresenter2.
    this.alarmParamsProvider =DoubleCheck.provider(AlarmParamsFactory.create(alarmModule, apiClientProvider));
    this.alarmServiceProvider =DoubleCheck.provider(AlarmServiceFactory.create(alarmModule, alarmParamsProvider));
  }

  /**
   * The first injection creates each presenter through its DoubleCheck wrapper, and any later
   * injection into another TRKL_UserActivity from this component receives the identical instances.
   * Casts are unchecked against the raw providers, so a factory returning another type fails here
   * with ClassCastException.
   */
  private TRKL_UserActivity injectActivity(TRKL_UserActivity instance) {
    UserActivityInjector.injectVendorPresenter(instance, (VendorPresenter) routeStoreProvider.get());
    UserActivityInjector.injectDeviceGroupListPresenter(instance, (DeviceGroupListPresenter) eventServiceProvider.get());
    UserActivityInjector.injectDeviceSearchPresenter(instance, (DeviceSearchPresenter) dataInteractorProvider.get());
    UserActivityInjector.injectDevicePresenter(instance, (DevicePresenter) vehicleInteractorProvider.get());
    UserActivityInjector.injectProgressTrackListPresenter(instance, (ProgressTrackListPresenter) accountStoreProvider.get());
    UserActivityInjector.injectPermissionPresenter(instance, (PermissionPresenter) geofenceInteractorProvider.get());
    UserActivityInjector.injectUserListPresenter2(instance, (UserListPresenter2) reportServiceProvider.get());
    UserActivityInjector.injectTrackingListPresenter(instance, (TrackingListPresenter) scheduleProvider.get());
    UserActivityInjector.injectTrackListPresenter(instance, (TrackListPresenter) positionServiceProvider.get());
    UserActivityInjector.injectNotificationPresenter(instance, (NotificationPresenter) profileInteractorProvider.get());
    UserActivityInjector.injectDeviceListPresenter(instance, (DeviceListPresenter) reportInteractorProvider.get());
    UserActivityInjector.injectDeviceListPresenter2(instance, (DeviceListPresenter2) notificationInteractorProvider.get());
    UserActivityInjector.injectUserListPresenter(instance, (UserListPresenter) screenStateProvider.get());
    UserActivityInjector.injectCommandPresenter(instance, (CommandPresenter) locationServiceProvider.get());
    UserActivityInjector.injectReportPresenter2(instance, (ReportPresenter2) alarmServiceProvider.get());
    // User and AppStates are injected after all fifteen presenters, and Gson comes last.
    UserActivityInjector.injectUser(instance, (User) userProvider.get());
    UserActivityInjector.injectAppStates(instance, (AppStates) appStatesProvider.get());
    // Gson is taken from the parent on every injection and must not be null; otherwise this throws
    // NullPointerException with the given message.
    UserActivityInjector.injectGson(instance, (Gson) Preconditions.checkNotNull(parent.getGson(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Entry point called with the activity; the filled instance that injectActivity returns is
   * dropped, since the activity is changed in place.
   */
  @Override
  public void injectUser(TRKL_UserActivity to) {
    injectActivity(to);
  }

  /**
   * Holds optional module overrides and the required parent. Setters reject null with
   * NullPointerException, return the builder, and may be called in any order.
   */
  public static final class Builder {
    private RouteModule routeModule;

    private AppStateModule appStateModule;

    private EventModule eventModule;

    private GeofenceModule3 geofenceModule3;

    private AccountModule accountModule;

    private LocationModule locationModule;

    private NotificationModule2 notificationModule2;

    private SessionModule sessionModule;

    private AlertModule alertModule;

    private GeofenceModule2 geofenceModule2;

    private ReportModule2 reportModule2;

    private ReportModule3 reportModule3;

    private PositionModule positionModule;

    private AlarmModule alarmModule;

    private ProfileModule profileModule;

    private VehicleModule2 vehicleModule2;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Each of the sixteen modules defaults to a new instance when not set, so setAppComponent is
     * the only required call.
     */
    public UserInjector build() {
      if (routeModule == null) {
        this.routeModule = new RouteModule();
      }
      if (appStateModule == null) {
        this.appStateModule = new AppStateModule();
      }
      if (eventModule == null) {
        this.eventModule = new EventModule();
      }
      if (geofenceModule3 == null) {
        this.geofenceModule3 = new GeofenceModule3();
      }
      if (accountModule == null) {
        this.accountModule = new AccountModule();
      }
      if (locationModule == null) {
        this.locationModule = new LocationModule();
      }
      if (notificationModule2 == null) {
        this.notificationModule2 = new NotificationModule2();
      }
      if (sessionModule == null) {
        this.sessionModule = new SessionModule();
      }
      if (alertModule == null) {
        this.alertModule = new AlertModule();
      }
      if (geofenceModule2 == null) {
        this.geofenceModule2 = new GeofenceModule2();
      }
      if (reportModule2 == null) {
        this.reportModule2 = new ReportModule2();
      }
      if (reportModule3 == null) {
        this.reportModule3 = new ReportModule3();
      }
      if (positionModule == null) {
        this.positionModule = new PositionModule();
      }
      if (alarmModule == null) {
        this.alarmModule = new AlarmModule();
      }
      if (profileModule == null) {
        this.profileModule = new ProfileModule();
      }
      if (vehicleModule2 == null) {
        this.vehicleModule2 = new VehicleModule2();
      }
      // Checked after the defaults; a missing parent makes build throw IllegalStateException.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new UserActivityComponent(routeModule, appStateModule, eventModule, geofenceModule3, accountModule, locationModule, notificationModule2, sessionModule, alertModule, geofenceModule2, reportModule2, reportModule3, positionModule, alarmModule, profileModule, vehicleModule2, appComponent);
    }

    public Builder setAppStateModule(AppStateModule appStateModule) {
      this.appStateModule = Preconditions.checkNotNull(appStateModule);
      return this;
    }

    public Builder setEventModule(EventModule eventModule) {
      this.eventModule = Preconditions.checkNotNull(eventModule);
      return this;
    }

    public Builder setGeofenceModule3(GeofenceModule3 geofenceModule3) {
      this.geofenceModule3 = Preconditions.checkNotNull(geofenceModule3);
      return this;
    }

    public Builder setAccountModule(AccountModule accountModule) {
      this.accountModule = Preconditions.checkNotNull(accountModule);
      return this;
    }

    public Builder setLocationModule(LocationModule locationModule) {
      this.locationModule = Preconditions.checkNotNull(locationModule);
      return this;
    }

    public Builder setGeofenceModule2(GeofenceModule2 geofenceModule2) {
      this.geofenceModule2 = Preconditions.checkNotNull(geofenceModule2);
      return this;
    }

    public Builder setSessionModule(SessionModule sessionModule) {
      this.sessionModule = Preconditions.checkNotNull(sessionModule);
      return this;
    }

    public Builder setNotificationModule2(NotificationModule2 notificationModule2) {
      this.notificationModule2 = Preconditions.checkNotNull(notificationModule2);
      return this;
    }

    public Builder setReportModule2(ReportModule2 reportModule2) {
      this.reportModule2 = Preconditions.checkNotNull(reportModule2);
      return this;
    }

    public Builder setReportModule3(ReportModule3 reportModule3) {
      this.reportModule3 = Preconditions.checkNotNull(reportModule3);
      return this;
    }

    public Builder setPositionModule(PositionModule positionModule) {
      this.positionModule = Preconditions.checkNotNull(positionModule);
      return this;
    }

    public Builder setAlarmModule(AlarmModule alarmModule) {
      this.alarmModule = Preconditions.checkNotNull(alarmModule);
      return this;
    }

    public Builder setProfileModule(ProfileModule profileModule) {
      this.profileModule = Preconditions.checkNotNull(profileModule);
      return this;
    }

    public Builder setVehicleModule2(VehicleModule2 vehicleModule2) {
      this.vehicleModule2 = Preconditions.checkNotNull(vehicleModule2);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder setAlertModule(AlertModule alertModule) {
      this.alertModule = Preconditions.checkNotNull(alertModule);
      return this;
    }

    public Builder setRouteModule(RouteModule routeModule) {
      this.routeModule = Preconditions.checkNotNull(routeModule);
      return this;
    }
  }

  // Hands out the parent component's ApiClient.
  private static class Provider implements javax.inject.Provider {
    private final AppComponent component;

    Provider(AppComponent component) {
      this.component = component;
    }

    @Override
    public ApiClient get() {
      // No caching here: with AppComponent2 as parent, repeated calls still return the one
      // ApiClient held by its DoubleCheck provider. A null result throws NullPointerException.
      return Preconditions.checkNotNull(component.getRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
