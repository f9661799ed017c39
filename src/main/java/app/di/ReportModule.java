/*
 * Builds the report config objects by hand: provideReportSettings wraps an ApiClient in
 * ReportConfigRequests, and provideReportStore wraps that in a MapPlaybackPresenter.
 */
package app.di;

import app.model.ApiClient;
import app.presenter.MapPlaybackPresenter;
import app.request.ReportConfigRequests;

public class ReportModule {

    public ReportConfigRequests provideReportSettings(ApiClient dependencies) {
        return new ReportConfigRequests(dependencies);
    }

    public MapPlaybackPresenter provideReportStore(ReportConfigRequests reportSettings) {
        return new MapPlaybackPresenter(reportSettings);
    }
}
