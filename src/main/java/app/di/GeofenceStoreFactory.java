package app.di;

import app.presenter.GeofenceStore;
import app.request.GeofenceSettings;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a GeofenceStore built from the GeofenceSettings the delegate returns.
 */
public final class GeofenceStoreFactory implements Provider<GeofenceStore> {
  private final GeofenceModule module;

  private final Provider delegate;

  public GeofenceStoreFactory(GeofenceModule module, Provider delegate) {
    this.module = module;
    this.delegate = delegate;
  }

  public static GeofenceStoreFactory create(GeofenceModule module, Provider delegate) {
    return new GeofenceStoreFactory(module, delegate);
  }

  public static GeofenceStore proxyProvideGeofenceStore(GeofenceModule instance,
      GeofenceSettings geofenceSettings) {
    // A null from provideGeofenceStore throws here, so get never returns null.
    return Preconditions.checkNotNull(instance.provideGeofenceStore(geofenceSettings), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GeofenceStore get() {
    // The delegate must produce a GeofenceSettings, or this cast throws ClassCastException.
    return proxyProvideGeofenceStore(module, (GeofenceSettings) delegate.get());
  }
}
