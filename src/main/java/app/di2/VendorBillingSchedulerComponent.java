/*
 * Supplies a TRKL_VendorBillingSchedulerTransactionActivity with a transaction presenter, the
 * current user, Gson and app states. The Builder gathers a VehicleModule, an AppStateModule and
 * the required parent AppComponent. initialize links the parent's ApiClient to vehicle params, and
 * the vehicle params to the presenter. inject hands the values to the static methods of
 * com.soltaro.android.gpstracker.VendorBillingSchedulerTransactionActivityInjector. DoubleCheck
 * keeps one presenter, user and states per component instance.
 */
package app.di2;

import app.di.AppStateModule;
import app.di.AppStatesFactory;
import app.di.UserFactory;
import app.di.VehicleModule;
import app.di.VehicleParamsFactory;
import app.di.VehicleServiceFactory;
import app.presenter.TransactionPresenter;
import app.model.ApiClient;

import com.soltaro.android.gpstracker.TRKL_VendorBillingSchedulerTransactionActivity;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Implements the same-named interface from this package, which is why injectActivity uses the
 * fully qualified setter class.
 */
public final class VendorBillingSchedulerComponent implements VendorBillingSchedulerTransactionActivityInjector {

    /**
     * Raw Provider fields set once in initialize. Their Object results are cast in injectActivity.
     */
    private Provider userProvider;

    private Provider appStatesProvider;

    private Provider apiClientProvider;

    private Provider vehicleParamsProvider;

    private Provider transactionPresenterProvider;

    /**
     * Held for the Gson lookup that runs on every injection.
     */
    private final AppComponent appComponent;

    private VendorBillingSchedulerComponent(VehicleModule vehicleModuleParam,
        AppStateModule appStateModuleParam,
        AppComponent appComponent) {
        this.appComponent = appComponent;
        initialize(vehicleModuleParam, appStateModuleParam, appComponent);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final VehicleModule vehicleModuleParam,
        final AppStateModule appStateModuleParam,
        final AppComponent appComponent) {
        this.userProvider = DoubleCheck.provider(UserFactory.create(appStateModuleParam));
        this.appStatesProvider = DoubleCheck.provider(AppStatesFactory.create(appStateModuleParam));
        // Not cached: each get calls the parent's getRepository again.
        this.apiClientProvider = new ComponentProvider(appComponent);
        // Must follow the apiClientProvider assignment, because the factory receives the field's
        // current value and would otherwise get null.
        this.vehicleParamsProvider = DoubleCheck.provider(VehicleParamsFactory.create(vehicleModuleParam, apiClientProvider));
        // Built from vehicle params, so it must come after that assignment. Its value is cast to
        // TransactionPresenter when injected.
        this.transactionPresenterProvider = DoubleCheck.provider(VehicleServiceFactory.create(vehicleModuleParam, vehicleParamsProvider));
    }

    /**
     * Fills the activity in place and returns it. Gson is third, so a null from getGson throws
     * NullPointerException after the presenter and user are set, with app states still unset.
     */
    private TRKL_VendorBillingSchedulerTransactionActivity injectActivity(TRKL_VendorBillingSchedulerTransactionActivity instance) {
        com.soltaro.android.gpstracker.VendorBillingSchedulerTransactionActivityInjector.injectTransactionPresenter(instance, (TransactionPresenter) transactionPresenterProvider.get());
        com.soltaro.android.gpstracker.VendorBillingSchedulerTransactionActivityInjector.injectUser(instance, (User) userProvider.get());
        com.soltaro.android.gpstracker.VendorBillingSchedulerTransactionActivityInjector.injectGson(instance, Preconditions.checkNotNull(appComponent.getGson(),"Cannot return null from a non-@Nullable component method"));
        com.soltaro.android.gpstracker.VendorBillingSchedulerTransactionActivityInjector.injectAppStates(instance, (AppStates) appStatesProvider.get());
        return instance;
    }

    @Override
    public void inject(TRKL_VendorBillingSchedulerTransactionActivity activity) {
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
     * Takes the VehicleModule type, not VehicleModule2. Each setter rejects null and returns the
     * builder.
     */
    public static final class Builder {

        private VehicleModule vehicleModule;

        private AppStateModule appStateModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Unset modules get new default instances. A missing appComponent makes
         * checkBuilderRequirement throw IllegalStateException. Stored defaults are reused by any
         * later build on the same builder.
         */
        public VendorBillingSchedulerTransactionActivityInjector build() {
            if (vehicleModule == null) {
                this.vehicleModule = new VehicleModule();
            }
            if (appStateModule == null) {
                this.appStateModule = new AppStateModule();
            }
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new VendorBillingSchedulerComponent(vehicleModule, appStateModule, appComponent);
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder appStateModule(AppStateModule appStateModule) {
            this.appStateModule = Preconditions.checkNotNull(appStateModule);
            return this;
        }

        public Builder vehicleModule(VehicleModule vehicleModule) {
            this.vehicleModule = Preconditions.checkNotNull(vehicleModule);
            return this;
        }
    }
}
