package app.request;

import app.model.ApiClient;
import io.reactivex.Observable;

/**
 * Holds query parameters set one by one; any left unset go out as zero or false.
 */
public class TimeRangeRequests {
    private ApiClient api;
    private long startTime;
    private long endTime;
    private long interval;
    private boolean includeDeleted;
    private boolean includeArchived;

    public TimeRangeRequests(ApiClient api) {
        this.api = api;
    }

    public Observable getComputedAttributes() {
        // End time is passed before start time; keep this order if the ApiClient signature
        // changes.
        return api.getComputedAttributes(endTime, startTime, interval, includeDeleted, includeArchived);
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
