/*
 * Wires the settings pieces: provideHistoryRepository wraps an ApiClient in ServerRequests, and
 * provideHistoryInteractor wraps that in a SettingsPresenter, each call creating a new object.
 */
package app.di;

import app.model.ApiClient;
import app.presenter.SettingsPresenter;
import app.request.ServerRequests;

public class HistoryModule2 {

    public SettingsPresenter provideHistoryInteractor(final ServerRequests historyRepository) {
        return new SettingsPresenter(historyRepository);
    }

    public ServerRequests provideHistoryRepository(final ApiClient apiClient) {
        return new ServerRequests(apiClient);
    }

}
