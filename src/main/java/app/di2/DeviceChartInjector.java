/*
 * Declares the single method that injects dependencies into the device chart activity.
 */
package app.di2;

import com.soltaro.android.gpstracker.TRKL_DeviceChartActivity;

public interface DeviceChartInjector {
    void injectDeviceChart(TRKL_DeviceChartActivity instance);
}
