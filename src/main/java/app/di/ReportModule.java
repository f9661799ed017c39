package app.di;

import app.model.Dependencies;
import app.presenter.ReportStore;
import app.request.ReportSettings;

/**
 * Builds the report settings and the store that wraps them.
 */
public class ReportModule {

    public ReportSettings provideReportSettings(Dependencies dependencies) {
        return new ReportSettings(dependencies);
    }

    /**
     * ReportStoreFactory passes in the result of provideReportSettings.
     */
    public ReportStore provideReportStore(ReportSettings reportSettings) {
        return new ReportStore(reportSettings);
    }
}
