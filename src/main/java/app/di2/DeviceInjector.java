/*
 * Declares one injection method for the TRKL_DeviceActivity screen.
 */
package app.di2;

import com.soltaro.android.gpstracker.TRKL_DeviceActivity;

public interface DeviceInjector {
    void injectDevice(TRKL_DeviceActivity instance);
}
