/*
 * Wires LimitRequests into UserListPresenter2. The static provideReportService calls ReportModule2
 * and null-checks the result, while get() just supplies the held module and a value from the
 * provider.
 */
package app.di;

import app.presenter.UserListPresenter2;
import app.request.LimitRequests;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provider of UserListPresenter2 from ReportModule2; each get() pulls LimitRequests from its provider
 * and builds again.
 */
public final class ReportServiceFactory implements Provider {

  private final ReportModule2 module;
  /**
   * Queried once per get(), so whether presenters share a LimitRequests depends on this provider.
   */
  private final Provider<LimitRequests> provider;

  public ReportServiceFactory(ReportModule2 module, Provider<LimitRequests> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ReportServiceFactory create(ReportModule2 module,
      Provider<LimitRequests> provider) {
    return new ReportServiceFactory(module, provider);
  }

  public static UserListPresenter2 provideReportService(ReportModule2 instance,
                                                   LimitRequests reportParams) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideReportService(reportParams), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UserListPresenter2 get() {
    return provideReportService(module, provider.get());
  }
}
