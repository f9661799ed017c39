/*
 * Builds a SinceRequests per get() call from an ApiClient taken from the stored provider, via
 * TrackingModule.provideTrackingRepository; TrackingInteractorFactory can take such a factory as
 * its provider.
 */
package app.di;

import app.model.ApiClient;
import app.request.SinceRequests;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TrackingRepositoryFactory implements Provider<SinceRequests> {
  private final TrackingModule module;

  private final Provider<ApiClient> provider;

  public TrackingRepositoryFactory(TrackingModule module, Provider<ApiClient> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static TrackingRepositoryFactory create(TrackingModule module,
      Provider<ApiClient> provider) {
    return new TrackingRepositoryFactory(module, provider);
  }

  /**
   * A null module result throws NullPointerException with the given message.
   */
  public static SinceRequests provideTrackingRepository(TrackingModule instance,
      ApiClient provider) {
    return Preconditions.checkNotNull(instance.provideTrackingRepository(provider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SinceRequests get() {
    // The ApiClient provider is queried on every call.
    return provideTrackingRepository(module, provider.get());
  }
}
