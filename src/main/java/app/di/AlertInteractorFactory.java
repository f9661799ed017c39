/*
 * Builds a ForgotPasswordPresenter per get() call by fetching a PasswordRecoveryRequests from the
 * stored provider and passing it to AlertModule2.provideAlertInteractor, rejecting a null result.
 */
package app.di;

import app.presenter.ForgotPasswordPresenter;
import app.request.PasswordRecoveryRequests;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AlertInteractorFactory implements Provider<ForgotPasswordPresenter> {
    private final AlertModule2 module;

    private final Provider<PasswordRecoveryRequests> provider;

    public AlertInteractorFactory(AlertModule2 module, Provider<PasswordRecoveryRequests> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static AlertInteractorFactory create(AlertModule2 module, Provider<PasswordRecoveryRequests> provider) {
        return new AlertInteractorFactory(module, provider);
    }

    /**
     * Static so the checked call needs no factory instance; a null from the module throws
     * NullPointerException with this message.
     */
    public static ForgotPasswordPresenter provideAlertInteractor(AlertModule2 instance, PasswordRecoveryRequests provider) {
        return Preconditions.checkNotNull(instance.provideAlertInteractor(provider), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ForgotPasswordPresenter get() {
        // The provider is queried anew on each call.
        return provideAlertInteractor(module, provider.get());
    }
}
