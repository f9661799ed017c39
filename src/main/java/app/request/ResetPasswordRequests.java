/*
 * Sends password resets and PIN-creation password checks to ApiClient, each pairing the stored
 * user with its own data object. Both calls share the user, while each data object is read by only
 * one call. So setUser and the matching data setter must both run before the call.
 */
package app.request;

import com.soltaro.android.gpstracker.mvp.model.ResetOwnPasswordData;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.ResetPinPasswordData;

import app.model.ApiClient;
import io.reactivex.Observable;

public class ResetPasswordRequests {
    private ApiClient api;
    private User user;
    private ResetOwnPasswordData ownPasswordData;
    private ResetPinPasswordData pinPasswordData;

    public ResetPasswordRequests(ApiClient api) {
        this.api = api;
    }

    public Observable resetOwnPassword() {
        return api.resetOwnPassword(user, ownPasswordData);
    }

    public void setOwnPasswordData(ResetOwnPasswordData ownNewPassword) {
        this.ownPasswordData = ownNewPassword;
    }

    public void setPinPasswordData(ResetPinPasswordData pinNewPassword) {
        this.pinPasswordData = pinNewPassword;
    }

    public void setUser(User user) {
        this.user = user;
    }

    /**
     * Reads pinPasswordData rather than ownPasswordData, so setOwnPasswordData has no effect here.
     */
    public Observable validatePasswordWhilePinCreation() {
        return api.validatePasswordWhilePinCreation(user, pinPasswordData);
    }
}
