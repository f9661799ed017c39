/*
 * Supplies TrackingListPresenter. get() takes a TimeWindowRequests from the held provider, and the
 * static provideSchedule passes it to SessionModule.provideSessionStore and null-checks the
 * result.
 */
package app.di;

import app.presenter.TrackingListPresenter;
import app.request.TimeWindowRequests;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ScheduleFactory implements Provider {

  private final SessionModule module;
  private final Provider<TimeWindowRequests> provider;

  public ScheduleFactory(SessionModule module, Provider<TimeWindowRequests> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ScheduleFactory create(SessionModule module,
      Provider<TimeWindowRequests> provider) {
    return new ScheduleFactory(module, provider);
  }

  public static TrackingListPresenter provideSchedule(SessionModule instance,
      TimeWindowRequests timeWindowRequests) {
    // The module method called here is provideSessionStore; a null return throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSessionStore(timeWindowRequests), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TrackingListPresenter get() {
    // The provider is asked first, so if it fails, SessionModule is never called.
    return provideSchedule(module, provider.get());
  }
}
