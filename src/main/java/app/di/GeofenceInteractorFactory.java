/*
 * Builds a PermissionPresenter per get() call: a PermissionRequests comes from the stored
 * provider, GeofenceModule3.provideGeofenceInteractor wraps it, and a null result is rejected.
 */
package app.di;

import app.presenter.PermissionPresenter;
import app.request.PermissionRequests;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GeofenceInteractorFactory implements Provider<PermissionPresenter> {
    private final GeofenceModule3 module;

    private final Provider<PermissionRequests> provider;

    public GeofenceInteractorFactory(GeofenceModule3 module, Provider<PermissionRequests> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static GeofenceInteractorFactory create(GeofenceModule3 module, Provider<PermissionRequests> provider) {
        return new GeofenceInteractorFactory(module, provider);
    }

    /**
     * Static so the checked module call works without a factory instance; a null return throws
     * NullPointerException with this message.
     */
    public static PermissionPresenter provideGeofenceInteractor(GeofenceModule3 instance, PermissionRequests provider) {
        return Preconditions.checkNotNull(instance.provideGeofenceInteractor(provider), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PermissionPresenter get() {
        // Each call creates a new presenter, since the module always uses new.
        return provideGeofenceInteractor(module, provider.get());
    }
}
