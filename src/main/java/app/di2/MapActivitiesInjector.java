package app.di2;

import com.soltaro.android.gpstracker.TRKL_MapAllDevicesActivity;
import com.soltaro.android.gpstracker.TRKL_MapPerEventActivity;

/**
 * Injects dependencies into the map activities.
 */
public interface MapActivitiesInjector {

    /**
     * Injects the dependencies of the given activity.
     * @param mapAllDevicesActivity the activity to inject
     */
    void injectMapAllDevices(TRKL_MapAllDevicesActivity mapAllDevicesActivity);

    /**
     * Injects the dependencies of the given activity.
     * @param mapPerEventActivity the activity to inject
     */
    void injectMapPerEvent(TRKL_MapPerEventActivity mapPerEventActivity);
}
