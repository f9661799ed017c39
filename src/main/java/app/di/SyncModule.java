/*
 * Wires the map pieces: provideSyncRepository wraps an ApiClient in SyncRepository, and
 * provideSyncInteractor wraps that in a DevicesMapPresenter, each call creating a new object.
 */
package app.di;

import app.model.ApiClient;
import app.presenter.DevicesMapPresenter;
import app.request.SyncRepository;

public class SyncModule {

    public DevicesMapPresenter provideSyncInteractor(final SyncRepository syncRepository) {
        return new DevicesMapPresenter(syncRepository);
    }

    public SyncRepository provideSyncRepository(final ApiClient apiClient) {
        return new SyncRepository(apiClient);
    }

}
