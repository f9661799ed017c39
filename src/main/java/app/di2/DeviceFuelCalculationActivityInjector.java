/*
 * Declares one inject method that accepts a TRKL_DeviceFuelCalculationActivity and returns
 * nothing.
 */
package app.di2;

import com.soltaro.android.gpstracker.TRKL_DeviceFuelCalculationActivity;

public interface DeviceFuelCalculationActivityInjector {
    void inject(TRKL_DeviceFuelCalculationActivity deviceFuelCalculationActivity);
}
