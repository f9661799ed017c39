/*
 * Builds a DevicePresenter per get() call: a DeviceRequests comes from the stored provider,
 * VehicleModule2.provideVehicleInteractor wraps it, and a null result is rejected.
 */
package app.di;

import app.presenter.DevicePresenter;
import app.request.DeviceRequests;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VehicleInteractorFactory implements Provider<DevicePresenter> {
    private final VehicleModule2 module;

    private final Provider<DeviceRequests> provider;

    public VehicleInteractorFactory(VehicleModule2 module, Provider<DeviceRequests> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static VehicleInteractorFactory create(VehicleModule2 module, Provider<DeviceRequests> provider) {
        return new VehicleInteractorFactory(module, provider);
    }

    /**
     * Static so the checked module call works without a factory; null throws NullPointerException
     * carrying this message.
     */
    public static DevicePresenter provideVehicleInteractor(VehicleModule2 instance, DeviceRequests provider) {
        return Preconditions.checkNotNull(instance.provideVehicleInteractor(provider), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DevicePresenter get() {
        // A new presenter results from every call, since the module always uses new.
        return provideVehicleInteractor(module, provider.get());
    }
}
