/*
 * Builds a SettingsPresenter per get() call by fetching a ServerRequests from the stored provider
 * and passing it to HistoryModule2.provideHistoryInteractor, then rejecting a null result.
 */
package app.di;

import app.presenter.SettingsPresenter;
import app.request.ServerRequests;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HistoryInteractorFactory implements Provider<SettingsPresenter> {
    private final HistoryModule2 module;

    private final Provider<ServerRequests> provider;

    public HistoryInteractorFactory(HistoryModule2 module, Provider<ServerRequests> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static HistoryInteractorFactory create(HistoryModule2 module, Provider<ServerRequests> provider) {
        return new HistoryInteractorFactory(module, provider);
    }

    /**
     * Static so the checked call needs no factory; null throws NullPointerException carrying this
     * message.
     */
    public static SettingsPresenter provideHistoryInteractor(HistoryModule2 instance, ServerRequests provider) {
        return Preconditions.checkNotNull(instance.provideHistoryInteractor(provider), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SettingsPresenter get() {
        // The provider is queried on every call and a new presenter is built each time.
        return provideHistoryInteractor(module, provider.get());
    }
}
