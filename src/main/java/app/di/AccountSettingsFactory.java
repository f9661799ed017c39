package app.di;

import app.model.Dependencies;
import app.request.AccountSettings;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies AccountSettings built from the Dependencies the delegate returns.
 */
public final class AccountSettingsFactory implements Provider<AccountSettings> {
  private final AccountModule module;

  private final Provider delegate;

  public AccountSettingsFactory(AccountModule module, Provider delegate) {
    this.module = module;
    this.delegate = delegate;
  }

  public static AccountSettingsFactory create(AccountModule module, Provider delegate) {
    return new AccountSettingsFactory(module, delegate);
  }

  public static AccountSettings proxyProvideAccountSettings(AccountModule instance,
      Dependencies dependencies) {
    // A null from provideAccountSettings throws here, so get never returns null.
    return Preconditions.checkNotNull(instance.provideAccountSettings(dependencies), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AccountSettings get() {
    // The delegate must produce a Dependencies instance, or this cast throws ClassCastException.
    return proxyProvideAccountSettings(module, (Dependencies) delegate.get());
  }
}
