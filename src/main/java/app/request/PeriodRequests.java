package app.request;

import app.model.ApiClient;
import io.reactivex.Observable;

/**
 * Period query parameters; unset values go out as zero or false.
 */
public class PeriodRequests {
    private ApiClient api;
    private long startTime;
    private long endTime;
    private long interval;
    private boolean includeDeleted;
    private boolean includeArchived;

    public PeriodRequests(ApiClient api) {
        this.api = api;
    }

    public Observable getDrivers() {
        // End time is passed before start time, matching the ApiClient parameter order.
        return api.getDrivers(endTime, startTime, interval, includeDeleted, includeArchived);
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
