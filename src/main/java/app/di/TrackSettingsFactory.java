package app.di;

import app.model.Dependencies;
import app.request.TrackSettings;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies TrackSettings built from the Dependencies the delegate returns.
 */
public final class TrackSettingsFactory implements Provider<TrackSettings> {
  private final TrackModule module;

  private final Provider delegate;

  public TrackSettingsFactory(TrackModule module, Provider delegate) {
    this.module = module;
    this.delegate = delegate;
  }

  public static TrackSettingsFactory create(TrackModule module, Provider delegate) {
    return new TrackSettingsFactory(module, delegate);
  }

  public static TrackSettings proxyProvideTrackSettings(TrackModule instance, Dependencies dependencies) {
    // A null from provideTrackSettings throws here, so get never returns null.
    return Preconditions.checkNotNull(instance.provideTrackSettings(dependencies), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TrackSettings get() {
    // The delegate must produce a Dependencies instance, or this cast throws ClassCastException.
    return proxyProvideTrackSettings(module, (Dependencies) delegate.get());
  }
}
