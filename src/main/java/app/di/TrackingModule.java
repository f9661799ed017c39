/*
 * Wires live tracking: provideTrackingRepository wraps an ApiClient in SinceRequests, and
 * provideTrackingInteractor wraps that in a LiveTrackingPresenter, each call returning a new
 * object.
 */
package app.di;

import app.model.ApiClient;
import app.presenter.LiveTrackingPresenter;
import app.request.SinceRequests;

public class TrackingModule {

    public LiveTrackingPresenter provideTrackingInteractor(final SinceRequests sinceRepository) {
        return new LiveTrackingPresenter(sinceRepository);
    }

    public SinceRequests provideTrackingRepository(final ApiClient apiClient) {
        return new SinceRequests(apiClient);
    }

}
