/*
 * Builds the event chain: provideEventParams wraps an ApiClient in a new DeviceReportRequests, and
 * provideEventService wraps that in a new DeviceGroupListPresenter.
 */
package app.di;

import app.presenter.DeviceGroupListPresenter;
import app.request.DeviceReportRequests;
import app.model.ApiClient;

public class EventModule {
    public DeviceGroupListPresenter provideEventService(DeviceReportRequests eventParams) {
        return new DeviceGroupListPresenter(eventParams);
    }
    public DeviceReportRequests provideEventParams(ApiClient apiService) {
        return new DeviceReportRequests(apiService);
    }
}
