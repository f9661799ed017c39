/*
 * Supplies a TRKL_VendorAccountTransactionActivity with a TransactionReportPresenter, User, Gson
 * and AppStates. The builder requires an AppComponent and creates a GeofenceModule and an
 * AppStateModule when they are unset. The constructor stores the parent and calls initialize, and
 * injectVendorAccountTransaction pushes each value through the static methods of
 * VendorAccountTransactionActivityInjector. The presenter comes from a cached GeofenceStoreFactory
 * provider built over a cached GeofenceSettingsFactory provider, which draws its ApiClient from
 * the parent through DependencyProvider.
 */
package app.di2;

import app.di.AppStateModule;
import app.di.AppStatesFactory;
import app.di.GeofenceModule;
import app.di.GeofenceSettingsFactory;
import app.di.GeofenceStoreFactory;
import app.di.UserFactory;
import app.model.ApiClient;
import app.presenter.TransactionReportPresenter;

import com.google.gson.Gson;
import com.soltaro.android.gpstracker.TRKL_VendorAccountTransactionActivity;
import com.soltaro.android.gpstracker.VendorAccountTransactionActivityInjector;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VendorTransactionComponent implements VendorAccountTransactionInjector
{
    private Provider userProvider;

    private Provider appStatesProvider;

    /**
     * Created inside initialize and used only by the inner GeofenceSettingsFactory provider.
     */
    private Provider dependencyProvider;

    private Provider transactionRepositoryProvider;

    private Provider transactionProvider;

    private final AppComponent dependencies;

    public static Builder builder()
    {
        return new Builder();
    }

    /**
     * Because of DoubleCheck wrapping, the presenter, User and AppStates providers each run their
     * factory once per component, so repeated injections receive the same objects.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final GeofenceModule transactionModule, final AppStateModule userModule,
            final AppComponent dependencies)
    {
        this.userProvider = DoubleCheck.provider(UserFactory.create(userModule));
        this.appStatesProvider = DoubleCheck.provider(AppStatesFactory.create(userModule));
        // The nested assignments must run inside out: dependencyProvider first, then the
        // GeofenceSettingsFactory provider, then the GeofenceStoreFactory provider that consumes
        // it.
        this.transactionProvider = DoubleCheck.provider(GeofenceStoreFactory.create(transactionModule,
                transactionRepositoryProvider = DoubleCheck.provider(GeofenceSettingsFactory.create(transactionModule,
                        dependencyProvider = new DependencyProvider(dependencies)))));
    }

    private TRKL_VendorAccountTransactionActivity injectVendorAccountTransaction2(
            TRKL_VendorAccountTransactionActivity instance)
    {
        // The cast must match what the GeofenceStoreFactory provider yields; a mismatch fails with
        // ClassCastException here, at injection, not at construction.
        VendorAccountTransactionActivityInjector.injectTransactionReportPresenter(instance,
                (TransactionReportPresenter) this.transactionProvider.get());
        VendorAccountTransactionActivityInjector.injectUser(instance, (User) this.userProvider.get());
        // Gson is fetched from the parent on every injection. A null result throws
        // NullPointerException after the presenter and User have already been set.
        VendorAccountTransactionActivityInjector.injectGson(instance,
                (Gson) Preconditions.checkNotNull(this.dependencies.getGson(), "Cannot return null from a non-@Nullable component method"));
        VendorAccountTransactionActivityInjector.injectAppStates(instance, (AppStates) this.appStatesProvider.get());
        return instance;
    }

    @Override
    public void injectVendorAccountTransaction(final TRKL_VendorAccountTransactionActivity instance)
    {
        injectVendorAccountTransaction2(instance);
    }

    private VendorTransactionComponent(GeofenceModule transactionModule, AppStateModule userModule,
            final AppComponent dependencies)
    {

        // The parent is stored first so injection can read getGson(); initialize receives it as an
        // argument.
        this.dependencies = dependencies;

        initialize(transactionModule, userModule, dependencies);
    }

    public static final class Builder
    {
        private GeofenceModule transactionModule;

        private AppStateModule userModule;

        private AppComponent dependencies;

        public Builder setDependency(final AppComponent dependencies)
        {
            this.dependencies = (AppComponent) Preconditions.checkNotNull(dependencies);
            return this;
        }

        /**
         * Unset modules are replaced by new defaults kept in the builder, so a second build()
         * shares them but gets fresh cached providers. A missing AppComponent throws
         * IllegalStateException.
         */
        public VendorAccountTransactionInjector build()
        {
            if (transactionModule == null)
            {
                this.transactionModule = new GeofenceModule();
            }
            if (userModule == null)
            {
                this.userModule = new AppStateModule();
            }
            Preconditions.checkBuilderRequirement(dependencies, AppComponent.class);
            return new VendorTransactionComponent(transactionModule, userModule, dependencies);
        }

        public Builder setUserModule(final AppStateModule userModule)
        {
            this.userModule = (AppStateModule) Preconditions.checkNotNull(userModule);
            return this;
        }

        public Builder setTransactionModule(final GeofenceModule transactionModule)
        {
            this.transactionModule = (GeofenceModule) Preconditions.checkNotNull(transactionModule);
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
