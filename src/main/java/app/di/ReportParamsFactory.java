/*
 * Supplies LimitRequests. get() pulls an ApiClient from the held provider and passes it, with
 * ReportModule2, to provideReportParams, which builds a new LimitRequests and null-checks it.
 */
package app.di;

import app.model.ApiClient;
import app.request.LimitRequests;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ReportParamsFactory implements Provider {

  private final ReportModule2 module;
  private final Provider<ApiClient> provider;

  public ReportParamsFactory(ReportModule2 module, Provider<ApiClient> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ReportParamsFactory create(ReportModule2 module,
      Provider<ApiClient> provider) {
    return new ReportParamsFactory(module, provider);
  }

  public static LimitRequests provideReportParams(ReportModule2 instance,
                                                  ApiClient apiService) {
    // Throws NullPointerException with this message when the module returns null; otherwise
    // returns the value.
    return Preconditions.checkNotNull(instance.provideReportParams(apiService), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LimitRequests get() {
    return provideReportParams(module, provider.get());
  }
}
