/*
 * Builds the dependency graph for TRKL_GroupCollectionActivity, which receives eight presenters
 * plus a User, a Gson and the AppStates. The Builder takes nine optional modules and a required
 * AppComponent and fills in defaults. initialize repeats one pattern per presenter: a module
 * combines the shared ApiClient from ClientProvider into a cached params value, and the same
 * module turns that value into a cached presenter. injectGroupCollection reads every provider once
 * and hands the results to the static setters of GroupCollectionActivityInjector. Cached values
 * belong to this component instance, so repeated injections through it share the same presenters.
 */
package app.di2;

import app.di.AccountModule;
import app.di.AccountSettingsFactory;
import app.di.AccountStoreFactory;
import app.di.AppStateModule;
import app.di.AppStatesFactory;
import app.di.EventModule;
import app.di.EventParamsFactory;
import app.di.EventServiceFactory;
import app.di.GeofenceInteractorFactory;
import app.di.GeofenceModule3;
import app.di.GeofenceRepositoryFactory;
import app.di.HandlerProviderFactory;
import app.di.NotificationInteractorFactory;
import app.di.NotificationModule;
import app.di.NotificationModule2;
import app.di.PositionModule;
import app.di.PositionParamsFactory;
import app.di.PositionServiceFactory;
import app.di.ReportModule2;
import app.di.ReportParamsFactory;
import app.di.ReportServiceFactory;
import app.di.ScheduleFactory;
import app.di.ScheduleParamsFactory;
import app.di.SessionInteractorFactory;
import app.di.SessionModule;
import app.di.SessionRepositoryFactory;
import app.di.UserFactory;
import app.model.ApiClient;
import app.presenter.DeviceGroupListPresenter;
import app.presenter.DeviceListPresenter2;
import app.presenter.GroupPresenter;
import app.presenter.PermissionPresenter;
import app.presenter.ProgressTrackListPresenter;
import app.presenter.TrackListPresenter;
import app.presenter.TrackingListPresenter;
import app.presenter.UserListPresenter2;

import com.soltaro.android.gpstracker.GroupCollectionActivityInjector;
import com.soltaro.android.gpstracker.TRKL_GroupCollectionActivity;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Constructed only through Builder.build(), since the constructor is private.
 */
