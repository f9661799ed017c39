/*
 * Supplies a user detail activity with eleven presenters plus the session User, AppStates and
 * Gson, all through static setters. The builder accepts twelve modules, creating a default for
 * each one left unset, and requires an AppComponent; the constructor keeps the parent and passes
 * everything to initialize once. initialize builds eleven provider pairs: in each, a first
 * provider made from one module over the uncached ApiClient adapter feeds a second made from the
 * same module, whose object becomes a presenter. User and AppStates come from apiModule.
 * DoubleCheck wraps every provider but the adapter, so objects are created on first use and then
 * shared.
 */
package app.di2;

import app.di.AccountModule;
import app.di.AccountSettingsFactory;
import app.di.AccountStoreFactory;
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
import app.model.ApiClient;
import app.presenter.CommandPresenter;
import app.presenter.DeviceGroupListPresenter;
import app.presenter.DeviceListPresenter;
import app.presenter.DeviceListPresenter2;
import app.presenter.DeviceSearchPresenter;
import app.presenter.PermissionPresenter;
import app.presenter.ProgressTrackListPresenter;
import app.presenter.TrackingListPresenter;
import app.presenter.UserListPresenter;
import app.presenter.UserListPresenter2;
import app.presenter.VendorPresenter;
import com.soltaro.android.gpstracker.TRKL_UserShowActivity;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserShowComponentImpl implements UserShowInjector {
  /**
   * Raw providers. injectActivity casts each result to its setter's parameter type, so a factory
   * yielding another type throws ClassCastException during injection.
   */
  private Provider userProvider;

  private Provider appStatesProvider;

  /**
   * Uncached adapter to the parent's repository; the first provider of all eleven pairs is built
   * over it.
   */
  private Provider<ApiClient> dependencyProvider;

  /**
   * authModule pair: this feeds userShowLoader, whose DeviceGroupListPresenter goes to
   * setCommandsPresenter.
   */
  private Provider userShowProvider;

  private Provider userShowLoader;

  /**
   * netModule pair: feeds userShowAvatar, whose DeviceSearchPresenter goes to setDevicesPresenter.
   */
  private Provider userShowSettings;

  private Provider userShowAvatar;

  /**
   * networkModule pair: feeds userShowFilter, whose ProgressTrackListPresenter goes to
   * setAttributesPresenter.
   */
  private Provider userShowCache;

  private Provider userShowFilter;

  /**
   * cacheModule pair: feeds userShowHistory, whose PermissionPresenter goes to
   * setPermissionsPresenter.
   */
  private Provider userShowRoles;

  private Provider userShowHistory;

  /**
   * dbModule pair: feeds userShowGroups, whose UserListPresenter2 goes to setGroupsPresenter.
   */
  private Provider userShowDevices;

  private Provider userShowGroups;

  /**
   * settingsModule pair: feeds userShowPermissions, whose TrackingListPresenter goes to
   * setGeofencesPresenter.
   */
  private Provider userShowNotes;

  private Provider userShowPermissions;

  /**
   * sessionModuleTwo pair: feeds userShowSessionProvider, whose DeviceListPresenter goes to
   * setUsersPresenter.
   */
  private Provider userShowSession;

  private Provider userShowSessionProvider;

  /**
   * dataModule pair: feeds userShowAlertsProvider, whose DeviceListPresenter2 goes to
   * setDriversPresenter.
   */
  private Provider userShowAlerts;

  private Provider userShowAlertsProvider;

  /**
   * sessionModule pair: feeds userShowExportProvider, whose UserListPresenter goes to
   * setCalendarsPresenter.
   */
  private Provider userShowExport;

  private Provider userShowExportProvider;

  /**
   * storageModule pair: feeds userShowLogsProvider, whose CommandPresenter goes to
   * setVendorAccountPresenter.
   */
  private Provider userShowLogs;

  private Provider userShowLogsProvider;

  /**
   * taskModule pair: feeds userShowReportsProvider, whose VendorPresenter goes to
   * setUserPresenter.
   */
  private Provider userShowReports;

  private Provider userShowReportsProvider;

  /**
   * Parent component. injectActivity asks it for Gson, and the adapter holds it to reach the
   * repository.
   */
  private final AppComponent component;

  /**
   * Only build() calls this, once all twelve modules and the parent are non-null. The parameter
   * called sessionModule is the AlertModule, while settingsModule is the SessionModule, so go by
   * the types when tracing which pair a module feeds.
   */
  private UserShowComponentImpl(
      RouteModule taskModule,
      AppStateModule apiModule,
      EventModule authModule,
      GeofenceModule3 cacheModule,
      AccountModule networkModule,
      LocationModule storageModule,
      NotificationModule2 dataModule,
      SessionModule settingsModule,
      AlertModule sessionModule,
      GeofenceModule2 netModule,
      ReportModule2 dbModule,
      ReportModule3 sessionModuleTwo,
      AppComponent appComponentParam) {
    this.component = appComponentParam;
    initialize(
        taskModule,
        apiModule,
        authModule,
        cacheModule,
        networkModule,
        storageModule,
        dataModule,
        settingsModule,
        sessionModule,
        netModule,
        dbModule,
        sessionModuleTwo,
        appComponentParam);
  }

  /**
   * Entry point for creating a component; nothing is wired until build() runs.
   */
  public static UserShowComponentBuilder builder() {
    return new UserShowComponentBuilder();
  }

  /**
   * The pairs are independent of each other, but within each pair the first provider must be
   * assigned before the second, whose factory receives it; reversing them would pass a null field.
   * DoubleCheck defers every factory until the first get(), so this method creates no dependency
   * objects.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final RouteModule taskModule,
      final AppStateModule apiModule,
      final EventModule authModule,
      final GeofenceModule3 cacheModule,
      final AccountModule networkModule,
      final LocationModule storageModule,
      final NotificationModule2 dataModule,
      final SessionModule settingsModule,
      final AlertModule sessionModule,
      final GeofenceModule2 netModule,
      final ReportModule2 dbModule,
      final ReportModule3 sessionModuleTwo,
      final AppComponent appComponentParam) {
    // Both come from apiModule, so User and AppStates are the same objects on every injection by
    // this component.
    this.userProvider = DoubleCheck.provider(UserFactory.create(apiModule));
    this.appStatesProvider = DoubleCheck.provider(AppStatesFactory.create(apiModule));
    this.dependencyProvider =
        new UserShowDependencyProvider(appComponentParam);
    // First-level providers take the adapter. Second-level ones take the provider assigned just
    // before them; for example, userShowLoader takes userShowProvider.
    this.userShowProvider =
        DoubleCheck.provider(EventParamsFactory.create(authModule, dependencyProvider));
    this.userShowLoader =
        DoubleCheck.provider(
            EventServiceFactory.create(authModule, userShowProvider));
    this.userShowSettings =
        DoubleCheck.provider(
            DataRepositoryFactory.create(netModule, dependencyProvider));
    this.userShowAvatar =
        DoubleCheck.provider(
            DataInteractorFactory.create(netModule, userShowSettings));
    this.userShowCache =
        DoubleCheck.provider(AccountSettingsFactory.create(networkModule, dependencyProvider));
    this.userShowFilter =
        DoubleCheck.provider(
            AccountStoreFactory.create(networkModule, userShowCache));
    this.userShowRoles =
        DoubleCheck.provider(GeofenceRepositoryFactory.create(cacheModule, dependencyProvider));
    this.userShowHistory =
        DoubleCheck.provider(
            GeofenceInteractorFactory.create(cacheModule, userShowRoles));
    // dbModule here is the ReportModule2, and netModule above is the GeofenceModule2; the types,
    // not the names, decide which factory each module reaches.
    this.userShowDevices =
        DoubleCheck.provider(ReportParamsFactory.create(dbModule, dependencyProvider));
    this.userShowGroups =
        DoubleCheck.provider(
            ReportServiceFactory.create(dbModule, userShowDevices));
    this.userShowNotes =
        DoubleCheck.provider(
            ScheduleParamsFactory.create(settingsModule, dependencyProvider));
    this.userShowPermissions =
        DoubleCheck.provider(ScheduleFactory.create(settingsModule, userShowNotes));
    // The module used here is sessionModuleTwo, a ReportModule3, not the AlertModule called
    // sessionModule, which backs the userShowExport pair below.
    this.userShowSession =
        DoubleCheck.provider(ReportRepositoryFactory.create(sessionModuleTwo, dependencyProvider));
    this.userShowSessionProvider =
        DoubleCheck.provider(
            ReportInteractorFactory.create(sessionModuleTwo, userShowSession));
    this.userShowAlerts =
        DoubleCheck.provider(HandlerProviderFactory.create(dataModule, dependencyProvider));
    this.userShowAlertsProvider =
        DoubleCheck.provider(
            NotificationInteractorFactory.create(dataModule, userShowAlerts));
    this.userShowExport =
        DoubleCheck.provider(ScreenParamsFactory.create(sessionModule, dependencyProvider));
    this.userShowExportProvider =
        DoubleCheck.provider(
            ScreenStateFactory.create(sessionModule, userShowExport));
    this.userShowLogs =
        DoubleCheck.provider(LocationParamsFactory.create(storageModule, dependencyProvider));
    this.userShowLogsProvider =
        DoubleCheck.provider(
            LocationServiceFactory.create(storageModule, userShowLogs));
    this.userShowReports =
        DoubleCheck.provider(RouteSettingsFactory.create(taskModule, dependencyProvider));
    this.userShowReportsProvider =
        DoubleCheck.provider(
            RouteStoreFactory.create(taskModule, userShowReports));
  }

  /**
   * Can run repeatedly; every call passes the same cached presenters, User and AppStates that
   * earlier calls created.
   */
  @Override
  public void injectUserShow(TRKL_UserShowActivity _instance) {
    injectActivity(_instance);
  }

  /**
   * Setters run in this order. The first get() on each second-level provider creates its presenter
   * and caches it for later injections.
   */
  private TRKL_UserShowActivity injectActivity(TRKL_UserShowActivity _instance) {
    com.soltaro.android.gpstracker.UserShowInjector.setCommandsPresenter(_instance, (DeviceGroupListPresenter) userShowLoader.get());
    com.soltaro.android.gpstracker.UserShowInjector.setDevicesPresenter(_instance, (DeviceSearchPresenter) userShowAvatar.get());
    com.soltaro.android.gpstracker.UserShowInjector.setAttributesPresenter(_instance, (ProgressTrackListPresenter) userShowFilter.get());
    com.soltaro.android.gpstracker.UserShowInjector.setPermissionsPresenter(_instance, (PermissionPresenter) userShowHistory.get());
    com.soltaro.android.gpstracker.UserShowInjector.setGroupsPresenter(_instance, (UserListPresenter2) userShowGroups.get());
    com.soltaro.android.gpstracker.UserShowInjector.setGeofencesPresenter(_instance, (TrackingListPresenter) userShowPermissions.get());
    com.soltaro.android.gpstracker.UserShowInjector.setUsersPresenter(
        _instance, (DeviceListPresenter) userShowSessionProvider.get());
    com.soltaro.android.gpstracker.UserShowInjector.setDriversPresenter(_instance, (DeviceListPresenter2) userShowAlertsProvider.get());
    com.soltaro.android.gpstracker.UserShowInjector.setCalendarsPresenter(_instance, (UserListPresenter) userShowExportProvider.get());
    com.soltaro.android.gpstracker.UserShowInjector.setVendorAccountPresenter(_instance, (CommandPresenter) userShowLogsProvider.get());
    com.soltaro.android.gpstracker.UserShowInjector.setUserPresenter(_instance, (VendorPresenter) userShowReportsProvider.get());
    com.soltaro.android.gpstracker.UserShowInjector.setSessionUser(_instance, (User) userProvider.get());
    com.soltaro.android.gpstracker.UserShowInjector.setAppStates(_instance, (AppStates) appStatesProvider.get());
    // Gson is fetched last and is not cached. A null from the parent throws NullPointerException
    // after all thirteen earlier setters have run.
    com.soltaro.android.gpstracker.UserShowInjector.setGson(
        _instance, Preconditions.checkNotNull(component.getGson(), "Cannot return null from a non-@Nullable component method"));
    return _instance;
  }

  /**
   * Holds modules and the parent until build(). Each field stays null until its setter runs or
   * build() supplies a default.
   */
  public static final class UserShowComponentBuilder {
    private RouteModule taskModule;

    private AppStateModule apiModule;

    private EventModule authModule;

    private GeofenceModule3 cacheModule;

    private AccountModule networkModule;

    private LocationModule storageModule;

    private NotificationModule2 dataModule;

    private SessionModule settingsModule;

    private AlertModule sessionModule;

    private GeofenceModule2 netModule;

    private ReportModule2 dbModule;

    private ReportModule3 sessionModuleTwo;

    private AppComponent component;

    private UserShowComponentBuilder() {}

    /**
     * Each module left unset is replaced by a new default. Only the parent is mandatory, and
     * checkBuilderRequirement throws IllegalStateException without it. A builder reused for a
     * second build() shares its module objects with the first component, while the caches stay
     * separate.
     */
    public UserShowInjector build() {
      if (taskModule == null) {
        this.taskModule = new RouteModule();
      }
      if (apiModule == null) {
        this.apiModule = new AppStateModule();
      }
      if (authModule == null) {
        this.authModule = new EventModule();
      }
      if (cacheModule == null) {
        this.cacheModule = new GeofenceModule3();
      }
      if (networkModule == null) {
        this.networkModule = new AccountModule();
      }
      if (storageModule == null) {
        this.storageModule = new LocationModule();
      }
      if (dataModule == null) {
        this.dataModule = new NotificationModule2();
      }
      if (settingsModule == null) {
        this.settingsModule = new SessionModule();
      }
      if (sessionModule == null) {
        this.sessionModule = new AlertModule();
      }
      if (netModule == null) {
        this.netModule = new GeofenceModule2();
      }
      if (dbModule == null) {
        this.dbModule = new ReportModule2();
      }
      if (sessionModuleTwo == null) {
        this.sessionModuleTwo = new ReportModule3();
      }
      Preconditions.checkBuilderRequirement(component, AppComponent.class);
      return new UserShowComponentImpl(taskModule, apiModule, authModule, cacheModule, networkModule, storageModule, dataModule, settingsModule, sessionModule, netModule, dbModule, sessionModuleTwo, component);
    }

    /**
     * Every setter throws NullPointerException on null; a module that should use its default must
     * simply not be set.
     */
    public UserShowComponentBuilder setTaskModule(RouteModule taskModule) {
      this.taskModule = Preconditions.checkNotNull(taskModule);
      return this;
    }

    public UserShowComponentBuilder setApiModule(AppStateModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public UserShowComponentBuilder setAuthModule(EventModule authModule) {
      this.authModule = Preconditions.checkNotNull(authModule);
      return this;
    }

    public UserShowComponentBuilder setCacheModule(GeofenceModule3 cacheModule) {
      this.cacheModule = Preconditions.checkNotNull(cacheModule);
      return this;
    }

    public UserShowComponentBuilder setNetworkModule(AccountModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public UserShowComponentBuilder setStorageModule(LocationModule storageModule) {
      this.storageModule = Preconditions.checkNotNull(storageModule);
      return this;
    }

    public UserShowComponentBuilder setDataModule(NotificationModule2 dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    public UserShowComponentBuilder setSettingsModule(SessionModule settingsModule) {
      this.settingsModule = Preconditions.checkNotNull(settingsModule);
      return this;
    }

    /**
     * This setter takes the AlertModule, which backs the userShowExport pair; the SessionModule is
     * set through setSettingsModule.
     */
    public UserShowComponentBuilder setSessionModule(AlertModule sessionModule) {
      this.sessionModule = Preconditions.checkNotNull(sessionModule);
      return this;
    }

    public UserShowComponentBuilder setNetModule(GeofenceModule2 netModule) {
      this.netModule = Preconditions.checkNotNull(netModule);
      return this;
    }

    public UserShowComponentBuilder setDbModule(ReportModule2 dbModule) {
      this.dbModule = Preconditions.checkNotNull(dbModule);
      return this;
    }

    public UserShowComponentBuilder setSessionModuleTwo(ReportModule3 sessionModuleTwo) {
      this.sessionModuleTwo = Preconditions.checkNotNull(sessionModuleTwo);
      return this;
    }

    /**
     * Must be called before build(), which otherwise throws IllegalStateException.
     */
    public UserShowComponentBuilder appComponent(AppComponent component) {
      this.component = Preconditions.checkNotNull(component);
      return this;
    }
  }

  /**
   * Wraps the parent's getRepository() as a Provider with no caching. Each get() calls the parent
   * and throws NullPointerException with this message on null.
   */
  private static class UserShowDependencyProvider implements Provider<ApiClient> {
    private final AppComponent component;

    UserShowDependencyProvider(AppComponent component) {
      this.component = component;
    }

    @Override
    public ApiClient get() {
      return Preconditions.checkNotNull(component.getRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
