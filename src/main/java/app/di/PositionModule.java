/*
 * Builds the track-list chain: providePositionParams wraps an ApiClient in a new
 * ReportWindowRequests, and providePositionService wraps that in a new TrackListPresenter.
 */
package app.di;

import app.presenter.TrackListPresenter;
import app.request.ReportWindowRequests;
import app.model.ApiClient;

public class PositionModule {
    public TrackListPresenter providePositionService(ReportWindowRequests positionParams) {
        return new TrackListPresenter(positionParams);
    }
    public ReportWindowRequests providePositionParams(ApiClient apiService) {
        return new ReportWindowRequests(apiService);
    }
}
