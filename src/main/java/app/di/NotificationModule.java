/*
 * Builds the group chain: provideNotificationParams wraps an ApiClient in a new GroupRequests, and
 * provideNotificationService wraps that in a new GroupPresenter.
 */
package app.di;

import app.presenter.GroupPresenter;
import app.request.GroupRequests;
import app.model.ApiClient;

public class NotificationModule {
    public GroupPresenter provideNotificationService(GroupRequests notificationParams) {
        return new GroupPresenter(notificationParams);
    }
    public GroupRequests provideNotificationParams(ApiClient apiService) {
        return new GroupRequests(apiService);
    }
}
