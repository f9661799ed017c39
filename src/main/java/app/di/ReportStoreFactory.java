package app.di;

import app.presenter.ReportStore;
import app.request.ReportSettings;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies a ReportStore built from the ReportSettings the delegate returns.
 */
public final class ReportStoreFactory implements Provider<ReportStore> {
  private final ReportModule module;

  private final Provider delegate;

  public ReportStoreFactory(ReportModule module, Provider delegate) {
    this.module = module;
    this.delegate = delegate;
  }

  public static ReportStoreFactory create(ReportModule module, Provider delegate) {
    return new ReportStoreFactory(module, delegate);
  }

  public static ReportStore proxyProvideReportStore(ReportModule instance,
      ReportSettings reportSettings) {
    // A null from provideReportStore throws here, so get never returns null.
    return Preconditions.checkNotNull(instance.provideReportStore(reportSettings), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ReportStore get() {
    // The delegate must produce a ReportSettings, or this cast throws ClassCastException.
    return proxyProvideReportStore(module, (ReportSettings) delegate.get());
  }
}
