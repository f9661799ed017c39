/*
 * Sends report scheduler create, update and delete calls and date-window queries to ApiClient,
 * returning the Observable that ApiClient gives back.
 */
package app.request;

import com.soltaro.android.gpstracker.mvp.model.ReportSchedulers;

import app.model.ApiClient;
import io.reactivex.Observable;

/**
 * Scheduler calls act on the stored scheduler, except getReportSchedulersByCreatedAt.
 */
public class ReportSchedulerRequests {
    private ApiClient api;
    private ReportSchedulers scheduler;

    public ReportSchedulerRequests(ApiClient api) {
        this.api = api;
    }

    public Observable deleteReportScheduler() {
        // Sends only scheduler.getId(), so calling this before setScheduler throws a
        // NullPointerException, whereas create and update would pass null.
        return api.deleteReportScheduler(scheduler.getId());
    }

    /**
     * startTime and endTime pass through unchanged, and no check that start comes before end is
     * made here.
     */
    public Observable getReportSchedulersByCreatedAt(long startTime, long endTime) {
        return api.getReportSchedulersByCreatedAt(startTime, endTime);
    }

    public Observable createReportSchedule() {
        return api.createReportSchedule(scheduler);
    }

    public Observable updateReportSchedule() {
        return api.updateReportSchedule(scheduler);
    }

    public void setScheduler(ReportSchedulers scheduler) {
        this.scheduler = scheduler;
    }
}
