/*
 * Walks the forgot-password flow that starts at the login screen. The OTP screen requests a code
 * for the e-mail, and the change-password screen takes the code the server issued plus a new
 * password. Logging in with that password must then reach the dashboard. A second test enters a
 * wrong OTP and expects a refusal with the screen left open.
 */
package com.soltaro.android.gpstracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Forgot password: an OTP mailed to the e-mail, then a new password with it. */
public class PasswordRecoveryTest extends AppTestBase {

    @Test
    public void otpThenNewPasswordThenLoggingInWithItWorks() throws Exception {
        String email = "customer@example.com";
        // The same login instance is reused at the end, after the other screens have run.
        TRKL_LoginActivity login = launch(TRKL_LoginActivity.class, null);
        login.forgotPassword.performClick();
        TRKL_EmailOtpActivity otpScreen = (TRKL_EmailOtpActivity) launchNext();
        otpScreen.txtEmail.setText(email);
        otpScreen.btnOtp.performClick();

        Intent next = nextStarted();
        assertEquals(TRKL_ChangePasswordWithOtpActivity.class.getName(), next.getComponent().getClassName());
        // Launching with the exact intent the OTP screen started keeps whatever extras it set.
        TRKL_ChangePasswordWithOtpActivity change = launch(TRKL_ChangePasswordWithOtpActivity.class, next);
        // server.otp returns the code the server issued for this e-mail.
        change.txtOtp.setText(server.otp(email));
        change.txtNewPassword.setText("fresh123");
        change.txtConfirmPassword.setText("fresh123");
        change.btnUpdate.performClick();
        // The change screen finishes only once the server accepts, so the test waits for that
        // before checking the toast.
        idleUntil(change::isFinishing);
        assertEquals("Password changed", ShadowToast.getTextOfLatestToast());

        login.txtUserName.setText(email);
        login.txtPassword.setText("fresh123");
        login.btnLogin.performClick();
        assertEquals(LoginTest.DASHBOARD, nextStarted().getComponent().getClassName());
    }

    @Test
    public void wrongOtpIsRefused() {
        // "data" carries the e-mail, as the OTP screen's intent would.
        Intent intent = new Intent(app(), TRKL_ChangePasswordWithOtpActivity.class).putExtra("data", "manager@example.com");
        TRKL_ChangePasswordWithOtpActivity change = launch(TRKL_ChangePasswordWithOtpActivity.class, intent);
        change.txtOtp.setText("123456");
        change.txtNewPassword.setText("fresh123");
        change.txtConfirmPassword.setText("fresh123");
        change.btnUpdate.performClick();
        assertEquals("Error!: Wrong OTP", dialogText());
        // A refused OTP leaves the screen open.
        assertFalse(change.isFinishing());
    }
}
