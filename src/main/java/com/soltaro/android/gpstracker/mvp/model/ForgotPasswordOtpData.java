package com.soltaro.android.gpstracker.mvp.model;

/**
 * Request to set a new password with the OTP that was mailed to the given e-mail.
 */
public class ForgotPasswordOtpData {

    private String email;
    private String otp;
    /**
     * Sent together with the OTP and the e-mail it was mailed to. All three belong to one reset.
     */
    private String newPassword;

    public String getEmail() {
        return email;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public String getOtp() {
        return otp;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }
}
