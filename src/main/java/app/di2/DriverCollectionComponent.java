/*
 * Supplies a TRKL_DriverCollectionActivity with two presenter objects, the current user, Gson and
 * app states. The Builder gathers a NotificationModule2, an AppStateModule, a TrackModule and the
 * required parent AppComponent. initialize builds two chains, each turning the parent's ApiClient
 * into an intermediate object and then into a value for the activity. injectDriverCollection
 * passes the values to the static setters of DriverCollectionActivityInjector. The DoubleCheck
 * wrappers keep one shared instance of each value per component.
 */
package app.di2;

import app.di.AppStateModule;
import app.di.AppStatesFactory;
import app.di.HandlerProviderFactory;
import app.di.NotificationInteractorFactory;
import app.di.NotificationModule2;
import app.di.TrackModule;
import app.di.TrackSettingsFactory;
import app.di.TrackStoreFactory;
import app.di.UserFactory;
import app.presenter.DeviceListPresenter2;
import app.presenter.DriverPresenter;
import app.model.ApiClient;

import com.soltaro.android.gpstracker.DriverCollectionActivityInjector;
import com.soltaro.android.gpstracker.TRKL_DriverCollectionActivity;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Instances come only from builder().build(), because the constructor is private.
 */
public final class DriverCollectionComponent implements DriverCollectionInjector {

    /**
     * Raw Provider fields assigned once in initialize. Their Object results are cast when
     * injected.
     */
    private Provider userProvider;

    private Provider appStatesProvider;

    private Provider apiClientProvider;

    private Provider handlerProvider;

    private Provider deviceListPresenterProvider;

    private Provider trackSettingsProvider;

    private Provider driverPresenterProvider;

    /**
     * Used at each injection to fetch Gson from the parent, since Gson is not cached here.
     */
    private final AppComponent appComponent;

    private DriverCollectionComponent(NotificationModule2 notificationModuleParam,
        AppStateModule appStateModuleParam, TrackModule trackModuleParam,
        AppComponent appComponent) {
        this.appComponent = appComponent;
        initialize(notificationModuleParam, appStateModuleParam, trackModuleParam, appComponent);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final NotificationModule2 notificationModuleParam,
        final AppStateModule appStateModuleParam, final TrackModule trackModuleParam,
        final AppComponent appComponent) {
        this.userProvider = DoubleCheck.provider(UserFactory.create(appStateModuleParam));
        this.appStatesProvider = DoubleCheck.provider(AppStatesFactory.create(appStateModuleParam));
        // Uncached, so every get calls the parent's getRepository. Both chains below are built on
        // it, so it must be assigned first.
        this.apiClientProvider = new ComponentProvider(appComponent);
        // Notification chain: the handler provider feeds the value later cast to
        // DeviceListPresenter2, so the handler must be assigned before it.
        this.handlerProvider = DoubleCheck.provider(HandlerProviderFactory.create(notificationModuleParam, apiClientProvider));
        this.deviceListPresenterProvider = DoubleCheck.provider(NotificationInteractorFactory.create(notificationModuleParam, handlerProvider));
        // Track chain: track settings feed the value cast to DriverPresenter. This factory also
        // needs apiClientProvider assigned above, or it would receive null.
        this.trackSettingsProvider = DoubleCheck.provider(TrackSettingsFactory.create(trackModuleParam, apiClientProvider));
        this.driverPresenterProvider = DoubleCheck.provider(TrackStoreFactory.create(trackModuleParam, trackSettingsProvider));
    }

    /**
     * Fills the activity in place and returns it. Gson is the fourth of five setters, so a null
     * from getGson leaves the presenter, callback and user set but app states unset.
     */
    private TRKL_DriverCollectionActivity injectActivity(TRKL_DriverCollectionActivity instance) {
        // The DeviceListPresenter2 from the notification chain goes in through setPresenter, and
        // the DriverPresenter from the track chain goes in through setCallback.
        DriverCollectionActivityInjector.setPresenter(instance, (DeviceListPresenter2) deviceListPresenterProvider.get());
        DriverCollectionActivityInjector.setCallback(instance, (DriverPresenter) driverPresenterProvider.get());
        DriverCollectionActivityInjector.setUser(instance, (User) userProvider.get());
        DriverCollectionActivityInjector.setGson(instance, Preconditions.checkNotNull(appComponent.getGson(),"Cannot return null from a non-@Nullable component method"));
        DriverCollectionActivityInjector.setStates(instance, (AppStates) appStatesProvider.get());
        return instance;
    }

    @Override
    public void injectDriverCollection(TRKL_DriverCollectionActivity activity) {
        injectActivity(activity);
    }

    // Supplies the ApiClient exposed by the parent component.
    private static class ComponentProvider implements Provider {

        private final AppComponent appComponent;

        ComponentProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Returns ApiClient in place of Provider's raw Object. It throws NullPointerException if
         * the parent gives null.
         */
        @Override
        public ApiClient get() {
            return Preconditions.checkNotNull(appComponent.getRepository(),"Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Setters reject null and return the builder. Any of the three modules left unset is created
     * fresh in build.
     */
    public static final class Builder {

        private NotificationModule2 notificationModule;

        private AppStateModule appStateModule;

        private TrackModule trackModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Creates missing modules with their no-argument constructors. checkBuilderRequirement
         * throws IllegalStateException if appComponent was never set. A second build reuses the
         * stored modules but builds a new provider graph.
         */
        public DriverCollectionInjector build() {
            if (notificationModule == null) {
                this.notificationModule = new NotificationModule2();
            }
            if (appStateModule == null) {
                this.appStateModule = new AppStateModule();
            }
            if (trackModule == null) {
                this.trackModule = new TrackModule();
            }
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DriverCollectionComponent(notificationModule, appStateModule, trackModule, appComponent);
        }

        public Builder notificationModule(NotificationModule2 notificationModule) {
            this.notificationModule = Preconditions.checkNotNull(notificationModule);
            return this;
        }

        public Builder trackModule(TrackModule trackModule) {
            this.trackModule = Preconditions.checkNotNull(trackModule);
            return this;
        }

        public Builder appStateModule(AppStateModule appStateModule) {
            this.appStateModule = Preconditions.checkNotNull(appStateModule);
            return this;
        }

        /**
         * The only setter whose value build requires.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
