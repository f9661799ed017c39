/*
 * Declares injection for the reset-PIN and reset-password activities, with one method for each
 * activity type.
 */
package app.di2;

import com.soltaro.android.gpstracker.TRKL_ResetPasswordActivity;
import com.soltaro.android.gpstracker.TRKL_ResetPinActivity;

public interface ResetComponent {
    void injectResetPinActivity(TRKL_ResetPinActivity activity);
    void injectResetPasswordActivity(TRKL_ResetPasswordActivity activity);
}
