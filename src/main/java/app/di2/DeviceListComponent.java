/*
 * Injects three device list activities (the collection, the position search and the state-wise
 * collection) from one shared set of cached providers. Builder gathers seven modules and a
 * required AppComponent and creates defaults for unset modules; the constructor stores the parent
 * and calls initialize. For each module, initialize builds an inner provider over one
 * DependencyProvider and an outer provider over that inner one. Each inject method reads a subset
 * of the providers and passes the results to its activity's static injector, so one component
 * instance gives the same presenter objects to whichever of the three screens it injects.
 */
package app.di2;

import app.di.AccountModule;
import app.di.AccountSettingsFactory;
import app.di.AccountStoreFactory;
import app.di.AppStateModule;
import app.di.AppStatesFactory;
import app.di.CommandPinConfigFactory;
import app.di.DataInteractorFactory;
import app.di.DataRepositoryFactory;
import app.di.EventModule;
import app.di.EventParamsFactory;
import app.di.EventServiceFactory;
import app.di.GeofenceInteractorFactory;
import app.di.GeofenceModule2;
import app.di.GeofenceModule3;
import app.di.GeofenceRepositoryFactory;
import app.di.LocationModule;
import app.di.LocationParamsFactory;
import app.di.LocationServiceFactory;
import app.di.UserFactory;
import app.di.VehicleInteractorFactory;
import app.di.VehicleModule2;
import app.di.VehicleRepositoryFactory;
import app.model.ApiClient;
import app.presenter.CommandPresenter;
import app.presenter.DeviceGroupListPresenter;
import app.presenter.DevicePresenter;
import app.presenter.DeviceSearchPresenter;
import app.presenter.PermissionPresenter;
import app.presenter.ProgressTrackListPresenter;

import com.google.gson.Gson;
import com.soltaro.android.gpstracker.DeviceCollectionActivityInjector;
import com.soltaro.android.gpstracker.DeviceCumPositionSearchInjector;
import com.soltaro.android.gpstracker.DeviceStateWiseInjector;
import com.soltaro.android.gpstracker.TRKL_DeviceCollectionActivity;
import com.soltaro.android.gpstracker.TRKL_DeviceCumPositionSearchActivity;
import com.soltaro.android.gpstracker.TRKL_DeviceStateWiseCollectionActivity;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;
import com.soltaro.android.gpstracker.mvp.model.utils.CommandPinConfig;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The raw Provider fields make get() return Object, so each injection casts. A binding of the
 * wrong type surfaces as ClassCastException only when an activity is injected.
 */
public final class DeviceListComponent implements DeviceCollectionInjector
{
    private Provider userProvider;

    private Provider appStatesProvider;

    /**
     * Created once inside initialize and shared by the six inner factories. It is not cached, so
     * each get() queries the AppComponent again.
     */
    private Provider dependencyProvider;

    private Provider dataSourceProvider;

    private Provider deviceServiceProvider;

    private Provider deviceApiProvider;

    private Provider deviceListProvider;

    private Provider deviceRepositoryProvider;

    private Provider deviceCollectionProvider;

    private Provider stateRepositoryProvider;

    private Provider stateCollectionProvider;

    /**
     * Built from userModule alone, like User and AppStates, and injected only into the position
     * search and state-wise screens.
     */
    private Provider commandPinConfigProvider;

    private Provider vehicleApiProvider;

    private Provider positionApiProvider;

    private Provider positionProvider;

    private Provider geofenceProvider;

    private final AppComponent dependencies;

    public static Builder builder()
    {
        return new Builder();
    }

