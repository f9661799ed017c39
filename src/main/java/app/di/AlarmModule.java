/*
 * Builds the report-export chain: provideAlarmParams wraps an ApiClient in a new
 * ReportExportRequests, and provideAlarmService wraps that in a new ReportPresenter2.
 */
package app.di;

import app.presenter.ReportPresenter2;
import app.request.ReportExportRequests;
import app.model.ApiClient;

public class AlarmModule {
    public ReportPresenter2 provideAlarmService(ReportExportRequests alarmParams) {
        return new ReportPresenter2(alarmParams);
    }
    public ReportExportRequests provideAlarmParams(ApiClient apiService) {
        return new ReportExportRequests(apiService);
    }
}
