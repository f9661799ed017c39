package com.soltaro.android.gpstracker;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.soltaro.android.gpstracker.mvp.model.AppConstants;
import com.soltaro.android.gpstracker.mvp.model.LoginCredential;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;
import com.soltaro.android.gpstracker.utils.PrefsManager;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.pedant.SweetAlert.SweetAlertDialog;

import stubserver.StubServer;

/**
 * Base of the app's tests: the tracking-server stand-in runs once per test class (seeded from
 * stubs/server/seed.json) and the app's server URL setting points at it before the first request.
 * Robolectric builds the Application (and its component) for every test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static StubServer server;
    protected static String serverUrl;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StubServer();
        serverUrl = server.start("stubs/server/seed.json", 0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The URL is read from the setting as the Application reads it at start. */
    @Before
    public void pointAppAtServer() {
        PrefsManager.setServerUrl(serverUrl);
        AppConstants.setServerUrl(PrefsManager.getServerUrl());
        server.clearRequests();
    }

    /**
     * Runs what the test left posted on the main looper: ButterKnife re-enables clicks (a static
     * flag) through a posted message, so no test depends on the one before.
     */
    @After
    public void idleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static TRKL_GPSTrackerApplication app() {
        return (TRKL_GPSTrackerApplication) RuntimeEnvironment.getApplication();
    }

    /** Logs in at the stand-in through the app's ApiClient and records it as the login screen does. */
    protected static User recordLogin(String email, String password) {
        LoginCredential credential = new LoginCredential();
        credential.setUsername(email);
        credential.setPassword(password);
        User user = (User) app().getAppComponent().getRepository().performLogin(credential).blockingFirst();
        PrefsManager.setUser(user);
        AppStates states = new AppStates();
        states.setLoginDisplayed(true);
        PrefsManager.setAppState(states);
        return user;
    }

    protected static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Starts the next activity the app asked for, as the system would, and returns it. */
    @SuppressWarnings("unchecked")
    protected static Activity launchNext() throws ClassNotFoundException {
        Intent intent = nextStarted();
        return launch((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    /** Waits for the next activity the app starts and takes it off the list. */
    protected static Intent nextStarted() {
        idleUntil(() -> shadowOf(app()).peekNextStartedActivity() != null);
        return shadowOf(app()).getNextStartedActivity();
    }

    /** Waits for a shown dialog (the app's are SweetAlertDialogs) and gives its title and text. */
    protected static String dialogText() {
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getAlertType() != SweetAlertDialog.PROGRESS_TYPE);
        SweetAlertDialog dialog = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        return dialog.getTitleText() + ": " + dialog.getContentText();
    }

    /** Runs the main looper until the condition holds (network calls answer on other threads). */
    protected static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static boolean requested(String method, String path) {
        return server.requests().stream().anyMatch(r -> r.method.equals(method) && r.path.equals(path));
    }

    protected static boolean shown(View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }
}
