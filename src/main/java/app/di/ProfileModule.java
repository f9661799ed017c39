/*
 * Wires the notification pieces: provideProfileRepository wraps an ApiClient in
 * NotificationRequests, and provideProfileInteractor wraps that in a NotificationPresenter, each
 * call creating a new object.
 */
package app.di;

import app.model.ApiClient;
import app.presenter.NotificationPresenter;
import app.request.NotificationRequests;

public class ProfileModule {

    public NotificationPresenter provideProfileInteractor(final NotificationRequests profileRepository) {
        return new NotificationPresenter(profileRepository);
    }

    public NotificationRequests provideProfileRepository(final ApiClient apiClient) {
        return new NotificationRequests(apiClient);
    }

}
