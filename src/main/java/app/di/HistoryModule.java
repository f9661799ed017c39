/*
 * Builds the report-scheduler chain: provideHistoryParams wraps an ApiClient in a new
 * ReportSchedulerRequests, and provideHistoryService wraps that in a new
 * ReportSchedulersPresenter.
 */
package app.di;

import app.presenter.ReportSchedulersPresenter;
import app.request.ReportSchedulerRequests;
import app.model.ApiClient;

public class HistoryModule {
    public ReportSchedulersPresenter provideHistoryService(ReportSchedulerRequests historyParams) {
        return new ReportSchedulersPresenter(historyParams);
    }
    public ReportSchedulerRequests provideHistoryParams(ApiClient apiService) {
        return new ReportSchedulerRequests(apiService);
    }
}
