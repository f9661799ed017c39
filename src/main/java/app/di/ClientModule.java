package app.di;

import app.model.Dependencies;
import app.presenter.ClientStore;
import app.request.ClientSettings;

/**
 * Builds the client settings and the store that wraps them.
 */
public class ClientModule {

    public ClientStore provideClientStore(ClientSettings clientSettings) {
        return new ClientStore(clientSettings);
    }

    /**
     * ClientStoreFactory feeds this result into provideClientStore.
     */
    public ClientSettings provideClientSettings(Dependencies dependencies) {
        return new ClientSettings(dependencies);
    }
}
