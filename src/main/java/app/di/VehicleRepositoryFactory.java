/*
 * Builds a DeviceRequests per get() call from an ApiClient taken from the stored provider, via
 * VehicleModule2.provideVehicleRepository; VehicleInteractorFactory can take such a factory as its
 * provider.
 */
package app.di;

import app.model.ApiClient;
import app.request.DeviceRequests;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class VehicleRepositoryFactory implements Provider<DeviceRequests> {
    private final VehicleModule2 module;

    private final Provider<ApiClient> provider;

    public VehicleRepositoryFactory(VehicleModule2 module, Provider<ApiClient> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static VehicleRepositoryFactory create(VehicleModule2 module, Provider<ApiClient> provider) {
        return new VehicleRepositoryFactory(module, provider);
    }

    /**
     * A null from the module throws NullPointerException with the given message.
     */
    public static DeviceRequests provideVehicleRepository(VehicleModule2 instance, ApiClient provider) {
        return Preconditions.checkNotNull(instance.provideVehicleRepository(provider), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DeviceRequests get() {
        // Distinct objects result from repeated calls, because the module always uses new.
        return provideVehicleRepository(module, provider.get());
    }
}
