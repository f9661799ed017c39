/*
 * Builds a ServerRequests per get() call from an ApiClient taken from the stored provider, via
 * HistoryModule2.provideHistoryRepository; HistoryInteractorFactory can take such a factory as its
 * provider.
 */
package app.di;

import app.model.ApiClient;
import app.request.ServerRequests;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HistoryRepositoryFactory implements Provider<ServerRequests> {
    private final HistoryModule2 module;

    private final Provider<ApiClient> provider;

    public HistoryRepositoryFactory(HistoryModule2 module, Provider<ApiClient> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static HistoryRepositoryFactory create(HistoryModule2 module, Provider<ApiClient> provider) {
        return new HistoryRepositoryFactory(module, provider);
    }

    /**
     * A null from the module throws NullPointerException with the given message.
     */
    public static ServerRequests provideHistoryRepository(HistoryModule2 instance, ApiClient provider) {
        return Preconditions.checkNotNull(instance.provideHistoryRepository(provider), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ServerRequests get() {
        // The ApiClient provider is asked again on each call.
        return provideHistoryRepository(module, provider.get());
    }
}
