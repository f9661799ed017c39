package app.di;

import app.model.ApiClient;
import app.request.DriverRequests;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies DriverRequests built from the ApiClient the delegate returns.
 */
public final class TrackSettingsFactory implements Provider<DriverRequests> {
  private final TrackModule module;

  private final Provider delegate;

  public TrackSettingsFactory(TrackModule module, Provider delegate) {
    this.module = module;
    this.delegate = delegate;
  }

  public static TrackSettingsFactory create(TrackModule module, Provider delegate) {
    return new TrackSettingsFactory(module, delegate);
  }

  public static DriverRequests proxyProvideTrackSettings(TrackModule instance, ApiClient dependencies) {
    // A null from provideTrackSettings throws here, so get never returns null.
    return Preconditions.checkNotNull(instance.provideTrackSettings(dependencies), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DriverRequests get() {
    // The delegate must produce a ApiClient instance, or this cast throws ClassCastException.
    return proxyProvideTrackSettings(module, (ApiClient) delegate.get());
  }
}
