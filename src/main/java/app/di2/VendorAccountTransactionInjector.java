/*
 * Declares one injection method for the vendor account transaction activity screen.
 */
package app.di2;

import com.soltaro.android.gpstracker.TRKL_VendorAccountTransactionActivity;

public interface VendorAccountTransactionInjector {
    void injectVendorAccountTransaction(TRKL_VendorAccountTransactionActivity instance);
}
