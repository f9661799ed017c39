/*
 * Supplies a TRKL_DeviceShowActivity with seven objects cast to presenter types, plus the current
 * user, app states and Gson. The Builder gathers eight modules and the required parent
 * AppComponent. initialize then wires seven two-step chains: one factory of a module turns the
 * parent's ApiClient into an intermediate object, and a second factory of the same module turns
 * that object into what the activity receives. All chains read the same uncached ApiClient
 * provider. Every other provider is wrapped in DoubleCheck, so each value is created once per
 * component instance and shared by all activities it injects.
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
import app.di.LocationModule;
import app.di.LocationParamsFactory;
import app.di.LocationServiceFactory;
import app.di.NotificationInteractorFactory;
import app.di.NotificationModule2;
import app.di.ScheduleFactory;
import app.di.ScheduleParamsFactory;
import app.di.SessionModule;
import app.di.UserFactory;
import app.di.VehicleInteractorFactory;
import app.di.VehicleModule2;
import app.di.VehicleRepositoryFactory;
import app.presenter.CommandPresenter;
import app.presenter.DeviceGroupListPresenter;
import app.presenter.DeviceListPresenter2;
import app.presenter.DevicePresenter;
import app.presenter.PermissionPresenter;
import app.presenter.ProgressTrackListPresenter;
import app.presenter.TrackingListPresenter;
import app.model.ApiClient;

import com.soltaro.android.gpstracker.DeviceShowInjector;
import com.soltaro.android.gpstracker.TRKL_DeviceShowActivity;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DeviceShowComponent implements DeviceShowActivityInjector {

    /**
     * All provider fields are raw Provider values assigned once in initialize. Because get returns
     * Object, injectActivity casts each one.
     */
    private Provider userProvider;

    private Provider appStatesProvider;

    private Provider apiClientProvider;

    private Provider vehicleRepositoryProvider;

    /**
     * Each second-step provider reaches the activity through a setter with a different name. For
     * example, devicePresenterProvider feeds setDeletePresenter and
     * progressTrackListPresenterProvider feeds setDeviceDetailCache, so trace a value through
     * initialize and injectActivity rather than by its name.
     */
    private Provider devicePresenterProvider;

    private Provider scheduleParamsProvider;

    private Provider trackingListPresenterProvider;

    private Provider handlerProvider;

    private Provider deviceListPresenterProvider;

    private Provider eventParamsProvider;

    private Provider deviceGroupListPresenterProvider;

    private Provider accountSettingsProvider;

    private Provider progressTrackListPresenterProvider;

    private Provider geofenceRepositoryProvider;

    private Provider permissionPresenterProvider;

    private Provider locationParamsProvider;

    private Provider commandPresenterProvider;

    /**
     * Used only for the Gson lookup, which is repeated at every injection.
     */
    private final AppComponent appComponent;

    private DeviceShowComponent(VehicleModule2 vehicleModuleParam,
        AppStateModule appStateModuleParam, EventModule eventModuleParam,
        NotificationModule2 notificationModuleParam, SessionModule sessionModuleParam,
        GeofenceModule3 geofenceModuleParam, AccountModule accountModuleParam,
        LocationModule locationModuleParam, AppComponent appComponent) {
        this.appComponent = appComponent;
        initialize(vehicleModuleParam, appStateModuleParam, eventModuleParam, notificationModuleParam, sessionModuleParam, geofenceModuleParam, accountModuleParam, locationModuleParam, appComponent);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * apiClientProvider must be assigned before all chains, and each intermediate provider before
     * the provider built from it, because the factories receive the field values at this moment; a
     * reordered line would pass null. The seven chains do not reference one another, so their
     * relative order has no effect.
     */
    private void initialize(final VehicleModule2 vehicleModuleParam,
        final AppStateModule appStateModuleParam, final EventModule eventModuleParam,
        final NotificationModule2 notificationModuleParam,
        final SessionModule sessionModuleParam, final GeofenceModule3 geofenceModuleParam,
        final AccountModule accountModuleParam, final LocationModule locationModuleParam,
        final AppComponent appComponent) {
        this.userProvider = DoubleCheck.provider(UserFactory.create(appStateModuleParam));
        this.appStatesProvider = DoubleCheck.provider(AppStatesFactory.create(appStateModuleParam));
        // Shared by all seven chains and not cached, so each get queries the parent's
        // getRepository again.
        this.apiClientProvider = new ComponentProvider(appComponent);
        this.vehicleRepositoryProvider = DoubleCheck.provider(VehicleRepositoryFactory.create(vehicleModuleParam, apiClientProvider));
        this.devicePresenterProvider = DoubleCheck.provider(VehicleInteractorFactory.create(vehicleModuleParam, vehicleRepositoryProvider));
        // Session chain: ScheduleParamsFactory takes the ApiClient provider, and ScheduleFactory
        // builds the value later cast to TrackingListPresenter.
        this.scheduleParamsProvider = DoubleCheck.provider(ScheduleParamsFactory.create(sessionModuleParam, apiClientProvider));
        this.trackingListPresenterProvider = DoubleCheck.provider(ScheduleFactory.create(sessionModuleParam, scheduleParamsProvider));
        // Notification chain: the handler provider feeds the value later cast to
        // DeviceListPresenter2.
        this.handlerProvider = DoubleCheck.provider(HandlerProviderFactory.create(notificationModuleParam, apiClientProvider));
        this.deviceListPresenterProvider = DoubleCheck.provider(NotificationInteractorFactory.create(notificationModuleParam, handlerProvider));
        // Event chain: the event params provider feeds the value later cast to
        // DeviceGroupListPresenter.
        this.eventParamsProvider = DoubleCheck.provider(EventParamsFactory.create(eventModuleParam, apiClientProvider));
        this.deviceGroupListPresenterProvider = DoubleCheck.provider(EventServiceFactory.create(eventModuleParam, eventParamsProvider));
        // Geofence chain: the geofence repository provider feeds the value later cast to
        // PermissionPresenter.
        this.geofenceRepositoryProvider = DoubleCheck.provider(GeofenceRepositoryFactory.create(geofenceModuleParam, apiClientProvider));
        this.permissionPresenterProvider = DoubleCheck.provider(GeofenceInteractorFactory.create(geofenceModuleParam, geofenceRepositoryProvider));
        // Location chain: the location params provider feeds the value later cast to
        // CommandPresenter.
        this.locationParamsProvider = DoubleCheck.provider(LocationParamsFactory.create(locationModuleParam, apiClientProvider));
        this.commandPresenterProvider = DoubleCheck.provider(LocationServiceFactory.create(locationModuleParam, locationParamsProvider));
        // Account chain, whose result is cast to ProgressTrackListPresenter. It is wired last but
        // injected fifth; wiring order does not set injection order.
        this.accountSettingsProvider = DoubleCheck.provider(AccountSettingsFactory.create(accountModuleParam, apiClientProvider));
        this.progressTrackListPresenterProvider = DoubleCheck.provider(AccountStoreFactory.create(accountModuleParam, accountSettingsProvider));
    }

    /**
     * Fills the activity in place and returns it through ten setter calls. The first call to each
     * cached provider creates its value, and later calls reuse it. Gson is set last, so a null
     * from getGson throws NullPointerException only after the other nine values are in place.
     */
    private TRKL_DeviceShowActivity injectActivity(TRKL_DeviceShowActivity instance) {
        DeviceShowInjector.setDeletePresenter(instance, (DevicePresenter) devicePresenterProvider.get());
        DeviceShowInjector.setGeofencesPresenter(instance, (TrackingListPresenter) trackingListPresenterProvider.get());
        DeviceShowInjector.setDriversPresenter(instance, (DeviceListPresenter2) deviceListPresenterProvider.get());
        DeviceShowInjector.setCommandsPresenter(instance, (DeviceGroupListPresenter) deviceGroupListPresenterProvider.get());
        DeviceShowInjector.setDeviceDetailCache(instance, (ProgressTrackListPresenter) progressTrackListPresenterProvider.get());
        DeviceShowInjector.setPermissionsPresenter(instance, (PermissionPresenter) permissionPresenterProvider.get());
        DeviceShowInjector.setLiveSharePresenter(instance, (CommandPresenter) commandPresenterProvider.get());
        DeviceShowInjector.setUser(instance, (User) userProvider.get());
        DeviceShowInjector.setAppStates(instance, (AppStates) appStatesProvider.get());
        DeviceShowInjector.setGson(instance, Preconditions.checkNotNull(appComponent.getGson(),"Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @Override
    public void inject(TRKL_DeviceShowActivity activity) {
        injectActivity(activity);
    }

    // Supplies the ApiClient exposed by the parent component.
    private static class ComponentProvider implements Provider {

        private final AppComponent appComponent;

        ComponentProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Narrows Provider's raw Object return type to ApiClient and rejects a null repository
         * with NullPointerException.
         */
        @Override
        public ApiClient get() {
            return Preconditions.checkNotNull(appComponent.getRepository(),"Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Holds eight optional modules and the required AppComponent. Each setter rejects null and
     * returns the builder for chaining.
     */
    public static final class Builder {

        private VehicleModule2 vehicleModule;

        private AppStateModule appStateModule;

        private EventModule eventModule;

        private NotificationModule2 notificationModule;

        private SessionModule sessionModule;

        private GeofenceModule3 geofenceModule;

        private AccountModule accountModule;

        private LocationModule locationModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder accountModule(AccountModule accountModule) {
            this.accountModule = Preconditions.checkNotNull(accountModule);
            return this;
        }

        /**
         * Eight null checks swap in default modules, so build works with only appComponent set.
         * Without appComponent, checkBuilderRequirement throws IllegalStateException. The defaults
         * stay stored, so a second build shares the module objects but not the cached values.
         */
        public DeviceShowActivityInjector build() {
            if (vehicleModule == null) {
                this.vehicleModule = new VehicleModule2();
            }
            if (appStateModule == null) {
                this.appStateModule = new AppStateModule();
            }
            if (eventModule == null) {
                this.eventModule = new EventModule();
            }
            if (notificationModule == null) {
                this.notificationModule = new NotificationModule2();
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
            if (locationModule == null) {
                this.locationModule = new LocationModule();
            }
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DeviceShowComponent(vehicleModule, appStateModule, eventModule, notificationModule, sessionModule, geofenceModule, accountModule, locationModule, appComponent);
        }

        public Builder eventModule(EventModule eventModule) {
            this.eventModule = Preconditions.checkNotNull(eventModule);
            return this;
        }

        public Builder locationModule(LocationModule locationModule) {
            this.locationModule = Preconditions.checkNotNull(locationModule);
            return this;
        }

        public Builder vehicleModule(VehicleModule2 vehicleModule) {
            this.vehicleModule = Preconditions.checkNotNull(vehicleModule);
            return this;
        }

        public Builder notificationModule(NotificationModule2 notificationModule) {
            this.notificationModule = Preconditions.checkNotNull(notificationModule);
            return this;
        }

        public Builder sessionModule(SessionModule sessionModule) {
            this.sessionModule = Preconditions.checkNotNull(sessionModule);
            return this;
        }

        public Builder geofenceModule(GeofenceModule3 geofenceModule) {
            this.geofenceModule = Preconditions.checkNotNull(geofenceModule);
            return this;
        }

        public Builder appStateModule(AppStateModule appStateModule) {
            this.appStateModule = Preconditions.checkNotNull(appStateModule);
            return this;
        }
    }
}
