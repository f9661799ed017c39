/*
 * Supplies ReportWindowRequests. get() pulls an ApiClient from the held provider, and the static
 * providePositionParams has PositionModule wrap it, then null-checks the result.
 */
package app.di;

import app.model.ApiClient;
import app.request.ReportWindowRequests;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PositionParamsFactory implements Provider {

  private final PositionModule module;
  private final Provider<ApiClient> provider;

  public PositionParamsFactory(PositionModule module, Provider<ApiClient> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static PositionParamsFactory create(PositionModule module,
      Provider<ApiClient> provider) {
    return new PositionParamsFactory(module, provider);
  }

  public static ReportWindowRequests providePositionParams(PositionModule instance,
                                                           ApiClient apiService) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.providePositionParams(apiService), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ReportWindowRequests get() {
    // Each call builds a new ReportWindowRequests, since the module method constructs one every
    // time.
    return providePositionParams(module, provider.get());
  }
}
