package app.request;

import com.soltaro.android.gpstracker.mvp.model.ForgotPasswordData;
import com.soltaro.android.gpstracker.mvp.model.ForgotPasswordOtpData;
import com.soltaro.android.gpstracker.mvp.model.LoginCredential;

import app.model.ApiClient;
import network.ApiCall;

/**
 * Only fetchCredential uses the stored credential; the other calls take their data per call.
 */
public class PasswordRecoveryRequests {
    private ApiClient api;
    private LoginCredential credential;

    public PasswordRecoveryRequests(ApiClient api) { this.api = api; }

    public ApiCall verifyOtp(ForgotPasswordOtpData data) {
        // The OTP data comes from the caller and is independent of the stored credential.
        return api.verifyOtp(data);
    }

    public ApiCall fetchCredential() {
        // Sends the stored credential as it stands; it is null until setCredential has been
        // called.
        return api.fetchCredential(credential);
    }

    public ApiCall requestPasswordReset(ForgotPasswordData data) {
        return api.requestPasswordReset(data);
    }

    public void setCredential(LoginCredential credential) {
        this.credential = credential;
    }
}
