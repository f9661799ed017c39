/*
 * Declares one injection method for the device generic updates activity.
 */
package app.di2;

import com.soltaro.android.gpstracker.TRKL_DeviceGenericUpdatesActivity;

public interface DeviceGenericUpdatesInjector {
    void injectDeviceGenericUpdates(TRKL_DeviceGenericUpdatesActivity instance);
}
