/*
 * Builds, for one device screen, a set of cached providers and pushes their objects into a
 * TRKL_DeviceActivity. Builder collects thirteen modules plus a required AppComponent, creates a
 * default for each module left unset, and hands them all to the private constructor, which stores
 * the AppComponent and then runs initialize. For each module, initialize builds an inner provider
 * over one shared DependencyProvider, which fetches the ApiClient from the AppComponent, and feeds
 * it into an outer provider whose object is later injected. injectDevice then reads every provider
 * and passes the results to the static setters of com.soltaro.android.gpstracker.DeviceInjector.
 */
package app.di2;

import app.di.AccountModule;
import app.di.AccountSettingsFactory;
import app.di.AccountStoreFactory;
import app.di.AlertModule;
import app.di.AppStateModule;
import app.di.AppStatesFactory;
import app.di.EventModule;
import app.di.EventParamsFactory;
import app.di.EventServiceFactory;
import app.di.GeofenceInteractorFactory;
import app.di.GeofenceModule3;
import app.di.GeofenceRepositoryFactory;
import app.di.HandlerProviderFactory;
import app.di.HistoryInteractorFactory;
import app.di.HistoryModule2;
import app.di.HistoryRepositoryFactory;
import app.di.LocationModule;
import app.di.LocationParamsFactory;
import app.di.LocationServiceFactory;
import app.di.NotificationInteractorFactory;
import app.di.NotificationModule2;
import app.di.PositionModule;
import app.di.PositionParamsFactory;
import app.di.PositionServiceFactory;
import app.di.ReportModule2;
import app.di.ReportParamsFactory;
import app.di.ReportServiceFactory;
import app.di.ScheduleFactory;
import app.di.ScheduleParamsFactory;
import app.di.ScreenParamsFactory;
import app.di.ScreenStateFactory;
import app.di.SessionModule;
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
import app.presenter.DeviceListPresenter2;
import app.presenter.DevicePresenter;
import app.presenter.LiveTrackingPresenter;
import app.presenter.PermissionPresenter;
import app.presenter.ProgressTrackListPresenter;
import app.presenter.SettingsPresenter;
import app.presenter.TrackListPresenter;
import app.presenter.TrackingListPresenter;
import app.presenter.UserListPresenter;
import app.presenter.UserListPresenter2;

import com.google.gson.Gson;
import com.soltaro.android.gpstracker.DeviceInjector;
import com.soltaro.android.gpstracker.TRKL_DeviceActivity;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The implemented interface is app.di2.DeviceInjector, written out in full because the imported
 * com.soltaro.android.gpstracker.DeviceInjector has the same simple name; that imported type is
 * the one whose static setters write into the activity.
 */
public final class DeviceComponent implements app.di2.DeviceInjector
{
    /**
     * The Provider fields are raw types, so get() returns Object and each injection casts. A
     * binding of the wrong type fails with ClassCastException only when injectDevice runs, not
     * when the component is built.
     */
    private Provider mapProvider;

    private Provider notificationProvider;

    private Provider dataSourceProvider;

    private Provider appStatesProvider;

    /**
     * One DependencyProvider is created inside initialize and handed to all twelve inner
     * factories. It is not wrapped in DoubleCheck, so each get() asks the AppComponent again.
     */
    private Provider dependencyProvider;

    private Provider deviceServiceProvider;

    private Provider deviceProvider;

    private Provider deviceApiProvider;

    private Provider alertProvider;

    private Provider alertApiProvider;

    private Provider geofenceProvider;

    private Provider geofenceApiProvider;

    private Provider routeProvider;

    private Provider routeApiProvider;

    private Provider reportProvider;

    private Provider reportApiProvider;

    private Provider settingsProvider;

    private Provider settingsApiProvider;

    private Provider driverProvider;

    private Provider driverApiProvider;

    private Provider vehicleProvider;

    private Provider vehicleApiProvider;

    private Provider userProvider;

    private Provider positionApiProvider;

    private Provider positionProvider;

    private Provider fuelApiProvider;

    private Provider fuelProvider;

    /**
     * The parent component is kept for the Gson lookup made at every injection; the ApiClient
     * reaches the factories through dependencyProvider instead.
     */
    private final AppComponent dependencies;

    /**
     * Callers must call setDependency before build(); every module setter is optional.
     */
    public static Builder builder()
    {
        return new Builder();
    }

