/*
 * Supplies a TRKL_VendorBillingSchedulerActivity with a StatusReportPresenter, User, Gson and
 * AppStates. The builder takes a required AppComponent and an optional TrackerModule and
 * AppStateModule, creating defaults for the latter two. The constructor stores the parent and
 * builds the providers, and inject passes each result to the static methods of
 * VendorBillingSchedulerActivityInjector. The presenter chain runs from a DependencyProvider over
 * the parent's ApiClient, through a cached TrackerParamsFactory provider, into a cached
 * TrackerServiceFactory provider.
 */
package app.di2;

import app.di.AppStateModule;
import app.di.AppStatesFactory;
import app.di.TrackerModule;
import app.di.TrackerParamsFactory;
import app.di.TrackerServiceFactory;
import app.di.UserFactory;
import app.model.ApiClient;
import app.presenter.StatusReportPresenter;

import com.google.gson.Gson;
import com.soltaro.android.gpstracker.TRKL_VendorBillingSchedulerActivity;
import com.soltaro.android.gpstracker.VendorBillingSchedulerActivityInjector;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The implemented interface is written with its full package because an injector class with the
 * same simple name is imported from another package for the static injection calls.
 */
public final class VendorBillingComponent
        implements app.di2.VendorBillingSchedulerActivityInjector {
    private Provider userProvider;

    private Provider appStatesProvider;

    private Provider dependencyProvider;

    private Provider billingRepositoryProvider;

    private Provider billingProvider;

    private final AppComponent dependencies;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The presenter, User and AppStates providers are DoubleCheck, so each object is created on
     * the first inject and reused by later ones on this component. dependencyProvider is assigned
     * inside the nested call and is the only ApiClient source.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final TrackerModule billingModule,
            final AppStateModule userModule, final AppComponent dependencies) {
        this.userProvider = DoubleCheck.provider(UserFactory.create(userModule));
        this.appStatesProvider = DoubleCheck
                .provider(AppStatesFactory.create(userModule));
        this.billingProvider = DoubleCheck.provider(TrackerServiceFactory.create(billingModule,
                billingRepositoryProvider = DoubleCheck.provider(TrackerParamsFactory.create(
                        billingModule, dependencyProvider = new DependencyProvider(
                                dependencies)))));
    }

    private TRKL_VendorBillingSchedulerActivity injectVendorBillingScheduler(
            TRKL_VendorBillingSchedulerActivity instance) {
        // The cast must match what the TrackerServiceFactory provider yields; a mismatch fails
        // with ClassCastException here, at injection.
        VendorBillingSchedulerActivityInjector.injectStatusReportPresenter(instance,
                (StatusReportPresenter) this.billingProvider.get());
        VendorBillingSchedulerActivityInjector.injectUser(instance,
                (User) this.userProvider.get());
        // Gson is requested from the parent on every inject. A null result throws
        // NullPointerException after the presenter and User are already set.
        VendorBillingSchedulerActivityInjector.injectGson(instance,
                (Gson) Preconditions.checkNotNull(this.dependencies.getGson(),
                        "Cannot return null from a non-@Nullable component method"));
        VendorBillingSchedulerActivityInjector.injectAppStates(instance,
                (AppStates) this.appStatesProvider.get());
        return instance;
    }

    @Override
    public void inject(final TRKL_VendorBillingSchedulerActivity instance) {
        injectVendorBillingScheduler(instance);
    }

    private VendorBillingComponent(TrackerModule billingModule,
            AppStateModule userModule, final AppComponent dependencies) {

        // The parent is stored before initialize so injection can read getGson(); initialize works
        // from the parameter.
        this.dependencies = dependencies;

        initialize(billingModule, userModule, dependencies);
    }

    public static final class Builder {
        private TrackerModule billingModule;

        private AppStateModule userModule;

        private AppComponent dependencies;

        public Builder setDependency(final AppComponent dependencies) {
            this.dependencies = (AppComponent) Preconditions.checkNotNull(dependencies);
            return this;
        }

        /**
         * Unset modules become new defaults kept in the builder. A missing AppComponent makes
         * checkBuilderRequirement throw IllegalStateException.
         */
        public app.di2.VendorBillingSchedulerActivityInjector build() {
            if (billingModule == null) {
                this.billingModule = new TrackerModule();
            }
            if (userModule == null) {
                this.userModule = new AppStateModule();
            }
            Preconditions.checkBuilderRequirement(dependencies, AppComponent.class);
            return new VendorBillingComponent(billingModule, userModule,
                    dependencies);
        }

        public Builder setUserModule(final AppStateModule userModule) {
            this.userModule = (AppStateModule) Preconditions.checkNotNull(userModule);
            return this;
        }

        /**
         * Rejects null with NullPointerException; if this is never called, build() creates a
         * default TrackerModule.
         */
        public Builder setBillingModule(final TrackerModule billingModule) {
            this.billingModule = (TrackerModule) Preconditions.checkNotNull(billingModule);
            return this;
        }

        private Builder() {
        }
    }

    /**
     * Each get() calls getRepository() on the parent with no caching and rejects null with
     * NullPointerException.
     */
    private static class DependencyProvider implements Provider<ApiClient> {
        private final AppComponent dependencies;

        DependencyProvider(final AppComponent dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public ApiClient get() {
            return (ApiClient) Preconditions.checkNotNull(dependencies.getRepository(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
