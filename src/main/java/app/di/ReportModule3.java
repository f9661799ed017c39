/*
 * Wires the device-list pieces: provideReportRepository wraps an ApiClient in ReportRepository,
 * and provideReportInteractor wraps that in a DeviceListPresenter, each call returning a new
 * object.
 */
package app.di;

import app.model.ApiClient;
import app.presenter.DeviceListPresenter;
import app.request.ReportRepository;

public class ReportModule3 {

    public DeviceListPresenter provideReportInteractor(final ReportRepository reportRepository) {
        return new DeviceListPresenter(reportRepository);
    }

    public ReportRepository provideReportRepository(final ApiClient apiClient) {
        return new ReportRepository(apiClient);
    }

}
