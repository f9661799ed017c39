package app.di;

import app.presenter.DriverPresenter;
import app.request.DriverRequests;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a DriverPresenter built from the DriverRequests the delegate returns.
 */
public final class TrackStoreFactory implements Provider<DriverPresenter> {
  private final TrackModule module;

  private final Provider delegate;

  public TrackStoreFactory(TrackModule module, Provider delegate) {
    this.module = module;
    this.delegate = delegate;
  }

  public static TrackStoreFactory create(TrackModule module, Provider delegate) {
    return new TrackStoreFactory(module, delegate);
  }

  public static DriverPresenter proxyProvideTrackStore(TrackModule instance, DriverRequests trackSettings) {
    // A null from provideTrackStore throws here, so get never returns null.
    return Preconditions.checkNotNull(instance.provideTrackStore(trackSettings), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DriverPresenter get() {
    // The delegate must produce a DriverRequests, or this cast throws ClassCastException.
    return proxyProvideTrackStore(module, (DriverRequests) delegate.get());
  }
}
