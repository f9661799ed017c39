/*
 * Supplies TrackListPresenter. get() takes a ReportWindowRequests from the held provider, and
 * providePositionService has PositionModule wrap it in a new presenter, after which the result is
 * null-checked.
 */
package app.di;

import app.presenter.TrackListPresenter;
import app.request.ReportWindowRequests;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PositionServiceFactory implements Provider {

  private final PositionModule module;
  private final Provider<ReportWindowRequests> provider;

  public PositionServiceFactory(PositionModule module, Provider<ReportWindowRequests> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static PositionServiceFactory create(PositionModule module,
      Provider<ReportWindowRequests> provider) {
    return new PositionServiceFactory(module, provider);
  }

  public static TrackListPresenter providePositionService(PositionModule instance,
                                                          ReportWindowRequests positionParams) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePositionService(positionParams), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TrackListPresenter get() {
    // The provider is asked first; if it throws, no presenter is built.
    return providePositionService(module, provider.get());
  }
}
