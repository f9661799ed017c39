/*
 * Builds a LiveTrackingPresenter per get() call by fetching a SinceRequests from the stored
 * provider and passing it to TrackingModule.provideTrackingInteractor, rejecting a null result.
 */
package app.di;

import app.presenter.LiveTrackingPresenter;
import app.request.SinceRequests;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TrackingInteractorFactory implements Provider<LiveTrackingPresenter> {
  private final TrackingModule module;

  private final Provider<SinceRequests> provider;

  public TrackingInteractorFactory(TrackingModule module, Provider<SinceRequests> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static TrackingInteractorFactory create(TrackingModule module,
      Provider<SinceRequests> provider) {
    return new TrackingInteractorFactory(module, provider);
  }

  /**
   * Static so the checked call needs no factory instance; null throws NullPointerException with
   * this message.
   */
  public static LiveTrackingPresenter provideTrackingInteractor(TrackingModule instance,
      SinceRequests provider) {
    return Preconditions.checkNotNull(instance.provideTrackingInteractor(provider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LiveTrackingPresenter get() {
    // Every call builds a new presenter, as the module always uses new.
    return provideTrackingInteractor(module, provider.get());
  }
}
