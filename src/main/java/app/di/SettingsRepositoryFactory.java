/*
 * Builds a ReportSchedulerRequests on each get() call from an ApiClient pulled from the stored
 * provider, via HistoryModule.provideHistoryParams; SettingsInteractorFactory can use such a
 * factory as its provider.
 */
package app.di;

import app.model.ApiClient;
import app.request.ReportSchedulerRequests;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SettingsRepositoryFactory implements Provider<ReportSchedulerRequests> {
  private final HistoryModule module;

  private final Provider<ApiClient> provider;

  public SettingsRepositoryFactory(HistoryModule module, Provider<ApiClient> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static SettingsRepositoryFactory create(HistoryModule module,
      Provider<ApiClient> provider) {
    return new SettingsRepositoryFactory(module, provider);
  }

  /**
   * A null from the module throws NullPointerException with the given message.
   */
  public static ReportSchedulerRequests provideSettingsRepository(HistoryModule instance,
      ApiClient provider) {
    return Preconditions.checkNotNull(instance.provideHistoryParams(provider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ReportSchedulerRequests get() {
    // The ApiClient provider is asked again on each call.
    return provideSettingsRepository(module, provider.get());
  }
}
