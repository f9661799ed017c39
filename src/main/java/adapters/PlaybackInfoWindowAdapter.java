/*
 * Picks the info window content for playback markers from the type of the marker's tag. Stop data
 * and event data each get their own layout, filled by a view holder built over the freshly
 * inflated view. getInfoWindow returns null, so the map keeps its own frame and asks
 * getInfoContents for what goes inside it.
 */
package adapters;

import android.app.Activity;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.soltaro.android.gpstracker.holders.EventInfoWindowViewHolder;
import com.soltaro.android.gpstracker.holders.StopInfoWindowViewHolder;
import com.soltaro.android.gpstracker.mvp.model.EventInfoWindowData;
import com.soltaro.android.gpstracker.mvp.model.StopInfoWindowData;

import in.co.trackline.trackline.gpstracker.R;

/**
 * Info window of the playback markers: a stop or an event, chosen by the data the marker carries as
 * its tag. Other markers get the default window.
 */
public class PlaybackInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {
    private final Activity activity;

    public PlaybackInfoWindowAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // A null tag, or a tag of any other type, fails both instanceof checks and reaches the
        // final null.
        Object data = marker.getTag();
        if (data instanceof StopInfoWindowData) {
            // Inflated with no parent because the map draws the returned view itself. The holder
            // is created only for what its constructor does to the view, and no reference to it is
            // kept.
            View view = activity.getLayoutInflater().inflate(R.layout.trkl_info_window_stop, null);
            new StopInfoWindowViewHolder(activity, view, (StopInfoWindowData) data);
            return view;
        }
        if (data instanceof EventInfoWindowData) {
            View view = activity.getLayoutInflater().inflate(R.layout.trkl_info_window_event, null);
            new EventInfoWindowViewHolder(activity, view, (EventInfoWindowData) data);
            return view;
        }
        return null;
    }
}
