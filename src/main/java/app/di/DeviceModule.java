package app.di;

import app.model.Dependencies;
import app.presenter.DeviceStore;
import app.request.DeviceSettings;

/**
 * Builds the device settings and the store that wraps them.
 */
public class DeviceModule {

    public DeviceStore provideDeviceStore(DeviceSettings deviceSettings) {
        return new DeviceStore(deviceSettings);
    }

    /**
     * DeviceStoreFactory feeds this result into provideDeviceStore.
     */
    public DeviceSettings provideDeviceSettings(Dependencies dependencies) {
        return new DeviceSettings(dependencies);
    }
}
