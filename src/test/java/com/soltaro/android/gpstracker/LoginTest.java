/*
 * Drives the login activity through Robolectric from start to finish. Each test sets state in
 * PrefsManager where needed, launches the activity with the package's launcher intent, fills the
 * fields and clicks. It then checks which activity started next, what reached the server's request
 * log and what PrefsManager holds afterwards. startApp and submit carry the shared steps, and
 * PasswordRecoveryTest reuses the DASHBOARD name. Tests that need a recorded login set it up
 * before startApp, because the login screen forwards on start without any click.
 */
package com.soltaro.android.gpstracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.VendorPublicDetails;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;
import com.soltaro.android.gpstracker.utils.PrefsManager;

import in.co.trackline.trackline.gpstracker.R;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Start, log in, clear vendor branding and log out on HTTP 401, against the server stand-in. */
public class LoginTest extends AppTestBase {
    /**
     * Compared as a plain class-name string against the component of each started intent;
     * package-visible so PasswordRecoveryTest can assert on the same target.
     */
    static final String DASHBOARD = "com.soltaro.android.gpstracker.TRKL_DashboardActivity";

    /**
     * Uses the intent the package manager reports for launching the app, so the activity receives
     * the same intent a launcher would send rather than a bare one.
     */
    private static TRKL_LoginActivity startApp() {
        Intent launcher = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        return launch(TRKL_LoginActivity.class, launcher);
    }

    /**
     * Both fields are set before the click because the click handler reads them; a failing form
     * puts its error on txtUserName, and a passing one issues the login request.
     */
    private static void submit(TRKL_LoginActivity login, String email, String password) {
        login.txtUserName.setText(email);
        login.txtPassword.setText(password);
        login.btnLogin.performClick();
    }

    @Test
    public void appStartsOnTheLoginScreenWithItsFields() {
        Intent launcher = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        // Confirms that the manifest's launcher entry points at the login activity before startApp
        // relies on it.
        assertEquals(TRKL_LoginActivity.class.getName(), launcher.getComponent().getClassName());
        TRKL_LoginActivity login = startApp();
        // Later code, such as MapsTest's gson helper, takes objects from this component, so it
        // must exist once an activity has started.
        assertNotNull(app().getAppComponent());
        assertTrue(shown(login.txtUserName) && shown(login.txtPassword) && shown(login.btnLogin) && shown(login.forgotPassword));
        // the server field holds the subdomain of the server setting
        assertEquals("127", login.txtServerUrl.getText().toString());
        // With no vendor details stored, the clear-vendor control stays hidden; the branding test
        // further down covers the opposite case.
        assertFalse(shown(login.clearVendorCode));
    }

    @Test
    public void emptyEmailShowsTheValidationMessageAndSendsNothing() {
        TRKL_LoginActivity login = startApp();
        submit(login, "", "admin123");
        // the empty rule runs first (sequence 1); its message leads
        assertTrue(String.valueOf(login.txtUserName.getError()).startsWith(login.getString(R.string.trkl_prompt_email_empty)));
        // An empty request log proves that validation stopped the submit before any network call.
        assertTrue(server.requests().isEmpty());
    }

    @Test
    public void malformedEmailIsRefused() {
        TRKL_LoginActivity login = startApp();
        // An address without '@' passes the empty check but fails the format rule, so here the
        // error equals the invalid-email message exactly instead of only starting with it.
        submit(login, "admin.example.com", "admin123");
        assertEquals(login.getString(R.string.trkl_error_invalid_email), String.valueOf(login.txtUserName.getError()));
        assertTrue(server.requests().isEmpty());
    }

    @Test
    public void validLoginStoresTheUserAndStartsTheDashboard() {
        submit(startApp(), "admin@example.com", "admin123");
        assertEquals(DASHBOARD, nextStarted().getComponent().getClassName());
        // The login goes out as a POST to the session path, which is checked through the recorded
        // requests.
        assertTrue(requested("POST", "session"));
        User user = PrefsManager.getUser();
        assertEquals("admin@example.com", user.getEmail());
        assertNotNull(user.getToken());
        // The login-displayed flag marks a completed login; the 401 test below expects the logout
        // to clear it again.
        assertTrue(PrefsManager.getAppState().isLoginDisplayed());
    }

