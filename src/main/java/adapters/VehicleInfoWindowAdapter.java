/*
 * Fills a vehicle marker's info window from the marker: the title goes into the header and the
 * snippet into the address. A distance line is computed from a stored phone location to the marker
 * position. The location is given at construction and can be replaced through setLocation. Each
 * getInfoContents call inflates a fresh view and reads the location current at that moment.
 */
package adapters;

import android.app.Activity;
import android.location.Location;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.utils.GeoUtils;
import com.soltaro.android.gpstracker.utils.ReportFormats;

import in.co.trackline.trackline.gpstracker.R;

/**
 * Info window of a vehicle marker: its title and address, and how far it is from the phone's last
 * known location when one is known.
 */
public class VehicleInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {
    private final Activity activity;
    private final User user;
    /**
     * Not final, because setLocation swaps it; while it is null the distance line is hidden.
     */
    private Location location;

    public VehicleInfoWindowAdapter(Activity activity, Location location, User user) {
        this.activity = activity;
        this.location = location;
        this.user = user;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // Returning null keeps the map's default frame, so only the contents below are custom.
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        View view = activity.getLayoutInflater().inflate(R.layout.trkl_info_window_vehicle, null);
        ((TextView) view.findViewById(R.id.dialogHeader)).setText(marker.getTitle());
        ((TextView) view.findViewById(R.id.txtAddress)).setText(marker.getSnippet());
        TextView distance = view.findViewById(R.id.distance);
        if (location != null) {
            // Distance in metres from the phone's fix to the marker position. It is passed with
            // the user and false to the formatter, and the result fills the string resource's
            // format argument.
            double meters = GeoUtils.distanceMeters(location.getLatitude(), location.getLongitude(),
                    marker.getPosition().latitude, marker.getPosition().longitude);
            distance.setText(activity.getString(R.string.trkl_distance_from_you, ReportFormats.formatDistance(user, meters, false)));
            distance.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the missing line takes no space in the window.
            distance.setVisibility(View.GONE);
        }
        return view;
    }
}
