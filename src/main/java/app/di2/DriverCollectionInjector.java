/*
 * Contract for supplying a TRKL_DriverCollectionActivity with its dependencies in one call.
 */
package app.di2;

import com.soltaro.android.gpstracker.TRKL_DriverCollectionActivity;

public interface DriverCollectionInjector {
  public void injectDriverCollection(TRKL_DriverCollectionActivity activity);
}
