package com.soltaro.android.gpstracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.soltaro.android.gpstracker.mvp.model.AppConstants;
import com.soltaro.android.gpstracker.mvp.model.LoginCredential;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;
import com.soltaro.android.gpstracker.utils.PrefsManager;

import in.co.trackline.trackline.gpstracker.R;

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
import org.robolectric.shadows.ShadowToast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import stubserver.StubServer;

/**
 * Base of the app's tests: the tracking-server stand-in runs once per test class (seeded from
 * stubs/server/seed.json) and the app's server URL setting points at it before the first request.
 * Robolectric builds the Application (and its component) for every test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Started once per test class, so changes a test makes to the stored data stay for the class's
     * later tests unless that test undoes them.
     */
    protected static StubServer server;
    protected static String serverUrl;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StubServer();
        // The returned URL is what every test of the class points the app at.
        serverUrl = server.start("stubs/server/seed.json", 0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The URL is read from the setting as the Application reads it at start. */
    @Before
    public void pointAppAtServer() {
        // Robolectric has already created the Application before this runs, so its start-time read
        // of the setting may hold another URL. Copying the setting into AppConstants here makes
        // every request of the test go to this class's server.
        PrefsManager.setServerUrl(serverUrl);
        AppConstants.setServerUrl(PrefsManager.getServerUrl());
        // Forgets earlier tests' calls, so requested() and received() only see requests made by
        // the current test.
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
        // Blocks the test thread until the first item arrives. A failing login throws here instead
        // of being recorded.
        User user = (User) app().getAppComponent().getRepository().performLogin(credential).blockingFirst();
        // Stores the user and the login-displayed state, so screens launched directly (without the
        // login screen) behave as for a logged-in user.
        PrefsManager.setUser(user);
        AppStates states = new AppStates();
        states.setLoginDisplayed(true);
        PrefsManager.setAppState(states);
        return user;
    }

    protected static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        // setup() takes the activity through create, start, resume and visible before returning
        // it.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Starts the next activity the app asked for, as the system would, and returns it. */
    @SuppressWarnings("unchecked")
    protected static Activity launchNext() throws ClassNotFoundException {
        Intent intent = nextStarted();
        // Works only for explicit intents: an implicit one has no component and fails here.
        return launch((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    /** Waits for the next activity the app starts and takes it off the list. */
    protected static Intent nextStarted() {
        // Peeks without consuming, then takes the intent off the list, so each call returns a
        // different started activity.
        idleUntil(() -> shadowOf(app()).peekNextStartedActivity() != null);
        return shadowOf(app()).getNextStartedActivity();
    }

    /** Waits for a shown dialog (the app's are SweetAlertDialogs) and gives its title and text. */
    protected static String dialogText() {
        // Progress dialogs show while a request is pending, so the wait skips them and stops at
        // the result dialog.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog && ShadowDialog.getLatestDialog().isShowing()
                && ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getAlertType() != SweetAlertDialog.PROGRESS_TYPE);
        SweetAlertDialog dialog = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        return dialog.getTitleText() + ": " + dialog.getContentText();
    }

    /** Runs the main looper until the condition holds (network calls answer on other threads). */
    protected static void idleUntil(BooleanSupplier condition) {
        // Gives up after 15 s.
        long end = System.currentTimeMillis() + 15_000;
        while (true) {
            // Idles before checking, so callbacks that other threads posted to the main looper
            // have run.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting");
            try {
                // The 20 ms pause lets the network threads get on before the next check.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static boolean requested(String method, String path) {
        // Method and path must match exactly, for example "GET" and "users/3/userDevicesState",
        // with no leading slash.
        return server.requests().stream().anyMatch(r -> r.method.equals(method) && r.path.equals(path));
    }

    protected static boolean shown(View view) {
        // A missing view counts as not shown.
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    /** The shown dialog fragment of the class (the app adds them tagged with their simple name). */
    protected static <T extends DialogFragment> T dialogFragment(FragmentActivity a, Class<T> cls) {
        // Also waits for the fragment's view, because tapRow reads the list from it.
        idleUntil(() -> a.getSupportFragmentManager().findFragmentByTag(cls.getSimpleName()) != null
                && a.getSupportFragmentManager().findFragmentByTag(cls.getSimpleName()).getView() != null);
        return cls.cast(a.getSupportFragmentManager().findFragmentByTag(cls.getSimpleName()));
    }

    /** Taps the row of a dialog fragment's list whose text is given. */
    protected static void tapRow(DialogFragment dialog, String text) {
        RecyclerView list = find(dialog.getView(), RecyclerView.class);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Rows off screen have no view holder. Scrolling and idling binds row i before it is
            // read.
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            // A substring match on the row's joined texts: the first row containing the text is
            // tapped.
            if (texts(row).contains(text)) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** The first view of the class in the tree, or null. */
    protected static <T extends View> T find(View view, Class<T> cls) {
        // Depth-first and the given view itself counts, so the outermost match wins.
        if (cls.isInstance(view)) return cls.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), cls);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String texts(View view) {
        // Covers EditText and Button too, as both are TextViews. Children's texts are joined with
        // spaces.
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i))).append(' ');
        }
        return out.toString();
    }

    /** In the PIN dialog of a command: a wrong PIN is refused and nothing is sent, then the right one is entered. */
    protected static void refuseThenEnterPin(String wrong, String right) {
        // Waits for the dialog that has the PIN field, not for any dialog.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.txtPin) != null);
        Dialog pinDialog = ShadowDialog.getLatestDialog();
        ((EditText) pinDialog.findViewById(R.id.txtPin)).setText(wrong);
        pinDialog.findViewById(R.id.btnUpdate).performClick();
        assertEquals("Pin doesn't match!", ShadowToast.getTextOfLatestToast());
        // The wrong PIN must stop the command before any POST. The earlier GET of commands/send
        // does not count here.
        assertFalse(requested("POST", "commands/send"));
        ((EditText) pinDialog.findViewById(R.id.txtPin)).setText(right);
        pinDialog.findViewById(R.id.btnUpdate).performClick();
    }
}
