/*
 * Adapts AccountModule.provideAccountStore to a Provider. Each get asks the delegate for a
 * TimeRangeRequests, wraps it in a new ProgressTrackListPresenter through the module, and returns
 * it uncached.
 */
package app.di;

import app.presenter.ProgressTrackListPresenter;
import app.request.TimeRangeRequests;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies an ProgressTrackListPresenter built from the TimeRangeRequests the delegate returns.
 */
public final class AccountStoreFactory implements Provider<ProgressTrackListPresenter> {
  private final AccountModule module;

  /**
   * Raw Provider; its value type is only checked by the cast in get.
   */
  private final Provider delegate;

  public AccountStoreFactory(AccountModule module, Provider delegate) {
    this.module = module;
    this.delegate = delegate;
  }

  public static AccountStoreFactory create(AccountModule module, Provider delegate) {
    return new AccountStoreFactory(module, delegate);
  }

  public static ProgressTrackListPresenter proxyProvideAccountStore(AccountModule instance,
      TimeRangeRequests accountSettings) {
    // A null from the module becomes a NullPointerException carrying this message rather than a
    // null result.
    return Preconditions.checkNotNull(instance.provideAccountStore(accountSettings), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ProgressTrackListPresenter get() {
    // The delegate must produce an TimeRangeRequests, or this cast throws ClassCastException.
    return proxyProvideAccountStore(module, (TimeRangeRequests) delegate.get());
  }
}
