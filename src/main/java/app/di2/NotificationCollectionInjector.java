/*
 * Declares the single entry point that injects a TRKL_NotificationCollectionActivity.
 */
package app.di2;

import com.soltaro.android.gpstracker.TRKL_NotificationCollectionActivity;

public interface NotificationCollectionInjector {
  void inject(TRKL_NotificationCollectionActivity activity);
}
