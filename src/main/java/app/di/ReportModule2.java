/*
 * Holds no state: each call builds a new object, and provideReportService takes a LimitRequests
 * such as the one provideReportParams returns.
 */
package app.di;

import app.presenter.UserListPresenter2;
import app.request.LimitRequests;
import app.model.ApiClient;

/**
 * Builds UserListPresenter2 from LimitRequests, which wraps ApiClient.
 */
public class ReportModule2 {
    public UserListPresenter2 provideReportService(LimitRequests reportParams) {
        return new UserListPresenter2(reportParams);
    }
    public LimitRequests provideReportParams(ApiClient apiService) {
        return new LimitRequests(apiService);
    }
}
