/*
 * Declares one injection method for the device check API activity.
 */
package app.di2;

import com.soltaro.android.gpstracker.TRKL_DeviceCheckAPIActivity;

public interface DeviceCheckApiInjector {
    void injectDeviceCheckApi(TRKL_DeviceCheckAPIActivity instance);
}
