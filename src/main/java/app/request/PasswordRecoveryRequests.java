/*
 * Forwards login and forgotten-password calls to ApiClient, each returning the Observable that
 * ApiClient gives back.
 */
package app.request;

import com.soltaro.android.gpstracker.mvp.model.ForgotPasswordData;
import com.soltaro.android.gpstracker.mvp.model.ForgotPasswordOtpData;
import com.soltaro.android.gpstracker.mvp.model.LoginCredential;

import app.model.ApiClient;
import io.reactivex.Observable;

/**
 * Only performLogin uses the stored credential; the other calls take their data per call.
 */
public class PasswordRecoveryRequests {
    private ApiClient api;
    private LoginCredential credential;

    public PasswordRecoveryRequests(ApiClient api) { this.api = api; }

    public Observable changeForgotPassword(ForgotPasswordOtpData data) {
        return api.changeForgotPassword(data);
    }

    /**
     * If setCredential was never called, the credential goes out as null.
     */
    public Observable performLogin() {
        return api.performLogin(credential);
    }

    /**
     * Maps to ApiClient.getOtpForgotPassword, a different name from this wrapper;
     * changeForgotPassword takes the separate ForgotPasswordOtpData type.
     */
    public Observable requestPasswordReset(ForgotPasswordData data) {
        return api.getOtpForgotPassword(data);
    }

    public void setCredential(LoginCredential credential) {
        this.credential = credential;
    }
}
