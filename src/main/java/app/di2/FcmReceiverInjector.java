/*
 * Contract for filling an AppFcmReceiverData object with its dependencies in one call.
 */
package app.di2;

import com.soltaro.android.gpstracker.fcm.AppFcmReceiverData;

public interface FcmReceiverInjector {
  public void injectFcmReceiverData(AppFcmReceiverData appFcmReceiverData);
}
