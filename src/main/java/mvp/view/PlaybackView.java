/*
 * Callbacks for route playback: a geofence route, playback history data, a raw list of points,
 * hiding playback and a tracking flag.
 */
package mvp.view;

import com.soltaro.android.gpstracker.mvp.model.PlayBackHistoryData;
import com.soltaro.android.gpstracker.mvp.model.RouteForGeofence;

import java.util.List;

public interface PlaybackView extends BaseView {
    void showGeofenceRoute(RouteForGeofence geofenceRoute);

    void setTracking(boolean b);

    void showPlayback(PlayBackHistoryData myHistories);

    void showPlaybackPoints(List points);

    void hidePlayback();
}
