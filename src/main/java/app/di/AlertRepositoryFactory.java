/*
 * Builds a PasswordRecoveryRequests per get() call by taking an ApiClient from the stored provider
 * and passing it to AlertModule2.provideAlertRepository; such a factory can serve as the provider
 * for AlertInteractorFactory.
 */
package app.di;

import app.model.ApiClient;
import app.request.PasswordRecoveryRequests;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AlertRepositoryFactory implements Provider<PasswordRecoveryRequests> {
    private final AlertModule2 module;

    private final Provider<ApiClient> provider;

    public AlertRepositoryFactory(AlertModule2 module, Provider<ApiClient> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static AlertRepositoryFactory create(AlertModule2 module, Provider<ApiClient> provider) {
        return new AlertRepositoryFactory(module, provider);
    }

    /**
     * A null from the module method ends in NullPointerException with the given message.
     */
    public static PasswordRecoveryRequests provideAlertRepository(AlertModule2 instance, ApiClient provider) {
        return Preconditions.checkNotNull(instance.provideAlertRepository(provider), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PasswordRecoveryRequests get() {
        // Since the module always uses new, repeated calls yield distinct objects.
        return provideAlertRepository(module, provider.get());
    }
}
