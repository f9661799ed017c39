/*
 * Wires the period-request pieces: provideNotificationRepository wraps an ApiClient in
 * PeriodRequests, and provideNotificationInteractor wraps that in a DeviceListPresenter2, each
 * call returning a new object.
 */
package app.di;

import app.model.ApiClient;
import app.presenter.DeviceListPresenter2;
import app.request.PeriodRequests;

public class NotificationModule2 {

    public DeviceListPresenter2 provideNotificationInteractor(final PeriodRequests sessionListRepository) {
        return new DeviceListPresenter2(sessionListRepository);
    }

    public PeriodRequests provideNotificationRepository(final ApiClient apiClient) {
        return new PeriodRequests(apiClient);
    }

}
