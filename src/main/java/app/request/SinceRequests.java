package app.request;

import app.model.ApiClient;
import io.reactivex.Observable;

/**
 * Query for changes since a given time up to now.
 */
public class SinceRequests {
    private ApiClient api;
    private long since;
    private boolean active;

    public SinceRequests(ApiClient api) {
        this.api = api;
    }

    public Observable getDeviceLastPosition() {
        // The upper bound is the clock at call time, so repeated calls widen the window.
        return api.getDeviceLastPosition(since, System.currentTimeMillis(), active);
    }

    public void setSince(long since) {
        this.since = since;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
