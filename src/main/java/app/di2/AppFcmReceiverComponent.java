/*
 * Fills an AppFcmReceiverData object with the current user, app states, FCM token data, a Gson
 * instance and a token presenter. The Builder gathers two modules and the required parent
 * AppComponent. The private constructor wires a chain of providers once, and each
 * injectFcmReceiverData call reads from those providers and passes the values to the static
 * methods of AppFcmReceiverDataInjector. DoubleCheck-wrapped providers create their value on the
 * first get and reuse it afterwards, so every object filled through one component instance shares
 * the same user, states, token data and presenter.
 */
package app.di2;

import app.di.AppStateModule;
import app.di.AppStatesFactory;
import app.di.DeviceModule;
import app.di.DeviceSettingsFactory;
import app.di.DeviceStoreFactory;
import app.di.FcmTokenDataFactory;
import app.di.UserFactory;
import app.fcm.AppFcmReceiverDataInjector;
import app.presenter.FcmTokenPresenter;
import app.model.ApiClient;

import com.soltaro.android.gpstracker.fcm.AppFcmReceiverData;
import com.soltaro.android.gpstracker.mvp.model.FcmTokenData;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Instances come only from builder().build(), because the constructor is private.
 */
public final class AppFcmReceiverComponent implements FcmReceiverInjector {

    /**
     * The provider fields are raw javax.inject.Provider values, so get returns Object and
     * injectData casts each one. They are assigned once in initialize and never reassigned.
     */
    private Provider userProvider;

    private Provider appStatesProvider;

    private Provider fcmTokenDataProvider;

    private Provider apiClientProvider;

    private Provider deviceSettingsProvider;

    private Provider fcmTokenPresenterProvider;

    /**
     * Kept for the Gson lookup, which runs again on every injection because Gson is not cached in
     * this component.
     */
    private final AppComponent appComponent;

    private AppFcmReceiverComponent(AppStateModule appStateModuleParam,
        DeviceModule deviceModuleParam, AppComponent appComponent) {
        this.appComponent = appComponent;
        initialize(appStateModuleParam, deviceModuleParam, appComponent);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final AppStateModule appStateModuleParam,
        final DeviceModule deviceModuleParam, final AppComponent appComponent) {
        // User, app states and token data all come from the same AppStateModule instance.
        // DoubleCheck makes each one a single value per component, created on its first get.
        this.userProvider = DoubleCheck.provider(UserFactory.create(appStateModuleParam));
        this.appStatesProvider = DoubleCheck.provider(AppStatesFactory.create(appStateModuleParam));
        this.fcmTokenDataProvider = DoubleCheck.provider(FcmTokenDataFactory.create(appStateModuleParam));
        // Not wrapped in DoubleCheck, so every get asks the parent component for its repository
        // again. A null repository throws NullPointerException.
        this.apiClientProvider = new ComponentProvider(appComponent);
        // Must follow the apiClientProvider assignment, because the factory receives the field's
        // value at this moment. Reordered, it would be handed null.
        this.deviceSettingsProvider = DoubleCheck.provider(DeviceSettingsFactory.create(deviceModuleParam, apiClientProvider));
        // Built from the device settings provider, so it must come after that assignment. Its
        // value is cast to FcmTokenPresenter when injected.
        this.fcmTokenPresenterProvider = DoubleCheck.provider(DeviceStoreFactory.create(deviceModuleParam, deviceSettingsProvider));
    }

    /**
     * Returns the same object it was given after five setter calls. The first call to each cached
     * provider creates that value, and later calls reuse it.
     */
    private AppFcmReceiverData injectData(AppFcmReceiverData data) {
        AppFcmReceiverDataInjector.injectCurrentUser(data, (User) userProvider.get());
        AppFcmReceiverDataInjector.injectAppStates(data, (AppStates) appStatesProvider.get());
        AppFcmReceiverDataInjector.injectFcmTokenData(data, (FcmTokenData) fcmTokenDataProvider.get());
        // If getGson returns null, NullPointerException is thrown here. At that point user, states
        // and token data are already set, but the presenter is not.
        AppFcmReceiverDataInjector.injectGson(data, Preconditions.checkNotNull(appComponent.getGson(),"Cannot return null from a non-@Nullable component method"));
        AppFcmReceiverDataInjector.injectTokenPresenter(data, (FcmTokenPresenter) fcmTokenPresenterProvider.get());
        return data;
    }

    @Override
    public void injectFcmReceiverData(AppFcmReceiverData data) {
        injectData(data);
    }

    // Supplies the ApiClient exposed by the parent component.
    private static class ComponentProvider implements Provider {

        private final AppComponent appComponent;

        ComponentProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Narrows the raw Provider's Object return type to ApiClient, which Java allows as a
         * covariant override.
         */
        @Override
        public ApiClient get() {
            return Preconditions.checkNotNull(appComponent.getRepository(),"Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Every setter rejects null with NullPointerException and returns the builder for chaining, so
     * leaving a module unset is the only way to get its default.
     */
    public static final class Builder {

        private AppStateModule appStateModule;

        private DeviceModule deviceModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Modules left unset are replaced by new default instances, but AppComponent has no
         * default. If it was never supplied, checkBuilderRequirement throws IllegalStateException.
         * The defaults stay stored, so a second build shares the module objects but gets its own
         * cached providers.
         */
        public FcmReceiverInjector build() {
            if (appStateModule == null) {
                this.appStateModule = new AppStateModule();
            }
            if (deviceModule == null) {
                this.deviceModule = new DeviceModule();
            }
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new AppFcmReceiverComponent(appStateModule, deviceModule, appComponent);
        }

        public Builder deviceModule(DeviceModule deviceModule) {
            this.deviceModule = Preconditions.checkNotNull(deviceModule);
            return this;
        }

        public Builder appStateModule(AppStateModule appStateModule) {
            this.appStateModule = Preconditions.checkNotNull(appStateModule);
            return this;
        }
    }
}
