/*
 * Supplies ReportExportRequests on demand. get() pulls an ApiClient from the held provider and
 * passes it, with the held AlarmModule, to the static provideAlarmParams, which calls the module
 * and refuses a null result.
 */
package app.di;

import app.model.ApiClient;
import app.request.ReportExportRequests;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AlarmParamsFactory implements Provider {

  private final AlarmModule module;
  private final Provider<ApiClient> provider;

  public AlarmParamsFactory(AlarmModule module, Provider<ApiClient> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static AlarmParamsFactory create(AlarmModule module,
      Provider<ApiClient> provider) {
    return new AlarmParamsFactory(module, provider);
  }

  public static ReportExportRequests provideAlarmParams(AlarmModule instance,
      ApiClient apiService) {
    // Preconditions.checkNotNull returns the value unchanged, or throws NullPointerException
    // carrying this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideAlarmParams(apiService), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ReportExportRequests get() {
    return provideAlarmParams(module, provider.get());
  }
}
