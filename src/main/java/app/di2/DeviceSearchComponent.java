/*
 * Supplies a TRKL_DeviceSearchActivity with a search presenter, the current user, Gson and app
 * states. The Builder gathers a GeofenceModule2, an AppStateModule and the required parent
 * AppComponent. initialize links the providers so that the ApiClient from the parent feeds a data
 * repository, which in turn feeds the presenter. inject passes each value to the static methods of
 * com.soltaro.android.gpstracker.DeviceSearchActivityInjector. The DoubleCheck wrappers mean one
 * component instance hands the same presenter, user and states to every activity it fills.
 */
package app.di2;

import app.di.AppStateModule;
import app.di.AppStatesFactory;
import app.di.DataInteractorFactory;
import app.di.DataRepositoryFactory;
import app.di.GeofenceModule2;
import app.di.UserFactory;
import app.presenter.DeviceSearchPresenter;
import app.model.ApiClient;

import com.soltaro.android.gpstracker.TRKL_DeviceSearchActivity;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The setter calls below use the fully qualified name because this class implements a same-named
 * DeviceSearchActivityInjector from this package.
 */
public final class DeviceSearchComponent implements DeviceSearchActivityInjector {

    private Provider userProvider;

    private Provider appStatesProvider;

    private Provider apiClientProvider;

    private Provider dataRepositoryProvider;

    private Provider deviceSearchPresenterProvider;

    /**
     * Used at each injection to fetch Gson, which is not cached here.
     */
    private final AppComponent appComponent;

    private DeviceSearchComponent(GeofenceModule2 geofenceModuleParam,
        AppStateModule appStateModuleParam, AppComponent appComponent) {
        this.appComponent = appComponent;
        initialize(geofenceModuleParam, appStateModuleParam, appComponent);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final GeofenceModule2 geofenceModuleParam,
        final AppStateModule appStateModuleParam, final AppComponent appComponent) {
        this.userProvider = DoubleCheck.provider(UserFactory.create(appStateModuleParam));
        this.appStatesProvider = DoubleCheck.provider(AppStatesFactory.create(appStateModuleParam));
        // Not cached: each get goes back to the parent component's getRepository.
        this.apiClientProvider = new ComponentProvider(appComponent);
        // Receives the assigned apiClientProvider only because this line follows that assignment.
        // Swapping the two lines would pass null.
        this.dataRepositoryProvider = DoubleCheck.provider(DataRepositoryFactory.create(geofenceModuleParam, apiClientProvider));
        // Its value is cast to DeviceSearchPresenter when injected. It depends on the data
        // repository provider assigned just above.
        this.deviceSearchPresenterProvider = DoubleCheck.provider(DataInteractorFactory.create(geofenceModuleParam, dataRepositoryProvider));
    }

    /**
     * Fills the activity in place and returns it. Gson is checked third, so a null from getGson
     * throws NullPointerException after the presenter and user are set but before app states.
     */
    private TRKL_DeviceSearchActivity injectActivity(TRKL_DeviceSearchActivity instance) {
        com.soltaro.android.gpstracker.DeviceSearchActivityInjector.injectSearchPresenter(instance, (DeviceSearchPresenter) deviceSearchPresenterProvider.get());
        com.soltaro.android.gpstracker.DeviceSearchActivityInjector.injectUser(instance, (User) userProvider.get());
        com.soltaro.android.gpstracker.DeviceSearchActivityInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.getGson(),"Cannot return null from a non-@Nullable component method"));
        com.soltaro.android.gpstracker.DeviceSearchActivityInjector.injectAppStates(instance, (AppStates) appStatesProvider.get());
        return instance;
    }

    @Override
    public void inject(TRKL_DeviceSearchActivity activity) {
        injectActivity(activity);
    }

    // Supplies the ApiClient exposed by the parent component.
    private static class ComponentProvider implements Provider {

        private final AppComponent appComponent;

        ComponentProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Narrows the raw Provider's Object return type to ApiClient. It throws
         * NullPointerException if the parent returns null.
         */
        @Override
        public ApiClient get() {
            return Preconditions.checkNotNull(appComponent.getRepository(),"Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Each setter rejects null and returns the builder. Modules not set get defaults in build.
     */
    public static final class Builder {

        private GeofenceModule2 geofenceModule;

        private AppStateModule appStateModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Fills in default modules but requires appComponent; checkBuilderRequirement throws
         * IllegalStateException when it is missing. A second build reuses the stored modules with
         * new cached providers.
         */
        public DeviceSearchActivityInjector build() {
            if (geofenceModule == null) {
                this.geofenceModule = new GeofenceModule2();
            }
            if (appStateModule == null) {
                this.appStateModule = new AppStateModule();
            }
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DeviceSearchComponent(geofenceModule, appStateModule, appComponent);
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder appStateModule(AppStateModule appStateModule) {
            this.appStateModule = Preconditions.checkNotNull(appStateModule);
            return this;
        }

        public Builder geofenceModule(GeofenceModule2 geofenceModule) {
            this.geofenceModule = Preconditions.checkNotNull(geofenceModule);
            return this;
        }
    }
}
