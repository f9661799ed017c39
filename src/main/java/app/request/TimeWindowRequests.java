package app.request;

import app.model.ApiClient;
import io.reactivex.Observable;

/**
 * Time window query state; unset values default to zero or false.
 */
public class TimeWindowRequests {
    private ApiClient api;
    private long startTime;
    private long endTime;
    private long interval;
    private boolean includeDeleted;
    private boolean includeArchived;

    public TimeWindowRequests(ApiClient api) {
        this.api = api;
    }

    public Observable getGeofences() {
        // End time comes before start time in this call.
        return api.getGeofences(endTime, startTime, interval, includeDeleted, includeArchived);
    }

    public void setIncludeDeleted(boolean includeDeleted) {
        this.includeDeleted = includeDeleted;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void setIncludeArchived(boolean includeArchived) {
        this.includeArchived = includeArchived;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
