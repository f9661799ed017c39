package app.request;

import app.model.ApiClient;
import io.reactivex.Observable;

/**
 * Status lookup parameters; deviceId defaults to zero until set.
 */
public class DeviceSearchRequests {
    private ApiClient api;
    private long deviceId;
    private boolean active;

    public DeviceSearchRequests(ApiClient api) {
        this.api = api;
    }

    public Observable getCalendars() {
        // The active flag comes before the device id in this call.
        return api.getCalendars(active, deviceId);
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setDeviceId(long deviceId) {
        this.deviceId = deviceId;
    }
}
