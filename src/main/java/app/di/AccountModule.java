package app.di;

import app.model.Dependencies;
import app.presenter.AccountStore;
import app.request.AccountSettings;

/**
 * Builds the account settings and the store that wraps them.
 */
public class AccountModule {

    public AccountSettings provideAccountSettings(Dependencies dependencies) {
        return new AccountSettings(dependencies);
    }

    /**
     * AccountStoreFactory passes in the result of provideAccountSettings.
     */
    public AccountStore provideAccountStore(AccountSettings accountSettings) {
        return new AccountStore(accountSettings);
    }
}
