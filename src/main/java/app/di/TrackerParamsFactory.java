/*
 * Supplies TransactionStatusRequests. get() pulls an ApiClient from the held provider and passes
 * it, with TrackerModule, to provideTrackerParams, which builds a new TransactionStatusRequests
 * and null-checks it.
 */
package app.di;

import app.model.ApiClient;
import app.request.TransactionStatusRequests;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TrackerParamsFactory implements Provider {

  private final TrackerModule module;
  private final Provider<ApiClient> provider;

  public TrackerParamsFactory(TrackerModule module, Provider<ApiClient> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static TrackerParamsFactory create(TrackerModule module,
      Provider<ApiClient> provider) {
    return new TrackerParamsFactory(module, provider);
  }

  public static TransactionStatusRequests provideTrackerParams(TrackerModule instance,
      ApiClient apiService) {
    // Throws NullPointerException with this message if the module returns null; otherwise returns
    // its value.
    return Preconditions.checkNotNull(instance.provideTrackerParams(apiService), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TransactionStatusRequests get() {
    return provideTrackerParams(module, provider.get());
  }
}
