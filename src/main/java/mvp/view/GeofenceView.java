/*
 * Callbacks that hand one Geofence to the screen, whole, as details or as status.
 */
package mvp.view;

import com.soltaro.android.gpstracker.mvp.model.Geofence;

public interface GeofenceView extends BaseView {
    void showGeofence(Geofence result);

    void showGeofenceDetails(Geofence result);

    void showGeofenceStatus(Geofence geofences);
}
