/*
 * Builds a PermissionRequests per get() call by taking an ApiClient from the stored provider and
 * passing it to GeofenceModule3.provideGeofenceRepository; GeofenceInteractorFactory can take such
 * a factory as its provider.
 */
package app.di;

import app.model.ApiClient;
import app.request.PermissionRequests;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GeofenceRepositoryFactory implements Provider<PermissionRequests> {
    private final GeofenceModule3 module;

    private final Provider<ApiClient> provider;

    public GeofenceRepositoryFactory(GeofenceModule3 module, Provider<ApiClient> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static GeofenceRepositoryFactory create(GeofenceModule3 module, Provider<ApiClient> provider) {
        return new GeofenceRepositoryFactory(module, provider);
    }

    /**
     * A null module result throws NullPointerException with the given message.
     */
    public static PermissionRequests provideGeofenceRepository(GeofenceModule3 instance, ApiClient provider) {
        return Preconditions.checkNotNull(instance.provideGeofenceRepository(provider), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PermissionRequests get() {
        // Repeated calls give distinct objects, because the module always uses new.
        return provideGeofenceRepository(module, provider.get());
    }
}
