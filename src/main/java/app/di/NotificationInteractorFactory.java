/*
 * Builds a DeviceListPresenter2 per get() call: a PeriodRequests comes from the stored provider,
 * NotificationModule2.provideNotificationInteractor wraps it, and a null result is rejected.
 */
package app.di;

import app.presenter.DeviceListPresenter2;
import app.request.PeriodRequests;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NotificationInteractorFactory implements Provider<DeviceListPresenter2> {
    private final NotificationModule2 module;

    private final Provider<PeriodRequests> provider;

    public NotificationInteractorFactory(NotificationModule2 module, Provider<PeriodRequests> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static NotificationInteractorFactory create(NotificationModule2 module, Provider<PeriodRequests> provider) {
        return new NotificationInteractorFactory(module, provider);
    }

    /**
     * Static so callers can run the checked module call without a factory; a null return throws
     * NullPointerException with this message.
     */
    public static DeviceListPresenter2 provideNotificationInteractor(NotificationModule2 instance, PeriodRequests provider) {
        return Preconditions.checkNotNull(instance.provideNotificationInteractor(provider), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DeviceListPresenter2 get() {
        // The provider is queried anew and a new presenter built on every call.
        return provideNotificationInteractor(module, provider.get());
    }
}
