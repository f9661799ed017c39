/*
 * Builds a NotificationPresenter per get() call by fetching a NotificationRequests from the stored
 * provider and passing it to ProfileModule.provideProfileInteractor, then rejecting a null result.
 */
package app.di;

import app.presenter.NotificationPresenter;
import app.request.NotificationRequests;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProfileInteractorFactory implements Provider<NotificationPresenter> {
    private final ProfileModule module;

    private final Provider<NotificationRequests> provider;

    public ProfileInteractorFactory(ProfileModule module, Provider<NotificationRequests> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ProfileInteractorFactory create(ProfileModule module, Provider<NotificationRequests> provider) {
        return new ProfileInteractorFactory(module, provider);
    }

    /**
     * Static so the checked call needs no factory instance; null throws NullPointerException
     * carrying this message.
     */
    public static NotificationPresenter provideProfileInteractor(ProfileModule instance, NotificationRequests provider) {
        return Preconditions.checkNotNull(instance.provideProfileInteractor(provider), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public NotificationPresenter get() {
        // Each call asks the provider again and yields a new presenter.
        return provideProfileInteractor(module, provider.get());
    }
}