    /**
     * Every provider here is a DoubleCheck. Each runs its factory once on first get() and returns
     * that object for the component's lifetime, so the outer providers and their inner providers
     * each yield one instance per binding.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final GeofenceModule2 preferencesModule, final EventModule networkModule,
            final GeofenceModule3 authModule, final AccountModule dataModule, final AppStateModule userModule,
            final LocationModule repositoryModule, final VehicleModule2 deviceModule, final AppComponent dependencies)
    {
        this.userProvider = DoubleCheck.provider(UserFactory.create(userModule));
        this.appStatesProvider = DoubleCheck.provider(AppStatesFactory.create(userModule));
        // dependencyProvider is assigned inside this first nested expression and read by each
        // following pair, so this statement must run before them or they would receive null.
        // preferencesModule yields dataSourceProvider, and the outer deviceServiceProvider is
        // injected as DeviceSearchPresenter into all three screens.
        this.deviceServiceProvider = DoubleCheck.provider(DataInteractorFactory.create(preferencesModule,
                dataSourceProvider = DoubleCheck.provider(DataRepositoryFactory.create(preferencesModule,
                        dependencyProvider = new DependencyProvider(dependencies)))));
        // The EventModule pair's outer provider is the DeviceGroupListPresenter given to all three
        // screens.
        this.deviceListProvider = DoubleCheck.provider(EventServiceFactory.create(networkModule,
                deviceApiProvider = DoubleCheck.provider(EventParamsFactory.create(networkModule, dependencyProvider))));
        // The AccountModule pair is injected as ProgressTrackListPresenter into the collection and
        // state-wise screens.
        this.deviceCollectionProvider = DoubleCheck.provider(AccountStoreFactory.create(dataModule,
                deviceRepositoryProvider = DoubleCheck.provider(AccountSettingsFactory.create(dataModule, dependencyProvider))));
        // The GeofenceModule3 pair is injected as PermissionPresenter into the collection and
        // state-wise screens.
        this.stateCollectionProvider = DoubleCheck.provider(GeofenceInteractorFactory.create(authModule,
                stateRepositoryProvider = DoubleCheck.provider(GeofenceRepositoryFactory.create(authModule, dependencyProvider))));
        // Takes only userModule and depends on nothing built around it, so its place in this
        // sequence is free.
        this.commandPinConfigProvider = DoubleCheck.provider(CommandPinConfigFactory.create(userModule));
        // In the VehicleModule2 pair, positionApiProvider is the outer provider, injected as
        // DevicePresenter into the search and state-wise screens.
        this.positionApiProvider = DoubleCheck.provider(VehicleInteractorFactory.create(deviceModule,
                vehicleApiProvider = DoubleCheck.provider(VehicleRepositoryFactory.create(deviceModule, dependencyProvider))));
        // In the LocationModule pair, geofenceProvider is the outer provider, injected as
        // CommandPresenter into the search and state-wise screens.
        this.geofenceProvider = DoubleCheck.provider(LocationServiceFactory.create(repositoryModule,
                positionProvider = DoubleCheck.provider(LocationParamsFactory.create(repositoryModule, dependencyProvider))));
    }

    /**
     * The collection screen takes four presenters plus User, Gson and AppStates, but not
     * CommandPinConfig, the DevicePresenter or the CommandPresenter. The first inject call
     * constructs only the providers it reads.
     */
    private TRKL_DeviceCollectionActivity injectDeviceCollection2(TRKL_DeviceCollectionActivity instance)
    {
        DeviceCollectionActivityInjector.injectDeviceSearchPresenter(instance,
                (DeviceSearchPresenter) this.deviceServiceProvider.get());
        DeviceCollectionActivityInjector.injectDeviceGroupListPresenter(instance,
                (DeviceGroupListPresenter) this.deviceListProvider.get());
        DeviceCollectionActivityInjector.injectProgressTrackListPresenter(instance,
                (ProgressTrackListPresenter) this.deviceCollectionProvider.get());
        DeviceCollectionActivityInjector.injectPermissionPresenter(instance,
                (PermissionPresenter) this.stateCollectionProvider.get());
        DeviceCollectionActivityInjector.injectUser(instance, (User) this.userProvider.get());
        // Gson comes from the parent at each injection and is not cached. A null result throws
        // NullPointerException after the earlier setters have run.
        DeviceCollectionActivityInjector.injectGson(instance,
                (Gson) Preconditions.checkNotNull(this.dependencies.getGson(), "Cannot return null from a non-@Nullable component method"));
        DeviceCollectionActivityInjector.injectAppStates(instance, (AppStates) this.appStatesProvider.get());
        return instance;
    }

    /**
     * The position search screen gets only a subset of the graph: search, user, Gson, app states,
     * a DevicePresenter, a DeviceGroupListPresenter and, for commands, the CommandPinConfig and the
     * CommandPresenter.
     */
    private TRKL_DeviceCumPositionSearchActivity injectDeviceCumPositionSearch2(
            TRKL_DeviceCumPositionSearchActivity instance)
    {
        DeviceCumPositionSearchInjector.setSearchCache(instance,
                (DeviceSearchPresenter) this.deviceServiceProvider.get());
        DeviceCumPositionSearchInjector.setUser(instance, (User) this.userProvider.get());
        DeviceCumPositionSearchInjector.setGson(instance,
                (Gson) Preconditions.checkNotNull(this.dependencies.getGson(), "Cannot return null from a non-@Nullable component method"));
        DeviceCumPositionSearchInjector.setAppStates(instance, (AppStates) this.appStatesProvider.get());
        DeviceCumPositionSearchInjector.setAlertCache(instance,
                (DevicePresenter) this.positionApiProvider.get());
        DeviceCumPositionSearchInjector.setLocationCache(instance,
                (DeviceGroupListPresenter) this.deviceListProvider.get());
        DeviceCumPositionSearchInjector.setCommandPinConfig(instance,
                (CommandPinConfig) this.commandPinConfigProvider.get());
        DeviceCumPositionSearchInjector.setDeviceCache(instance, (CommandPresenter) this.geofenceProvider.get());
        return instance;
    }

