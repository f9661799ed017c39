/*
 * Callbacks for reset results: a response object for a PIN reset and a User for a password reset.
 */
package mvp.view;

import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.ResetPinPasswordResponse;

public interface PinResetView extends BaseView {
    void showPinReset(ResetPinPasswordResponse password);

    void showPasswordReset(User callAccountResetpassword);
}
