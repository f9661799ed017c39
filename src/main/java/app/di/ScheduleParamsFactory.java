/*
 * Supplies TimeWindowRequests. get() pulls an ApiClient from the held provider, and the static
 * provideScheduleParams hands it to SessionModule.provideSessionSettings, then null-checks the
 * result.
 */
package app.di;

import app.model.ApiClient;
import app.request.TimeWindowRequests;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ScheduleParamsFactory implements Provider {

  private final SessionModule module;
  private final Provider<ApiClient> provider;

  public ScheduleParamsFactory(SessionModule module, Provider<ApiClient> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ScheduleParamsFactory create(SessionModule module,
      Provider<ApiClient> provider) {
    return new ScheduleParamsFactory(module, provider);
  }

  public static TimeWindowRequests provideScheduleParams(SessionModule instance,
      ApiClient apiService) {
    // The module method is provideSessionSettings; a null return throws NullPointerException with
    // this message instead of reaching callers.
    return Preconditions.checkNotNull(instance.provideSessionSettings(apiService), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TimeWindowRequests get() {
    return provideScheduleParams(module, provider.get());
  }
}
