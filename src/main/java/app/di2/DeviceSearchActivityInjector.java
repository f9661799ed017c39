/*
 * Declares one inject method that accepts a TRKL_DeviceSearchActivity and returns nothing.
 */
package app.di2;

import com.soltaro.android.gpstracker.TRKL_DeviceSearchActivity;

public interface DeviceSearchActivityInjector {
    void inject(TRKL_DeviceSearchActivity deviceSearchActivity);
}
