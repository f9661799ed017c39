/*
 * Adapts ReportModule.provideReportStore to a Provider. Each get takes ReportConfigRequests from
 * the delegate and returns a new MapPlaybackPresenter made by the module, with nothing cached.
 */
package app.di;

import app.presenter.MapPlaybackPresenter;
import app.request.ReportConfigRequests;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a MapPlaybackPresenter built from the ReportConfigRequests the delegate returns.
 */
public final class ReportStoreFactory implements Provider<MapPlaybackPresenter> {
  private final ReportModule module;

  /**
   * Raw Provider; only the cast in get checks that it yields ReportConfigRequests.
   */
  private final Provider delegate;

  public ReportStoreFactory(ReportModule module, Provider delegate) {
    this.module = module;
    this.delegate = delegate;
  }

  public static ReportStoreFactory create(ReportModule module, Provider delegate) {
    return new ReportStoreFactory(module, delegate);
  }

  public static MapPlaybackPresenter proxyProvideReportStore(ReportModule instance,
      ReportConfigRequests reportSettings) {
    // Null from the module raises NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideReportStore(reportSettings), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MapPlaybackPresenter get() {
    // The delegate must produce a ReportConfigRequests, or this cast throws ClassCastException.
    return proxyProvideReportStore(module, (ReportConfigRequests) delegate.get());
  }
}
