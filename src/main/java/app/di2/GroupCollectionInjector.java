/*
 * Contract for supplying a TRKL_GroupCollectionActivity with its dependencies in one call.
 */
package app.di2;

import com.soltaro.android.gpstracker.TRKL_GroupCollectionActivity;

public interface GroupCollectionInjector {
  public void injectGroupCollection(TRKL_GroupCollectionActivity activity);
}
