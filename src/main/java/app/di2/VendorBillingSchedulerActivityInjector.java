/*
 * Declares one inject method that accepts a TRKL_VendorBillingSchedulerActivity and returns
 * nothing.
 */
package app.di2;

import com.soltaro.android.gpstracker.TRKL_VendorBillingSchedulerActivity;

public interface VendorBillingSchedulerActivityInjector {
  void inject(TRKL_VendorBillingSchedulerActivity vendorBillingSchedulerActivity);
}
