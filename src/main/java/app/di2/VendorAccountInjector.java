/*
 * Declares one injection method for the vendor account activity.
 */
package app.di2;

import com.soltaro.android.gpstracker.TRKL_VendorAccountActivity;

public interface VendorAccountInjector {
    void injectVendorAccount(TRKL_VendorAccountActivity instance);
}
