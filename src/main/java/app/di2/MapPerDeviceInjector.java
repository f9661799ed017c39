/*
 * Declares the single entry point that injects a TRKL_MapPerDeviceActivity.
 */
package app.di2;

import com.soltaro.android.gpstracker.TRKL_MapPerDeviceActivity;

public interface MapPerDeviceInjector {
  void inject(TRKL_MapPerDeviceActivity activity);
}
