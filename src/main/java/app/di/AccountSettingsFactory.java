/*
 * Adapts AccountModule.provideAccountSettings to the javax.inject Provider interface. Each get
 * pulls an ApiClient from the delegate, passes it to the module and returns the new
 * TimeRangeRequests, with nothing cached between calls.
 */
package app.di;

import app.model.ApiClient;
import app.request.TimeRangeRequests;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies TimeRangeRequests built from the ApiClient the delegate returns.
 */
public final class AccountSettingsFactory implements Provider<TimeRangeRequests> {
  private final AccountModule module;

  /**
   * Raw Provider, so the compiler cannot check what it yields; get relies on a cast instead.
   */
  private final Provider delegate;

  public AccountSettingsFactory(AccountModule module, Provider delegate) {
    this.module = module;
    this.delegate = delegate;
  }

  public static AccountSettingsFactory create(AccountModule module, Provider delegate) {
    return new AccountSettingsFactory(module, delegate);
  }

  public static TimeRangeRequests proxyProvideAccountSettings(AccountModule instance,
      ApiClient dependencies) {
    // Dagger's checkNotNull turns a null from the module into a NullPointerException with this
    // message instead of returning null.
    return Preconditions.checkNotNull(instance.provideAccountSettings(dependencies), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TimeRangeRequests get() {
    // The delegate must produce a ApiClient instance, or this cast throws ClassCastException.
    return proxyProvideAccountSettings(module, (ApiClient) delegate.get());
  }
}
