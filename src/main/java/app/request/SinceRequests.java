package app.request;

import app.model.ApiClient;
import io.reactivex.Observable;

/**
 * Query of a device's last position, sent with the clock at call time.
 */
public class SinceRequests {
    private ApiClient api;
    private long deviceId;
    private boolean firstFetch;

    public SinceRequests(ApiClient api) {
        this.api = api;
    }

    public Observable getDeviceLastPosition() {
        return api.getDeviceLastPosition(deviceId, System.currentTimeMillis(), firstFetch);
    }

    public void setDeviceId(long deviceId) {
        this.deviceId = deviceId;
    }

    public void setFirstFetch(boolean firstFetch) {
        this.firstFetch = firstFetch;
    }
}
