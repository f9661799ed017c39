/*
 * Supplies ReportPresenter2 on demand. get() takes a ReportExportRequests from the held provider,
 * and the static provideAlarmService hands it to AlarmModule and null-checks the presenter.
 */
package app.di;

import app.presenter.ReportPresenter2;
import app.request.ReportExportRequests;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AlarmServiceFactory implements Provider {

  private final AlarmModule module;
  private final Provider<ReportExportRequests> provider;

  public AlarmServiceFactory(AlarmModule module, Provider<ReportExportRequests> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static AlarmServiceFactory create(AlarmModule module,
      Provider<ReportExportRequests> provider) {
    return new AlarmServiceFactory(module, provider);
  }

  public static ReportPresenter2 provideAlarmService(AlarmModule instance,
                                                    ReportExportRequests alarmParams) {
    // A null from the module becomes a NullPointerException with this message here, rather than
    // failing later in a caller.
    return Preconditions.checkNotNull(instance.provideAlarmService(alarmParams), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ReportPresenter2 get() {
    // The argument is fetched before the module is called, so if the provider throws, AlarmModule
    // is never reached.
    return provideAlarmService(module, provider.get());
  }
}
