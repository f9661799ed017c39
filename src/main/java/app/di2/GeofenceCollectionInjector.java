/*
 * Contract for supplying a TRKL_GeofenceCollectionActivity with its dependencies in one call.
 */
package app.di2;

import com.soltaro.android.gpstracker.TRKL_GeofenceCollectionActivity;

public interface GeofenceCollectionInjector {
  public void injectGeofenceCollection(TRKL_GeofenceCollectionActivity activity);
}
