/*
 * Wires the device pieces: provideVehicleRepository wraps an ApiClient in DeviceRequests, and
 * provideVehicleInteractor wraps that in a DevicePresenter, each call creating a new object.
 */
package app.di;

import app.model.ApiClient;
import app.presenter.DevicePresenter;
import app.request.DeviceRequests;

public class VehicleModule2 {

    public DevicePresenter provideVehicleInteractor(final DeviceRequests vehicleRepository) {
        return new DevicePresenter(vehicleRepository);
    }

    public DeviceRequests provideVehicleRepository(final ApiClient apiClient) {
        return new DeviceRequests(apiClient);
    }

}
