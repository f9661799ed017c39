package app.di;

import app.presenter.TrackStore;
import app.request.TrackSettings;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a TrackStore built from the TrackSettings the delegate returns.
 */
public final class TrackStoreFactory implements Provider<TrackStore> {
  private final TrackModule module;

  private final Provider delegate;

  public TrackStoreFactory(TrackModule module, Provider delegate) {
    this.module = module;
    this.delegate = delegate;
  }

  public static TrackStoreFactory create(TrackModule module, Provider delegate) {
    return new TrackStoreFactory(module, delegate);
  }

  public static TrackStore proxyProvideTrackStore(TrackModule instance, TrackSettings trackSettings) {
    // A null from provideTrackStore throws here, so get never returns null.
    return Preconditions.checkNotNull(instance.provideTrackStore(trackSettings), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TrackStore get() {
    // The delegate must produce a TrackSettings, or this cast throws ClassCastException.
    return proxyProvideTrackStore(module, (TrackSettings) delegate.get());
  }
}
