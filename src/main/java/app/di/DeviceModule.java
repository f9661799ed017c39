/*
 * Builds device objects by hand: provideDeviceSettings wraps an ApiClient in FcmTokenRequests, and
 * provideDeviceStore wraps that in an FcmTokenPresenter.
 */
package app.di;

import app.model.ApiClient;
import app.presenter.FcmTokenPresenter;
import app.request.FcmTokenRequests;

public class DeviceModule {

    public FcmTokenPresenter provideDeviceStore(FcmTokenRequests deviceSettings) {
        return new FcmTokenPresenter(deviceSettings);
    }

    public FcmTokenRequests provideDeviceSettings(ApiClient dependencies) {
        return new FcmTokenRequests(dependencies);
    }
}
