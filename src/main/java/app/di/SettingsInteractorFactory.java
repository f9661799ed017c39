/*
 * Builds a ReportSchedulersPresenter on each get() call: a ReportSchedulerRequests comes from the
 * stored provider, HistoryModule.provideHistoryService receives it, and a null result is rejected.
 */
package app.di;

import app.presenter.ReportSchedulersPresenter;
import app.request.ReportSchedulerRequests;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SettingsInteractorFactory implements Provider<ReportSchedulersPresenter> {
  private final HistoryModule module;

  private final Provider<ReportSchedulerRequests> provider;

  public SettingsInteractorFactory(HistoryModule module,
      Provider<ReportSchedulerRequests> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static SettingsInteractorFactory create(HistoryModule module,
      Provider<ReportSchedulerRequests> provider) {
    return new SettingsInteractorFactory(module, provider);
  }

  /**
   * Static so callers can run the null-checked module call without a factory; null throws
   * NullPointerException with this message.
   */
  public static ReportSchedulersPresenter provideSettingsInteractor(HistoryModule instance,
      ReportSchedulerRequests provider) {
    return Preconditions.checkNotNull(instance.provideHistoryService(provider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ReportSchedulersPresenter get() {
    // Fetches the dependency afresh from the provider each time.
    return provideSettingsInteractor(module, provider.get());
  }
}
