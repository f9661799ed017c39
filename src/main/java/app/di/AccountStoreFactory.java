package app.di;

import app.presenter.AccountStore;
import app.request.AccountSettings;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies an AccountStore built from the AccountSettings the delegate returns.
 */
public final class AccountStoreFactory implements Provider<AccountStore> {
  private final AccountModule module;

  private final Provider delegate;

  public AccountStoreFactory(AccountModule module, Provider delegate) {
    this.module = module;
    this.delegate = delegate;
  }

  public static AccountStoreFactory create(AccountModule module, Provider delegate) {
    return new AccountStoreFactory(module, delegate);
  }

  public static AccountStore proxyProvideAccountStore(AccountModule instance,
      AccountSettings accountSettings) {
    // A null from provideAccountStore throws here, so get never returns null.
    return Preconditions.checkNotNull(instance.provideAccountStore(accountSettings), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AccountStore get() {
    // The delegate must produce an AccountSettings, or this cast throws ClassCastException.
    return proxyProvideAccountStore(module, (AccountSettings) delegate.get());
  }
}
