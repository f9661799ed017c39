package app.di;

import app.presenter.ReportService;
import app.request.LimitRequests;
import app.model.ApiClient;

/**
 * Builds ReportService from LimitRequests, which wraps ApiClient.
 */
public class ReportModule2 {
    public ReportService provideReportService(LimitRequests reportParams) {
        return new ReportService(reportParams);
    }
    public LimitRequests provideReportParams(ApiClient apiService) {
        return new LimitRequests(apiService);
    }
}
