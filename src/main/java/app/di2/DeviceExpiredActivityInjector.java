/*
 * Declares one inject method that accepts a TRKL_DeviceExpiredOrToExpireActivity and returns
 * nothing.
 */
package app.di2;

import com.soltaro.android.gpstracker.TRKL_DeviceExpiredOrToExpireActivity;

public interface DeviceExpiredActivityInjector {
    void inject(TRKL_DeviceExpiredOrToExpireActivity deviceExpiredOrToExpireActivity);
}
