package com.soltaro.android.gpstracker.mvp.model;

/**
 * Request for a password-reset OTP mailed to the given e-mail; app names the client app.
 */
public class ForgotPasswordData {

    private String email;
    /**
     * Names the client app sending the request.
     */
    private String app;

    public String getApp() {
        return app;
    }

    public String getEmail() {
        return email;
    }

    public void setApp(String app) {
        this.app = app;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
