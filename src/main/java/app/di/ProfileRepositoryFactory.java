/*
 * Builds a NotificationRequests per get() call from an ApiClient taken from the stored provider,
 * via ProfileModule.provideProfileRepository; ProfileInteractorFactory can take such a factory as
 * its provider.
 */
package app.di;

import app.model.ApiClient;
import app.request.NotificationRequests;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProfileRepositoryFactory implements Provider<NotificationRequests> {
    private final ProfileModule module;

    private final Provider<ApiClient> provider;

    public ProfileRepositoryFactory(ProfileModule module, Provider<ApiClient> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ProfileRepositoryFactory create(ProfileModule module, Provider<ApiClient> provider) {
        return new ProfileRepositoryFactory(module, provider);
    }

    /**
     * A null from the module throws NullPointerException with the given message.
     */
    public static NotificationRequests provideProfileRepository(ProfileModule instance, ApiClient provider) {
        return Preconditions.checkNotNull(instance.provideProfileRepository(provider), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public NotificationRequests get() {
        // Repeated calls give distinct objects, because the module always uses new.
        return provideProfileRepository(module, provider.get());
    }
}
