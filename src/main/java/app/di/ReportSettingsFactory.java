/*
 * Adapts ReportModule.provideReportSettings to a Provider. Each get takes an ApiClient from the
 * delegate and returns a fresh ReportConfigRequests built by the module.
 */
package app.di;

import app.model.ApiClient;
import app.request.ReportConfigRequests;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies ReportConfigRequests built from the ApiClient the delegate returns.
 */
public final class ReportSettingsFactory implements Provider<ReportConfigRequests> {
  private final ReportModule module;

  /**
   * Raw Provider, so its value type is checked only by the cast in get.
   */
  private final Provider delegate;

  public ReportSettingsFactory(ReportModule module, Provider delegate) {
    this.module = module;
    this.delegate = delegate;
  }

  public static ReportSettingsFactory create(ReportModule module, Provider delegate) {
    return new ReportSettingsFactory(module, delegate);
  }

  public static ReportConfigRequests proxyProvideReportSettings(ReportModule instance,
      ApiClient dependencies) {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideReportSettings(dependencies), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ReportConfigRequests get() {
    // The delegate must produce a ApiClient instance, or this cast throws ClassCastException.
    return proxyProvideReportSettings(module, (ApiClient) delegate.get());
  }
}
