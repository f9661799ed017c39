package app.di;

import app.model.Dependencies;
import app.presenter.TrackStore;
import app.request.TrackSettings;

/**
 * Builds the track settings and the store that wraps them.
 */
public class TrackModule {

    public TrackStore provideTrackStore(TrackSettings trackSettings) {
        return new TrackStore(trackSettings);
    }

    /**
     * TrackStoreFactory feeds this result into provideTrackStore.
     */
    public TrackSettings provideTrackSettings(Dependencies dependencies) {
        return new TrackSettings(dependencies);
    }
}
