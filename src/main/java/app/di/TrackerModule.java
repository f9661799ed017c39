/*
 * Builds the status-report chain: provideTrackerParams wraps an ApiClient in a new
 * TransactionStatusRequests, and provideTrackerService wraps that in a new StatusReportPresenter.
 */
package app.di;

import app.presenter.StatusReportPresenter;
import app.request.TransactionStatusRequests;
import app.model.ApiClient;

public class TrackerModule {
    public StatusReportPresenter provideTrackerService(TransactionStatusRequests trackerParams) {
        return new StatusReportPresenter(trackerParams);
    }
    public TransactionStatusRequests provideTrackerParams(ApiClient apiService) {
        return new TransactionStatusRequests(apiService);
    }
}
