/*
 * Hand-written Dagger-style component that injects the points transaction activity. Builder fills
 * in default modules, requires the parent AppComponent and passes all three to the private
 * constructor. initialize wraps four factories in DoubleCheck, so each binding is built once per
 * component instance and reused across injections. ApiClient and Gson are not stored here; both
 * are read from the parent when needed. injectPointsTransactionActivity writes the presenter,
 * user, Gson and app states into the activity through PointsTransactionActivityInjector.
 */
package app.di2;

import app.di.AppStateModule;
import app.di.AppStatesFactory;
import app.di.ClientModule;
import app.di.ClientSettingsFactory;
import app.di.ClientStoreFactory;
import app.di.UserFactory;
import app.model.ApiClient;
import app.presenter.ReportPresenter;

import com.soltaro.android.gpstracker.PointsTransactionActivityInjector;
import com.soltaro.android.gpstracker.TRKL_PointsTransactionActivity;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Component for the points transaction screen: one scoped ReportPresenter chain from the client
 * module, plus User and AppStates, per component instance.
 */
public final class PointsTransactionComponentImpl implements PointsTransactionComponent {
    /**
     * Raw Provider fields; their values are cast back to concrete types in injectActivity.
     */
    private Provider userProvider;

    private Provider appStatesProvider;

    private Provider clientSettingsProvider;

    private Provider reportPresenterProvider;

    /**
     * Parent component, read again on every injection for Gson and, through ApiClientProvider, for
     * the ApiClient.
     */
    private final AppComponent appComponent;

    private PointsTransactionComponentImpl(ClientModule clientModule, AppStateModule appStateModule,
            AppComponent appComponent) {
        this.appComponent = appComponent;
        // Must run inside the constructor, because the provider fields stay null until initialize
        // assigns them.
        initialize(clientModule, appStateModule, appComponent);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The settings provider must exist before the presenter provider that wraps it.
     */
    private void initialize(final ClientModule clientModule, final AppStateModule appStateModule,
            final AppComponent appComponent) {
        // DoubleCheck memoizes: the first get() builds the value, and later calls on this
        // component return that same instance.
        this.userProvider = DoubleCheck.provider(UserFactory.create(appStateModule));
        this.appStatesProvider = DoubleCheck.provider(AppStatesFactory.create(appStateModule));
        // The ApiClient is wrapped in a provider rather than fetched now, so the parent is asked
        // for it only when the settings are first built.
        this.clientSettingsProvider = DoubleCheck.provider(ClientSettingsFactory.create(clientModule,
                new ApiClientProvider(appComponent)));
        // Wraps the memoized settings provider; injectActivity casts this provider's value to
        // ReportPresenter.
        this.reportPresenterProvider = DoubleCheck.provider(ClientStoreFactory.create(clientModule, clientSettingsProvider));
    }

    private TRKL_PointsTransactionActivity injectActivity(TRKL_PointsTransactionActivity instance) {
        // The first injection builds the presenter and, through it, the settings chain that
        // reaches the parent's ApiClient. Later injections reuse the same presenter.
        PointsTransactionActivityInjector.setPresenter(instance, (ReportPresenter) reportPresenterProvider.get());
        PointsTransactionActivityInjector.setUser(instance, (User) userProvider.get());
        // Gson is taken from the parent on every injection and never cached here. A null from the
        // parent throws NullPointerException with this message.
        PointsTransactionActivityInjector.setGson(instance,
                Preconditions.checkNotNull(appComponent.getGson(), "Cannot return null from a non-@Nullable component method"));
        PointsTransactionActivityInjector.setStates(instance, (AppStates) appStatesProvider.get());
        return instance;
    }

    @Override
    public void injectPointsTransactionActivity(TRKL_PointsTransactionActivity activity) {
        injectActivity(activity);
    }

    public static final class Builder {
        private ClientModule clientModule;

        private AppStateModule appStateModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Modules left unset get defaults; a missing AppComponent makes build() throw
         * IllegalStateException.
         */
        public PointsTransactionComponent build() {
            // Defaults are created only inside build(), so a module set earlier through its setter
            // is kept.
            if (clientModule == null) {
                this.clientModule = new ClientModule();
            }
            if (appStateModule == null) {
                this.appStateModule = new AppStateModule();
            }
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new PointsTransactionComponentImpl(clientModule, appStateModule, appComponent);
        }

        public Builder clientModule(ClientModule clientModule) {
            // Each setter rejects null at once with NullPointerException, so build() can only find
            // appComponent null if its setter was never called.
            this.clientModule = Preconditions.checkNotNull(clientModule);
            return this;
        }

        public Builder appStateModule(AppStateModule appStateModule) {
            this.appStateModule = Preconditions.checkNotNull(appStateModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Asks the parent for its ApiClient on every get() and rejects null.
     */
    private static class ApiClientProvider implements Provider<ApiClient> {
        private final AppComponent appComponent;

        ApiClientProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ApiClient get() {
            return Preconditions.checkNotNull(appComponent.getRepository(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