    /**
     * The state-wise screen receives the combined bindings of the other two screens, ten values in
     * all: search, ProgressTrackList, Permission, DeviceGroupList, Device and Command presenters,
     * plus CommandPinConfig, User, Gson and AppStates.
     */
    private TRKL_DeviceStateWiseCollectionActivity injectDeviceStateWiseCollection2(
            TRKL_DeviceStateWiseCollectionActivity instance)
    {
        DeviceStateWiseInjector.setSearchCache(instance,
                (DeviceSearchPresenter) this.deviceServiceProvider.get());
        DeviceStateWiseInjector.setDeviceDetailCache(instance,
                (ProgressTrackListPresenter) this.deviceCollectionProvider.get());
        DeviceStateWiseInjector.setConfigCache(instance,
                (PermissionPresenter) this.stateCollectionProvider.get());
        DeviceStateWiseInjector.setUser(instance, (User) this.userProvider.get());
        DeviceStateWiseInjector.setGson(instance,
                (Gson) Preconditions.checkNotNull(this.dependencies.getGson(), "Cannot return null from a non-@Nullable component method"));
        DeviceStateWiseInjector.setCommandPinConfig(instance,
                (CommandPinConfig) this.commandPinConfigProvider.get());
        DeviceStateWiseInjector.setAppStates(instance, (AppStates) this.appStatesProvider.get());
        DeviceStateWiseInjector.setAlertCache(instance, (DevicePresenter) this.positionApiProvider.get());
        DeviceStateWiseInjector.setLocationCache(instance,
                (DeviceGroupListPresenter) this.deviceListProvider.get());
        DeviceStateWiseInjector.setDeviceCache(instance, (CommandPresenter) this.geofenceProvider.get());
        return instance;
    }

    /**
     * The three public methods only delegate. The activity is filled in place, so the returned
     * instance is dropped.
     */
    @Override
    public void injectDeviceCumPositionSearch(final TRKL_DeviceCumPositionSearchActivity instance)
    {
        injectDeviceCumPositionSearch2(instance);
    }

    @Override
    public void injectDeviceCollection(final TRKL_DeviceCollectionActivity instance)
    {
        injectDeviceCollection2(instance);
    }

    @Override
    public void injectDeviceStateWiseCollection(final TRKL_DeviceStateWiseCollectionActivity instance)
    {
        injectDeviceStateWiseCollection2(instance);
    }

    /**
     * The parent is stored first so the inject methods can read getGson(); initialize receives it
     * as an argument.
     */
    private DeviceListComponent(GeofenceModule2 preferencesModule, EventModule networkModule, GeofenceModule3 authModule,
            AccountModule dataModule, AppStateModule userModule, LocationModule repositoryModule,
            VehicleModule2 deviceModule, final AppComponent dependencies)
    {

        this.dependencies = dependencies;

        initialize(preferencesModule, networkModule, authModule, dataModule, userModule, repositoryModule, deviceModule,
                dependencies);
    }

    /**
     * Each setter rejects null with NullPointerException and returns the builder; setDependency is
     * the only required one.
     */
    public static final class Builder
    {
        private GeofenceModule2 preferencesModule;

        private EventModule networkModule;

        private GeofenceModule3 authModule;

        private AccountModule dataModule;

        private AppStateModule userModule;

        private LocationModule repositoryModule;

        private VehicleModule2 deviceModule;

        private AppComponent dependencies;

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
         * Each unset module is filled with a new default kept in the builder, so repeated build()
         * calls share module objects but get separate cached providers. Example: if only
         * setDependency was called, all seven modules are created here.
         */
        public DeviceCollectionInjector build()
        {
            if (preferencesModule == null)
            {
                this.preferencesModule = new GeofenceModule2();
            }
            if (networkModule == null)
            {
                this.networkModule = new EventModule();
            }
            if (authModule == null)
            {
                this.authModule = new GeofenceModule3();
            }
            if (dataModule == null)
            {
                this.dataModule = new AccountModule();
            }
            if (userModule == null)
            {
                this.userModule = new AppStateModule();
            }
            if (repositoryModule == null)
            {
                this.repositoryModule = new LocationModule();
            }
            if (deviceModule == null)
            {
                this.deviceModule = new VehicleModule2();
            }
            // Throws IllegalStateException when no AppComponent was given.
            Preconditions.checkBuilderRequirement(dependencies, AppComponent.class);
            return new DeviceListComponent(preferencesModule, networkModule, authModule, dataModule, userModule,
                    repositoryModule, deviceModule, dependencies);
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

        public Builder setPreferencesModule(final GeofenceModule2 preferencesModule)
        {
            this.preferencesModule = (GeofenceModule2) Preconditions.checkNotNull(preferencesModule);
            return this;
        }

        public Builder setDeviceModule(final VehicleModule2 deviceModule)
        {
            this.deviceModule = (VehicleModule2) Preconditions.checkNotNull(deviceModule);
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

        private Builder()
        {
        }
    }

    /**
     * Bridges the parent's getRepository() to Provider<ApiClient>. Each get() asks again and
     * throws NullPointerException with the message on null.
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
