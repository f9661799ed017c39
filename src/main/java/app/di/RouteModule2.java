/*
 * Wires the password-reset pieces: provideRouteRepository wraps an ApiClient in
 * ResetPasswordRequests, and provideRouteInteractor wraps that in a PasswordResetPresenter, each
 * call creating a new object.
 */
package app.di;

import app.model.ApiClient;
import app.presenter.PasswordResetPresenter;
import app.request.ResetPasswordRequests;

public class RouteModule2 {

    public PasswordResetPresenter provideRouteInteractor(final ResetPasswordRequests routeRepository) {
        return new PasswordResetPresenter(routeRepository);
    }

    public ResetPasswordRequests provideRouteRepository(final ApiClient apiClient) {
        return new ResetPasswordRequests(apiClient);
    }

}
