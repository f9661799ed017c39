/*
 * Declares one inject method that accepts a TRKL_VendorBillingSchedulerTransactionActivity and
 * returns nothing.
 */
package app.di2;

import com.soltaro.android.gpstracker.TRKL_VendorBillingSchedulerTransactionActivity;

public interface VendorBillingSchedulerTransactionActivityInjector {
  void inject(TRKL_VendorBillingSchedulerTransactionActivity vendorBillingSchedulerTransactionActivity);
}
