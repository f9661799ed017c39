/*
 * Holds no state; each call constructs a new object, and provideVehicleService takes an
 * AccountPageRequests such as the one provideVehicleParams returns.
 */
package app.di;

import app.presenter.TransactionPresenter;
import app.request.AccountPageRequests;
import app.model.ApiClient;

/**
 * Builds TransactionPresenter over AccountPageRequests, which wraps ApiClient.
 */
public class VehicleModule {
    public TransactionPresenter provideVehicleService(AccountPageRequests vehicleParams) {
        return new TransactionPresenter(vehicleParams);
    }
    public AccountPageRequests provideVehicleParams(ApiClient apiService) {
        return new AccountPageRequests(apiService);
    }
}
