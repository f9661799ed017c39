package app.di;

import app.model.Dependencies;
import app.request.GeofenceSettings;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies GeofenceSettings built from the Dependencies the delegate returns.
 */
public final class GeofenceSettingsFactory implements Provider<GeofenceSettings> {
  private final GeofenceModule module;

  private final Provider delegate;

  public GeofenceSettingsFactory(GeofenceModule module, Provider delegate) {
    this.module = module;
    this.delegate = delegate;
  }

  public static GeofenceSettingsFactory create(GeofenceModule module, Provider delegate) {
    return new GeofenceSettingsFactory(module, delegate);
  }

  public static GeofenceSettings proxyProvideGeofenceSettings(GeofenceModule instance,
      Dependencies dependencies) {
    // A null from provideGeofenceSettings throws here, so get never returns null.
    return Preconditions.checkNotNull(instance.provideGeofenceSettings(dependencies), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GeofenceSettings get() {
    // The delegate must produce a Dependencies instance, or this cast throws ClassCastException.
    return proxyProvideGeofenceSettings(module, (Dependencies) delegate.get());
  }
}
