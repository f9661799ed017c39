/*
 * Builds a PasswordResetPresenter per get() call by fetching a ResetPasswordRequests from the
 * stored provider and passing it to RouteModule2.provideRouteInteractor, rejecting a null result.
 */
package app.di;

import app.presenter.PasswordResetPresenter;
import app.request.ResetPasswordRequests;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RouteInteractorFactory implements Provider<PasswordResetPresenter> {
    private final RouteModule2 module;

    private final Provider<ResetPasswordRequests> provider;

    public RouteInteractorFactory(RouteModule2 module, Provider<ResetPasswordRequests> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static RouteInteractorFactory create(RouteModule2 module, Provider<ResetPasswordRequests> provider) {
        return new RouteInteractorFactory(module, provider);
    }

    /**
     * Static so the checked call needs no factory instance; null throws NullPointerException with
     * this message.
     */
    public static PasswordResetPresenter provideRouteInteractor(RouteModule2 instance, ResetPasswordRequests provider) {
        return Preconditions.checkNotNull(instance.provideRouteInteractor(provider), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PasswordResetPresenter get() {
        // Each call queries the provider anew and builds a new presenter.
        return provideRouteInteractor(module, provider.get());
    }
}