    @Test
    public void wrongPasswordShowsTheServersRefusal() {
        TRKL_LoginActivity login = startApp();
        submit(login, "admin@example.com", "wrong-pass");
        // The server's refusal appears in a dialog rather than as a field error, and afterwards no
        // activity starts and the stored token stays null.
        assertEquals("Error: Wrong e-mail or password", dialogText());
        assertNull(shadowOf(app()).peekNextStartedActivity());
        assertNull(PrefsManager.getUser().getToken());
    }

    @Test
    public void blankServerNameIsRefused() {
        TRKL_LoginActivity login = startApp();
        // Clearing the field overrides the "127" prefilled from the server setting; a toast
        // rejects the blank value before any request goes out.
        login.txtServerUrl.setText("");
        submit(login, "admin@example.com", "admin123");
        assertEquals("Please Enter valid server name!", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests().isEmpty());
    }

    @Test
    public void recordedLoginForwardsStraightOnAtTheNextStart() {
        recordLogin("admin@example.com", "admin123");
        // recordLogin itself talks to the server, so the log is cleared here; the assertion at the
        // end then sees only what the restart sends.
        server.clearRequests();
        TRKL_LoginActivity login = startApp();
        assertEquals(DASHBOARD, nextStarted().getComponent().getClassName());
        // The login activity finishes itself when it forwards.
        assertTrue(login.isFinishing());
        assertTrue(server.requests().isEmpty());
    }

    @Test
    public void brandedRecordedLoginGoesThroughTheSplashToTheDashboard() throws Exception {
        // A vendor with a name marks the app as branded, which sends a recorded login through the
        // splash screen instead of straight to the dashboard.
        VendorPublicDetails vendor = new VendorPublicDetails();
        vendor.setName("Acme Fleet");
        PrefsManager.setVendorPublicDetails(vendor);
        recordLogin("admin@example.com", "admin123");
        TRKL_LoginActivity login = startApp();
        TRKL_SplashActivity splash = (TRKL_SplashActivity) launchNext();
        assertTrue(login.isFinishing());
        // Advances the main looper by 600 ms of simulated time so the splash screen's pending
        // start of the dashboard runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(DASHBOARD, nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void clearingVendorBrandingResetsToTheUnbrandedLogin() throws Exception {
        VendorPublicDetails vendor = new VendorPublicDetails();
        vendor.setName("Acme Fleet");
        PrefsManager.setVendorPublicDetails(vendor);
        TRKL_LoginActivity branded = startApp();
        assertEquals("Acme Fleet", branded.appName.getText().toString());
        assertFalse(shown(branded.txtServerUrl));

        // Clearing the vendor starts a fresh login activity: the branded one finishes, the stored
        // vendor name becomes null, and the new one shows the server field and the app's own name.
        branded.clearVendorCode.performClick();
        TRKL_LoginActivity login = (TRKL_LoginActivity) launchNext();
        assertTrue(branded.isFinishing());
        assertNull(PrefsManager.getVendorPublicDetails().getName());
        assertTrue(shown(login.txtServerUrl));
        assertFalse(shown(login.clearVendorCode));
        assertEquals(login.getString(R.string.app_name), login.appName.getText().toString());
    }

    /** A recorded login whose token the server no longer knows: the dashboard's first call answers 401. */
    @Test
    public void http401OnACallLogsOutToTheLoginScreen() throws Exception {
        // A user holding only a stale token, plus the login-displayed flag, is enough for startApp
        // to forward to the dashboard without a new login.
        User user = new User();
        user.setToken("stale-token");
        PrefsManager.setUser(user);
        AppStates states = new AppStates();
        states.setLoginDisplayed(true);
        PrefsManager.setAppState(states);
        startApp();
        // Launching the dashboard makes its first request; the server answers 401 for the unknown
        // token and the app starts the login screen again.
        Activity dashboard = launchNext();
        assertEquals(TRKL_LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The first recorded request carried the stale token, which ties the 401 to the
        // dashboard's own call.
        assertEquals("stale-token", server.requests().get(0).token);
        assertTrue(dashboard.isFinishing());
        // Both the token and the flag are cleared, so the next start shows the login form instead
        // of forwarding.
        assertNull(PrefsManager.getUser().getToken());
        assertFalse(PrefsManager.getAppState().isLoginDisplayed());
    }
}
