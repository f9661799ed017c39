package app.request;

import com.soltaro.android.gpstracker.mvp.model.ReportSchedulers;

import app.model.ApiClient;
import network.ApiCall;

/**
 * Scheduler calls act on the stored scheduler, except fetchSchedulerRange.
 */
public class ReportSchedulerRequests {
    private ApiClient api;
    private ReportSchedulers scheduler;

    public ReportSchedulerRequests(ApiClient api) {
        this.api = api;
    }

    public ApiCall fetchScheduler() {
        // Dereferences the scheduler, so calling this before setScheduler throws
        // NullPointerException.
        return api.fetchScheduler(scheduler.getId());
    }

    public ApiCall fetchSchedulerRange(long startTime, long endTime) {
        // Uses only its arguments, so it works before setScheduler.
        return api.fetchSchedulerRange(startTime, endTime);
    }

    public ApiCall fetchSchedulerStatus() {
        return api.fetchSchedulerStatus(scheduler);
    }

    public ApiCall runScheduler() {
        return api.runScheduler(scheduler);
    }

    public void setScheduler(ReportSchedulers scheduler) {
        this.scheduler = scheduler;
    }
}
