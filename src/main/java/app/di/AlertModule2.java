/*
 * Wires the password-recovery pieces: provideAlertRepository wraps an ApiClient in
 * PasswordRecoveryRequests, and provideAlertInteractor wraps that in a ForgotPasswordPresenter,
 * each call returning a new object.
 */
package app.di;

import app.model.ApiClient;
import app.presenter.ForgotPasswordPresenter;
import app.request.PasswordRecoveryRequests;

public class AlertModule2 {

    public ForgotPasswordPresenter provideAlertInteractor(final PasswordRecoveryRequests alertRepository) {
        return new ForgotPasswordPresenter(alertRepository);
    }

    public PasswordRecoveryRequests provideAlertRepository(final ApiClient apiClient) {
        return new PasswordRecoveryRequests(apiClient);
    }

}