    /**
     * The annotation covers the raw Provider assignments below. Each wrapped provider is a
     * DoubleCheck, which runs its factory on the first get() and then returns that same object for
     * the life of this component, so repeated injections by one component share the presenters.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final VehicleModule2 deviceModule, final AppStateModule userModule,
            final EventModule networkModule, final NotificationModule2 vehicleModule,
            final HistoryModule2 alertModule, final SessionModule mapModule, final GeofenceModule3 authModule,
            final AccountModule dataModule, final LocationModule repositoryModule,
            final PositionModule settingsModule, final ReportModule2 reportModule,
            final TrackingModule sessionModule, final AlertModule globalModule, final AppComponent dependencies)
    {
        // User and AppStates come from userModule alone and need nothing from the AppComponent, so
        // they can be built before dependencyProvider exists.
        this.dataSourceProvider = DoubleCheck.provider(UserFactory.create(userModule));
        this.appStatesProvider = DoubleCheck.provider(AppStatesFactory.create(userModule));
        // The nested assignment creates dependencyProvider here, inside the first pair, and every
        // later line reads that field; this statement must stay ahead of them or they would
        // receive null. The VehicleRepositoryFactory provider is stored in deviceServiceProvider
        // and passed to VehicleInteractorFactory, whose cached result is injected as
        // DevicePresenter.
        this.deviceProvider = DoubleCheck.provider(VehicleInteractorFactory.create(deviceModule,
                deviceServiceProvider = DoubleCheck.provider(VehicleRepositoryFactory.create(deviceModule,
                        dependencyProvider = new DependencyProvider(dependencies)))));
        // The remaining eleven modules follow the same pattern: the inner provider is saved to the
        // field named in the assignment and fed to the outer factory. For example, alertModule
        // gives deviceApiProvider, then alertProvider, which is injected as SettingsPresenter.
        this.alertProvider = DoubleCheck.provider(HistoryInteractorFactory.create(alertModule,
                deviceApiProvider = DoubleCheck.provider(HistoryRepositoryFactory.create(alertModule, dependencyProvider))));
        this.geofenceProvider = DoubleCheck.provider(TrackingInteractorFactory.create(sessionModule,
                alertApiProvider = DoubleCheck.provider(TrackingRepositoryFactory.create(sessionModule, dependencyProvider))));
        this.routeProvider = DoubleCheck.provider(ScheduleFactory.create(mapModule,
                geofenceApiProvider = DoubleCheck.provider(ScheduleParamsFactory.create(mapModule, dependencyProvider))));
        this.reportProvider = DoubleCheck.provider(NotificationInteractorFactory.create(vehicleModule,
                routeApiProvider = DoubleCheck.provider(HandlerProviderFactory.create(vehicleModule, dependencyProvider))));
        this.settingsProvider = DoubleCheck.provider(EventServiceFactory.create(networkModule,
                reportApiProvider = DoubleCheck.provider(EventParamsFactory.create(networkModule, dependencyProvider))));
        this.driverProvider = DoubleCheck.provider(PositionServiceFactory.create(settingsModule,
                settingsApiProvider = DoubleCheck.provider(PositionParamsFactory.create(settingsModule, dependencyProvider))));
        this.vehicleProvider = DoubleCheck.provider(AccountStoreFactory.create(dataModule,
                driverApiProvider = DoubleCheck.provider(AccountSettingsFactory.create(dataModule, dependencyProvider))));
        this.userProvider = DoubleCheck.provider(GeofenceInteractorFactory.create(authModule,
                vehicleApiProvider = DoubleCheck.provider(GeofenceRepositoryFactory.create(authModule, dependencyProvider))));
        this.positionProvider = DoubleCheck.provider(LocationServiceFactory.create(repositoryModule,
                positionApiProvider = DoubleCheck.provider(LocationParamsFactory.create(repositoryModule, dependencyProvider))));
        this.fuelProvider = DoubleCheck.provider(ReportServiceFactory.create(reportModule,
                fuelApiProvider = DoubleCheck.provider(ReportParamsFactory.create(reportModule, dependencyProvider))));
        // globalModule is the last pair; its outer provider, notificationProvider, is the one
        // injected as UserListPresenter.
        this.notificationProvider = DoubleCheck.provider(ScreenStateFactory.create(globalModule,
                mapProvider = DoubleCheck.provider(ScreenParamsFactory.create(globalModule, dependencyProvider))));
    }

    /**
     * Every call reads all providers, so the first injection triggers construction of all twelve
     * presenter chains at once and later calls get the cached objects. At this level only the Gson
     * lookup is repeated against the AppComponent each time.
     */
    private TRKL_DeviceActivity injectDevice2(final TRKL_DeviceActivity instance)
    {
        // Setter names and presenter types pair as written here; for example, setAlertCache takes
        // the DevicePresenter. A change must keep each cast aligned with the provider it reads.
        DeviceInjector.setAlertCache(instance, (DevicePresenter) this.deviceProvider.get());
        DeviceInjector.setEventCache(instance, (SettingsPresenter) this.alertProvider.get());
        DeviceInjector.setMapCache(instance, (LiveTrackingPresenter) this.geofenceProvider.get());
        DeviceInjector.setStatusCache(instance, (TrackingListPresenter) this.routeProvider.get());
        DeviceInjector.setTripCache(instance, (DeviceListPresenter2) this.reportProvider.get());
        DeviceInjector.setLocationCache(instance, (DeviceGroupListPresenter) this.settingsProvider.get());
        DeviceInjector.setSensorCache(instance, (TrackListPresenter) this.driverProvider.get());
        DeviceInjector.setDeviceDetailCache(instance, (ProgressTrackListPresenter) this.vehicleProvider.get());
        DeviceInjector.setConfigCache(instance, (PermissionPresenter) this.userProvider.get());
        DeviceInjector.setDeviceCache(instance, (CommandPresenter) this.positionProvider.get());
        DeviceInjector.setReportCache(instance, (UserListPresenter2) this.fuelProvider.get());
        DeviceInjector.setTrackCache(instance, (UserListPresenter) this.notificationProvider.get());
        // User and AppStates are set after the presenters and are cached like them.
        DeviceInjector.setUser(instance, (User) this.dataSourceProvider.get());
        DeviceInjector.setAppStates(instance, (AppStates) this.appStatesProvider.get());
        // getGson() is asked on every injection and not kept here. A null result throws
        // NullPointerException with this message after the earlier setters have already been
        // applied to the activity.
        DeviceInjector.setGson(instance,
                (Gson) Preconditions.checkNotNull(this.dependencies.getGson(), "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @Override
    public void injectDevice(final TRKL_DeviceActivity instance)
    {
        // The activity is filled in place, so the instance returned by injectDevice2 is dropped.
        injectDevice2(instance);
    }

    /**
     * The parent is stored before initialize so the field is ready for injection; initialize
     * itself works from the parameter.
     */
    private DeviceComponent(VehicleModule2 deviceModule, AppStateModule userModule, EventModule networkModule,
            NotificationModule2 vehicleModule, HistoryModule2 alertModule, SessionModule mapModule,
            GeofenceModule3 authModule, AccountModule dataModule, LocationModule repositoryModule,
            PositionModule settingsModule, ReportModule2 reportModule, TrackingModule sessionModule,
            AlertModule globalModule, final AppComponent dependencies)
    {

        this.dependencies = dependencies;

        initialize(deviceModule, userModule, networkModule, vehicleModule, alertModule, mapModule, authModule,
                dataModule, repositoryModule, settingsModule, reportModule, sessionModule, globalModule, dependencies);
    }

    /**
     * Each setter rejects null with NullPointerException and returns this builder for chaining.
     */
    public static final class Builder
    {
        private VehicleModule2 deviceModule;

        private AppStateModule userModule;

        private EventModule networkModule;

        private NotificationModule2 vehicleModule;

        private HistoryModule2 alertModule;

        private SessionModule mapModule;

        private GeofenceModule3 authModule;

        private AccountModule dataModule;

        private LocationModule repositoryModule;

        private PositionModule settingsModule;

        private ReportModule2 reportModule;

        private TrackingModule sessionModule;

        private AlertModule globalModule;

        private AppComponent dependencies;

        /**
         * This is the only mandatory input; build() fails without it.
         */
        public Builder setDependency(final AppComponent dependencies)
        {
            this.dependencies = (AppComponent) Preconditions.checkNotNull(dependencies);
            return this;
        }

        public Builder setDataModule(final AccountModule dataModule)
        {
            this.dataModule = (AccountModule) Preconditions.checkNotNull(dataModule);
            return this;
        }

        /**
         * Unset modules are replaced by new default instances stored back into this builder, so a
         * second build() reuses those module objects while getting fresh DoubleCheck providers.
         * Example: if only the dependency and the data module are set, twelve defaults are created
         * here.
         */
        public app.di2.DeviceInjector build()
        {
            if (deviceModule == null)
            {
                this.deviceModule = new VehicleModule2();
            }
            if (userModule == null)
            {
                this.userModule = new AppStateModule();
            }
            if (networkModule == null)
            {
                this.networkModule = new EventModule();
            }
            if (vehicleModule == null)
            {
                this.vehicleModule = new NotificationModule2();
            }
            if (alertModule == null)
            {
                this.alertModule = new HistoryModule2();
            }
            if (mapModule == null)
            {
                this.mapModule = new SessionModule();
            }
            if (authModule == null)
            {
                this.authModule = new GeofenceModule3();
            }
            if (dataModule == null)
            {
                this.dataModule = new AccountModule();
            }
            if (repositoryModule == null)
            {
                this.repositoryModule = new LocationModule();
            }
            if (settingsModule == null)
            {
                this.settingsModule = new PositionModule();
            }
            if (reportModule == null)
            {
                this.reportModule = new ReportModule2();
            }
            if (sessionModule == null)
            {
                this.sessionModule = new TrackingModule();
            }
            if (globalModule == null)
            {
                this.globalModule = new AlertModule();
            }
            // Throws IllegalStateException if setDependency was never called. The defaults above
            // are already stored in the builder even when this check fails.
            Preconditions.checkBuilderRequirement(dependencies, AppComponent.class);
            return new DeviceComponent(deviceModule, userModule, networkModule, vehicleModule, alertModule, mapModule,
                    authModule, dataModule, repositoryModule, settingsModule, reportModule, sessionModule, globalModule,
                    dependencies);
        }

        public Builder setNetworkModule(final EventModule networkModule)
        {
            this.networkModule = (EventModule) Preconditions.checkNotNull(networkModule);
            return this;
        }

        public Builder setRepositoryModule(final LocationModule repositoryModule)
        {
            this.repositoryModule = (LocationModule) Preconditions.checkNotNull(repositoryModule);
            return this;
        }

        public Builder setSessionModule(final TrackingModule sessionModule)
        {
            this.sessionModule = (TrackingModule) Preconditions.checkNotNull(sessionModule);
            return this;
        }

        public Builder setDeviceModule(final VehicleModule2 deviceModule)
        {
            this.deviceModule = (VehicleModule2) Preconditions.checkNotNull(deviceModule);
            return this;
        }

        public Builder setVehicleModule(final NotificationModule2 vehicleModule)
        {
            this.vehicleModule = (NotificationModule2) Preconditions.checkNotNull(vehicleModule);
            return this;
        }

        public Builder setMapModule(final SessionModule mapModule)
        {
            this.mapModule = (SessionModule) Preconditions.checkNotNull(mapModule);
            return this;
        }

        public Builder setReportModule(final ReportModule2 reportModule)
        {
            this.reportModule = (ReportModule2) Preconditions.checkNotNull(reportModule);
            return this;
        }

        public Builder setSettingsModule(final PositionModule settingsModule)
        {
            this.settingsModule = (PositionModule) Preconditions.checkNotNull(settingsModule);
            return this;
        }

        public Builder setAuthModule(final GeofenceModule3 authModule)
        {
            this.authModule = (GeofenceModule3) Preconditions.checkNotNull(authModule);
            return this;
        }

        public Builder setUserModule(final AppStateModule userModule)
        {
            this.userModule = (AppStateModule) Preconditions.checkNotNull(userModule);
            return this;
        }

        public Builder setAlertModule(final HistoryModule2 alertModule)
        {
            this.alertModule = (HistoryModule2) Preconditions.checkNotNull(alertModule);
            return this;
        }

        public Builder setGlobalModule(final AlertModule globalModule)
        {
            this.globalModule = (AlertModule) Preconditions.checkNotNull(globalModule);
            return this;
        }

        /**
         * The constructor is private, so a builder comes only from DeviceComponent.builder().
         */
        private Builder()
        {
        }
    }

    /**
     * Adapts the AppComponent into a Provider<ApiClient> for the inner factories. Each get() calls
     * getRepository() anew and throws NullPointerException with the message if it returns null.
     */
    private static class DependencyProvider implements Provider<ApiClient>
    {
        private final AppComponent dependencies;

        DependencyProvider(final AppComponent dependencies)
        {
            this.dependencies = dependencies;
        }

        @Override
        public ApiClient get()
        {
            return (ApiClient) Preconditions.checkNotNull(dependencies.getRepository(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
