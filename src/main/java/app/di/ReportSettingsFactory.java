package app.di;

import app.model.Dependencies;
import app.request.ReportSettings;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies ReportSettings built from the Dependencies the delegate returns.
 */
public final class ReportSettingsFactory implements Provider<ReportSettings> {
  private final ReportModule module;

  private final Provider delegate;

  public ReportSettingsFactory(ReportModule module, Provider delegate) {
    this.module = module;
    this.delegate = delegate;
  }

  public static ReportSettingsFactory create(ReportModule module, Provider delegate) {
    return new ReportSettingsFactory(module, delegate);
  }

  public static ReportSettings proxyProvideReportSettings(ReportModule instance,
      Dependencies dependencies) {
    // A null from provideReportSettings throws here, so get never returns null.
    return Preconditions.checkNotNull(instance.provideReportSettings(dependencies), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ReportSettings get() {
    // The delegate must produce a Dependencies instance, or this cast throws ClassCastException.
    return proxyProvideReportSettings(module, (Dependencies) delegate.get());
  }
}
