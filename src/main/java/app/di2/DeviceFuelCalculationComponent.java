/*
 * Supplies a TRKL_DeviceFuelCalculationActivity with a device presenter, the current user, app
 * states and Gson. The Builder gathers a VehicleModule2, an AppStateModule and the required parent
 * AppComponent. The constructor builds the provider chain once, and inject passes the provided
 * values to the static setters of
 * com.soltaro.android.gpstracker.DeviceFuelCalculationActivityInjector. The presenter is built
 * from a vehicle repository, which is built from the ApiClient taken from the parent. The
 * DoubleCheck wrappers make each provided object a single shared instance for the life of this
 * component.
 */
package app.di2;

import app.di.AppStateModule;
import app.di.AppStatesFactory;
import app.di.UserFactory;
import app.di.VehicleInteractorFactory;
import app.di.VehicleModule2;
import app.di.VehicleRepositoryFactory;
import app.presenter.DevicePresenter;
import app.model.ApiClient;

import com.soltaro.android.gpstracker.TRKL_DeviceFuelCalculationActivity;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Implements this package's DeviceFuelCalculationActivityInjector, whose simple name matches the
 * setter class in the gpstracker package. That clash is why the setter calls use the fully
 * qualified name.
 */
public final class DeviceFuelCalculationComponent implements DeviceFuelCalculationActivityInjector {

    private Provider userProvider;

    private Provider appStatesProvider;

    private Provider apiClientProvider;

    private Provider vehicleRepositoryProvider;

    private Provider devicePresenterProvider;

    /**
     * Held for the Gson lookup that runs on every injection.
     */
    private final AppComponent appComponent;

    private DeviceFuelCalculationComponent(VehicleModule2 vehicleModuleParam,
        AppStateModule appStateModuleParam, AppComponent appComponent) {
        this.appComponent = appComponent;
        initialize(vehicleModuleParam, appStateModuleParam, appComponent);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final VehicleModule2 vehicleModuleParam,
        final AppStateModule appStateModuleParam, final AppComponent appComponent) {
        this.userProvider = DoubleCheck.provider(UserFactory.create(appStateModuleParam));
        this.appStatesProvider = DoubleCheck.provider(AppStatesFactory.create(appStateModuleParam));
        // A plain provider with no caching: each get calls the parent's getRepository.
        this.apiClientProvider = new ComponentProvider(appComponent);
        // Placed after apiClientProvider so the factory receives the assigned provider rather than
        // null.
        this.vehicleRepositoryProvider = DoubleCheck.provider(VehicleRepositoryFactory.create(vehicleModuleParam, apiClientProvider));
        // Its value reaches the activity cast to DevicePresenter. It is built from the vehicle
        // repository provider, so it must follow that assignment.
        this.devicePresenterProvider = DoubleCheck.provider(VehicleInteractorFactory.create(vehicleModuleParam, vehicleRepositoryProvider));
    }

    /**
     * Fills the activity in place and returns it. The presenter is requested first, and each
     * cached value is created on the first injection that asks for it.
     */
    private TRKL_DeviceFuelCalculationActivity injectActivity(
        TRKL_DeviceFuelCalculationActivity instance) {
        com.soltaro.android.gpstracker.DeviceFuelCalculationActivityInjector.setListener(instance,
            (DevicePresenter) devicePresenterProvider.get());
        com.soltaro.android.gpstracker.DeviceFuelCalculationActivityInjector.setUser(instance, (User) userProvider.get());
        com.soltaro.android.gpstracker.DeviceFuelCalculationActivityInjector.setStates(instance, (AppStates) appStatesProvider.get());
        // A null Gson from the parent throws NullPointerException after the other three setters
        // have already run.
        com.soltaro.android.gpstracker.DeviceFuelCalculationActivityInjector
            .setGson(instance, Preconditions.checkNotNull(appComponent.getGson(),"Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    @Override
    public void inject(TRKL_DeviceFuelCalculationActivity activity) {
        injectActivity(activity);
    }

    // Supplies the ApiClient exposed by the parent component.
    private static class ComponentProvider implements Provider {

        private final AppComponent appComponent;

        ComponentProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Returns ApiClient in place of the raw Provider's Object. A null repository raises
         * NullPointerException with the given message.
         */
        @Override
        public ApiClient get() {
            return Preconditions.checkNotNull(appComponent.getRepository(),"Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Setters reject null and return the builder for chaining. A module left unset makes build
     * create a default one.
     */
    public static final class Builder {

        private VehicleModule2 vehicleModule;

        private AppStateModule appStateModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Only AppComponent is required; without it, checkBuilderRequirement throws
         * IllegalStateException. Defaults written here stay in the builder, so a second build
         * reuses the same module objects but gets fresh cached providers.
         */
        public DeviceFuelCalculationActivityInjector build() {
            if (vehicleModule == null) {
                this.vehicleModule = new VehicleModule2();
            }
            if (appStateModule == null) {
                this.appStateModule = new AppStateModule();
            }
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DeviceFuelCalculationComponent(vehicleModule, appStateModule, appComponent);
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder appStateModule(AppStateModule appStateModule) {
            this.appStateModule = Preconditions.checkNotNull(appStateModule);
            return this;
        }

        public Builder vehicleModule(VehicleModule2 vehicleModule) {
            this.vehicleModule = Preconditions.checkNotNull(vehicleModule);
            return this;
        }
    }
}
