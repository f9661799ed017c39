/*
 * Supplies a TRKL_DeviceExpiredOrToExpireActivity with User, Gson and AppStates. The builder
 * requires an AppComponent and creates an AppStateModule when none is set; the constructor stores
 * the parent and builds two cached providers from that module. inject then pushes the three values
 * through the static setters of DeviceExpiredInjector.
 */
package app.di2;

import app.di.AppStateModule;
import app.di.AppStatesFactory;
import app.di.UserFactory;

import com.google.gson.Gson;
import com.soltaro.android.gpstracker.DeviceExpiredInjector;
import com.soltaro.android.gpstracker.TRKL_DeviceExpiredOrToExpireActivity;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DeviceExpiredComponent
        implements DeviceExpiredActivityInjector {
    private Provider userProvider;

    private Provider appStatesProvider;

    private final AppComponent dependencies;

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppStateModule userModule, final AppComponent dependencies) {
        this.userProvider = DoubleCheck.provider(UserFactory.create(userModule));
        this.appStatesProvider = DoubleCheck
                .provider(AppStatesFactory.create(userModule));
    }

    private TRKL_DeviceExpiredOrToExpireActivity injectDeviceExpiredOrToExpire(
            TRKL_DeviceExpiredOrToExpireActivity instance) {
        DeviceExpiredInjector.setUser(instance, (User) this.userProvider.get());
        // Gson is fetched from the parent on each inject. A null result throws
        // NullPointerException after User has already been set.
        DeviceExpiredInjector.setGson(instance,
                (Gson) Preconditions.checkNotNull(this.dependencies.getGson(),
                        "Cannot return null from a non-@Nullable component method"));
        DeviceExpiredInjector.setAppStates(instance, (AppStates) this.appStatesProvider.get());
        return instance;
    }

    @Override
    public void inject(final TRKL_DeviceExpiredOrToExpireActivity instance) {
        injectDeviceExpiredOrToExpire(instance);
    }

    private DeviceExpiredComponent(AppStateModule userModule, final AppComponent dependencies) {

        this.dependencies = dependencies;

        initialize(userModule, dependencies);
    }

    public static final class Builder {
        private AppStateModule userModule;

        private AppComponent dependencies;

        public Builder setDependency(final AppComponent dependencies) {
            this.dependencies = (AppComponent) Preconditions.checkNotNull(dependencies);
            return this;
        }

        /**
         * A missing AppStateModule is created here. A missing AppComponent makes
         * checkBuilderRequirement throw IllegalStateException.
         */
        public DeviceExpiredActivityInjector build() {
            if (userModule == null) {
                this.userModule = new AppStateModule();
            }
            Preconditions.checkBuilderRequirement(dependencies, AppComponent.class);
            return new DeviceExpiredComponent(userModule, dependencies);
        }

        public Builder setUserModule(final AppStateModule userModule) {
            this.userModule = (AppStateModule) Preconditions.checkNotNull(userModule);
            return this;
        }

        private Builder() {
        }
    }
}