public final class GroupCollectionComponent implements GroupCollectionInjector {
  /**
   * Stored so that getGson() is called at each injection; the value is never cached in this class.
   */
  private final AppComponent appComponent;
  private Provider<User> providesUserProvider;
  private Provider<AppStates> providesAppStateProvider;
  /**
   * Every params provider below takes this same unwrapped provider, so each of them calls
   * getRepository() on its own.
   */
  private Provider<ApiClient> apiClientProvider;
  /**
   * Each params provider is raw-typed and is used only as input to the presenter factory on the
   * following field.
   */
  private Provider reportParamsProvider;
  private Provider<UserListPresenter2> reportServiceProvider;
  private Provider sessionRepositoryProvider;
  private Provider<GroupPresenter> sessionInteractorProvider;
  private Provider scheduleParamsProvider;
  private Provider<TrackingListPresenter> scheduleProvider;
  private Provider handlerProvider;
  private Provider<DeviceListPresenter2> notificationInteractorProvider;
  private Provider accountSettingsProvider;
  private Provider<ProgressTrackListPresenter> accountStoreProvider;
  private Provider geofenceRepositoryProvider;
  private Provider<PermissionPresenter> geofenceInteractorProvider;
  private Provider eventParamsProvider;
  private Provider<DeviceGroupListPresenter> eventServiceProvider;
  private Provider positionParamsProvider;
  private Provider<TrackListPresenter> positionServiceProvider;


  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final ReportModule2 reportModule, final AppStateModule appStateModule,
      final NotificationModule notificationModule,
      final NotificationModule2 notificationModule2, final SessionModule sessionModule,
      final GeofenceModule3 geofenceModule, final AccountModule accountModule,
      final PositionModule positionModule, final EventModule eventModule,
      final AppComponent appComponent) {
    // User and AppStates are the only values here that do not depend on the ApiClient.
    this.providesUserProvider = DoubleCheck.provider(UserFactory.create(appStateModule));
    this.providesAppStateProvider = DoubleCheck.provider(AppStatesFactory.create(appStateModule));
    // This must be assigned before every params factory below, because each create call captures
    // the field's value at call time; an earlier use would capture null.
    this.apiClientProvider = new ClientProvider(appComponent);
    // reportModule turns the ApiClient into a params value and then into the UserListPresenter2
    // that is set as the groups presenter.
    this.reportParamsProvider = DoubleCheck.provider(
        ReportParamsFactory.create(reportModule, apiClientProvider));
    this.reportServiceProvider = DoubleCheck.provider(
        ReportServiceFactory.create(reportModule, reportParamsProvider));
    // notificationModule is the same pair that GroupActivityComponent uses, here giving the
    // GroupPresenter.
    this.sessionRepositoryProvider = DoubleCheck.provider(
        SessionRepositoryFactory.create(notificationModule, apiClientProvider));
    this.sessionInteractorProvider = DoubleCheck.provider(
        SessionInteractorFactory.create(notificationModule, sessionRepositoryProvider));
    // sessionModule yields the TrackingListPresenter, which becomes the geofences presenter;
    // GeofenceCollectionComponent builds the same type from the same factories.
    this.scheduleParamsProvider = DoubleCheck.provider(
        ScheduleParamsFactory.create(sessionModule, apiClientProvider));
    this.scheduleProvider = DoubleCheck.provider(
        ScheduleFactory.create(sessionModule, scheduleParamsProvider));
    // notificationModule2 gives the DeviceListPresenter2 that is set as the drivers presenter.
    this.handlerProvider = DoubleCheck.provider(
        HandlerProviderFactory.create(notificationModule2, apiClientProvider));
    this.notificationInteractorProvider = DoubleCheck.provider(
        NotificationInteractorFactory.create(notificationModule2, handlerProvider));
    // accountModule gives the ProgressTrackListPresenter that is set as the attributes presenter.
    this.accountSettingsProvider = DoubleCheck.provider(
        AccountSettingsFactory.create(accountModule, apiClientProvider));
    this.accountStoreProvider = DoubleCheck.provider(
        AccountStoreFactory.create(accountModule, accountSettingsProvider));
    // geofenceModule, a GeofenceModule3, gives the PermissionPresenter.
    this.geofenceRepositoryProvider = DoubleCheck.provider(
        GeofenceRepositoryFactory.create(geofenceModule, apiClientProvider));
    this.geofenceInteractorProvider = DoubleCheck.provider(
        GeofenceInteractorFactory.create(geofenceModule, geofenceRepositoryProvider));
    // eventModule gives the DeviceGroupListPresenter that is set as the commands presenter.
    this.eventParamsProvider = DoubleCheck.provider(
        EventParamsFactory.create(eventModule, apiClientProvider));
    this.eventServiceProvider = DoubleCheck.provider(
        EventServiceFactory.create(eventModule, eventParamsProvider));
    // positionModule gives the TrackListPresenter that is set as the notifications presenter.
    this.positionParamsProvider = DoubleCheck.provider(
        PositionParamsFactory.create(positionModule, apiClientProvider));
    this.positionServiceProvider = DoubleCheck.provider(
        PositionServiceFactory.create(positionModule, positionParamsProvider));
  }

  /**
   * Delegates to injectGroupCollectionActivity and ignores the returned instance.
   */
  @Override
  public void injectGroupCollection(TRKL_GroupCollectionActivity groupCollectionActivity) {
    injectGroupCollectionActivity(groupCollectionActivity);
  }

  /**
   * The first get() on each provider builds its presenter; later injections through this component
   * reuse the same objects.
   */
  private TRKL_GroupCollectionActivity injectGroupCollectionActivity(
      TRKL_GroupCollectionActivity instance) {
    GroupCollectionActivityInjector.setGroupsPresenter(instance,
        reportServiceProvider.get());
    GroupCollectionActivityInjector
        .setGroupPresenter(instance, sessionInteractorProvider.get());
    GroupCollectionActivityInjector
        .setGeofencesPresenter(instance, scheduleProvider.get());
    GroupCollectionActivityInjector
        .setDriversPresenter(instance,
            notificationInteractorProvider.get());
    GroupCollectionActivityInjector
        .setAttributesPresenter(instance, accountStoreProvider.get());
    GroupCollectionActivityInjector
        .setPermissionsPresenter(instance, geofenceInteractorProvider.get());
    GroupCollectionActivityInjector
        .setCommandsPresenter(instance, eventServiceProvider.get());
    GroupCollectionActivityInjector.setNotificationsPresenter(instance,
        positionServiceProvider.get());
    // The User is cached per component, so every activity injected by this instance receives the
    // same object.
    GroupCollectionActivityInjector.setUser(instance, providesUserProvider.get());
    // If getGson() returns null, this step throws NullPointerException after all eight presenters
    // and the user are set but before app states are set.
    GroupCollectionActivityInjector.setGson(instance, Preconditions

        .checkNotNull(appComponent.getGson(),
            "Cannot return null from a non-@Nullable component method"));
    GroupCollectionActivityInjector.setAppStates(instance, providesAppStateProvider.get());
    return instance;
  }

  /**
   * Private; the Builder passes its nine modules, with defaults already filled in, together with
   * the AppComponent.
   */
  private GroupCollectionComponent(ReportModule2 reportModule, AppStateModule appStateModule,
      NotificationModule notificationModule,
      NotificationModule2 notificationModule2, SessionModule sessionModule,
      GeofenceModule3 geofenceModule, AccountModule accountModule,
      PositionModule positionModule, EventModule eventModule,
      AppComponent appComponentParam) {

    this.appComponent = appComponentParam;
    initialize(reportModule, appStateModule, notificationModule, notificationModule2, sessionModule,
        geofenceModule, accountModule, positionModule, eventModule, appComponentParam);

  }

  /**
   * Nine module fields and one required AppComponent; each setter rejects null with
   * NullPointerException, and calling a setter again replaces the earlier module.
   */
  public static final class Builder {
    private ReportModule2 reportModule;
    private AppStateModule appStateModule;
    private NotificationModule notificationModule;
    private NotificationModule2 notificationModule2;
    private SessionModule sessionModule;
    private GeofenceModule3 geofenceModule;
    private AccountModule accountModule;
    private PositionModule posModule;
    private EventModule eventModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Any module left unset gets a new default, and that default is kept in the builder, so a
     * second build() shares module objects with the first but not the cached presenters.
     */
    public GroupCollectionInjector build() {
      if (reportModule == null) {
        this.reportModule = new ReportModule2();
      }
      if (appStateModule == null) {
        this.appStateModule = new AppStateModule();
      }
      if (notificationModule == null) {
        this.notificationModule = new NotificationModule();
      }
      if (notificationModule2 == null) {
        this.notificationModule2 = new NotificationModule2();
      }
      if (sessionModule == null) {
        this.sessionModule = new SessionModule();
      }
      if (geofenceModule == null) {
        this.geofenceModule = new GeofenceModule3();
      }
      if (accountModule == null) {
        this.accountModule = new AccountModule();
      }
      if (posModule == null) {
        this.posModule = new PositionModule();
      }
      if (eventModule == null) {
        this.eventModule = new EventModule();
      }
      // Throws IllegalStateException if appComponent() was never called, after the defaults have
      // already been assigned.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new GroupCollectionComponent(reportModule, appStateModule, notificationModule,
          notificationModule2, sessionModule,
          geofenceModule, accountModule, posModule, eventModule, appComponent);
    }

    public Builder reportModule(ReportModule2 reportModuleParam) {
      this.reportModule = Preconditions.checkNotNull(reportModuleParam);
      return this;
    }

    public Builder appStateModule(AppStateModule appStateModuleParam) {
      this.appStateModule = Preconditions.checkNotNull(appStateModuleParam);
      return this;
    }

    public Builder notificationModule(NotificationModule notificationModuleParam) {
      this.notificationModule = Preconditions.checkNotNull(notificationModuleParam);
      return this;
    }

    public Builder notificationModule2(
        NotificationModule2 notificationModule2) {
      this.notificationModule2 = Preconditions.checkNotNull(notificationModule2);
      return this;
    }

    public Builder sessionModule(SessionModule sessionModule) {
      this.sessionModule = Preconditions.checkNotNull(sessionModule);
      return this;
    }

    public Builder accountModule(AccountModule accountModule) {
      this.accountModule = Preconditions.checkNotNull(accountModule);
      return this;
    }

    /**
     * The value is stored in posModule and reaches initialize as positionModule.
     */
    public Builder positionModule(PositionModule posModule) {
      this.posModule = Preconditions.checkNotNull(posModule);
      return this;
    }

    public Builder geofenceModule(GeofenceModule3 geofenceModuleParam) {
      this.geofenceModule = Preconditions.checkNotNull(geofenceModuleParam);
      return this;
    }

    public Builder eventModule(EventModule eventModule) {
      this.eventModule = Preconditions.checkNotNull(eventModule);
      return this;
    }
  }

  /**
   * Adapts AppComponent.getRepository() to Provider<ApiClient>; because nothing caches it, each
   * get() repeats the lookup and the null check.
   */
  private static class ClientProvider implements Provider<ApiClient> {

    private final AppComponent appComponent;

    ClientProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ApiClient get() {
      return Preconditions.checkNotNull(appComponent.getRepository(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
