/*
 * Supplies StatusReportPresenter. get() takes a TransactionStatusRequests from the held provider,
 * and provideTrackerService has TrackerModule wrap it in a new presenter, then null-checks the
 * result.
 */
package app.di;

import app.presenter.StatusReportPresenter;
import app.request.TransactionStatusRequests;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TrackerServiceFactory implements Provider {

  private final TrackerModule module;
  private final Provider<TransactionStatusRequests> provider;

  public TrackerServiceFactory(TrackerModule module, Provider<TransactionStatusRequests> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static TrackerServiceFactory create(TrackerModule module,
      Provider<TransactionStatusRequests> provider) {
    return new TrackerServiceFactory(module, provider);
  }

  public static StatusReportPresenter provideTrackerService(TrackerModule instance,
      TransactionStatusRequests trackerParams) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideTrackerService(trackerParams), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public StatusReportPresenter get() {
    // Each call builds a new presenter, even when the provider hands back the same
    // TransactionStatusRequests.
    return provideTrackerService(module, provider.get());
  }
}
