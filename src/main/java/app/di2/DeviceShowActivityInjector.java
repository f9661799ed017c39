/*
 * Declares one inject method that accepts a TRKL_DeviceShowActivity and returns nothing.
 */
package app.di2;

import com.soltaro.android.gpstracker.TRKL_DeviceShowActivity;

public interface DeviceShowActivityInjector {
    void inject(TRKL_DeviceShowActivity deviceShowActivity);
}
