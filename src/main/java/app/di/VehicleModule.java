package app.di;

import app.presenter.OwnerPresenter;
import app.request.AccountPageRequests;
import app.model.ApiClient;

/**
 * Builds OwnerPresenter over AccountPageRequests, which wraps ApiClient.
 */
public class VehicleModule {
    public OwnerPresenter provideVehicleService(AccountPageRequests vehicleParams) {
        return new OwnerPresenter(vehicleParams);
    }
    public AccountPageRequests provideVehicleParams(ApiClient apiService) {
        return new AccountPageRequests(apiService);
    }
}
