package com.soltaro.android.gpstracker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (not a test: surefire's default includes skip it). Starts the server stand-in
 * with its data, then the app's Application and launcher activity, and prints what the first
 * screen shows; with -Demail=.. -Dpassword=.. it logs in through the screen and prints the next
 * screen. mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false [-Demail= -Dpassword=]
 */
public class AppStart extends AppTestBase {
    /** Quiets the app's HTTP log, so the screen stands out. */
    private static final Logger HTTP_LOG = Logger.getLogger("okhttp3.OkHttpClient");

    @Test
    public void start() throws ClassNotFoundException {
        HTTP_LOG.setLevel(Level.OFF);
        System.out.println("Server stand-in at " + serverUrl + " (seeded account: admin@example.com / admin123)");
        TRKL_LoginActivity login = launch(TRKL_LoginActivity.class,
                app().getPackageManager().getLaunchIntentForPackage(app().getPackageName()));
        System.out.println("Screen " + login.getClass().getSimpleName() + ":");
        print(login.getWindow().getDecorView());
        String email = System.getProperty("email");
        if (email != null) {
            login.txtUserName.setText(email);
            login.txtPassword.setText(System.getProperty("password", ""));
            login.btnLogin.performClick();
            // Waits until an activity was started, or until another dialog replaced the progress
            // dialog and the progress dialog has closed. The && binds before the ||.
            idleUntil(() -> shadowOf(app()).peekNextStartedActivity() != null
                    || ShadowDialog.getLatestDialog() != login.progressDialog && !login.progressDialog.isShowing());
            // No started activity means the login failed, so the dialog's text says why.
            if (shadowOf(app()).peekNextStartedActivity() == null) {
                System.out.println("Not logged in: " + dialogText());
                return;
            }
            Activity next = launchNext();
            // Idles for 2 seconds of wall time so the next screen can load its data before it is
            // printed.
            long settle = System.currentTimeMillis() + 2_000;
            idleUntil(() -> System.currentTimeMillis() > settle);
            System.out.println("Logged in; screen " + next.getClass().getSimpleName() + ":");
            print(next.getWindow().getDecorView());
        }
    }

    private static void print(View view) {
        // A hidden view is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            System.out.println("  " + view.getClass().getSimpleName() + (text.getHint() != null ? " [" + text.getHint() + "]" : "")
                    + (text.getText().length() > 0 ? " " + text.getText() : ""));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
