/*
 * Drives the dashboard and the screens reached from it as real activities under Robolectric, with
 * every network call answered by the StubServer that AppTestBase starts once per class. Most tests
 * log in either through the login screen (dashboardOf) or by writing the login straight into
 * preferences (recordLogin), then launch a screen, act on its views and check three things: the
 * intent the app started, the requests the server received and the records the server now holds.
 * The server's data lives for the whole class, so a test that changes a seeded record puts it back
 * in a finally block. Tests that change process-wide state, such as the default locale and night
 * mode, restore it afterwards.
 */
package com.soltaro.android.gpstracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.preference.ListPreference;
import android.preference.PreferenceFragment;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.data.PieEntry;
import com.google.gson.JsonObject;
import com.soltaro.android.gpstracker.mvp.model.AppConstants;
import com.soltaro.android.gpstracker.utils.PrefsManager;
import com.soltaro.android.gpstracker.utils.filebrowser.BasicFileBrowser;

import in.co.trackline.trackline.gpstracker.R;

import java.io.File;
import java.io.FileWriter;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import locale.LocaleManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.pedant.SweetAlert.SweetAlertDialog;

/** Dashboard, drawer, settings (language, theme), password and PIN, server settings and downloads, against the server stand-in. */
public class DashboardTest extends AppTestBase {

    /** Logs in on the login screen and opens the dashboard it starts, once its devices are shown. */
    private static TRKL_DashboardActivity dashboardOf(String email, String password) throws Exception {
        // The launcher intent is used so the login screen starts the way it does from the home
        // screen.
        TRKL_LoginActivity login = launch(TRKL_LoginActivity.class,
                app().getPackageManager().getLaunchIntentForPackage(app().getPackageName()));
        login.txtUserName.setText(email);
        login.txtPassword.setText(password);
        // The login answer arrives on another thread, so the dashboard is only started once the
        // main looper has handled it; launchNext waits for that start.
        login.btnLogin.performClick();
        TRKL_DashboardActivity dashboard = (TRKL_DashboardActivity) launchNext();
        // Both conditions are needed: loadingInProgress clears when the device list has loaded,
        // but the first row only exists once the RecyclerView has bound it.
        idleUntil(() -> !dashboard.loadingInProgress && dashboard.recyclerView.findViewHolderForAdapterPosition(0) != null);
        return dashboard;
    }

    /** Taps a drawer item, which must be shown, and gives the intent it starts. */
    private static Intent select(TRKL_DashboardActivity dashboard, int itemId) {
        // findItem returns the item even when it is hidden, so the visibility assertion is what
        // proves the user can actually see the entry.
        MenuItem item = dashboard.navigationView.getMenu().findItem(itemId);
        assertTrue(item.isVisible());
        // The handler is called directly instead of tapping the drawer row; nextStarted then
        // blocks for up to 15 seconds until the resulting activity start is recorded.
        dashboard.onNavigationItemSelected(item);
        return nextStarted();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static JsonObject storedUser(long id) {
        // Looks the user up among the server's records by id; get() throws if no such user exists,
        // which fails the test.
        return server.collection("users").stream().filter(u -> u.get("id").getAsLong() == id).findFirst().get();
    }

    /** The preference's link, as a tap on it starts it. */
    private static Intent settingsLink(String key) {
        // The settings screen is built only to reach its preference fragment, which the platform
        // attaches under android.R.id.content.
        TRKL_SettingsActivity settings = launch(TRKL_SettingsActivity.class, new Intent(app(), TRKL_SettingsActivity.class));
        PreferenceFragment fragment = (PreferenceFragment) settings.getFragmentManager().findFragmentById(android.R.id.content);
        // The preference's own intent is read instead of tapping it, so the test checks the target
        // without starting anything.
        return fragment.findPreference(key).getIntent();
    }

    @Test
    public void dashboardAfterLoginShowsTheUsersDevicesAndHeader() throws Exception {
        TRKL_DashboardActivity dashboard = dashboardOf("manager@example.com", "manager123");
        // The dashboard asks for the device states of the logged-in user, id 3, which this request
        // path shows.
        assertTrue(requested("GET", "users/3/userDevicesState"));
        View header = dashboard.navigationView.getHeaderView(0);
        assertEquals("Max Manager", text(header, R.id.myName));
        assertEquals("+15550000003", text(header, R.id.myNumber));
        List<PieEntry> slices = dashboard.pieChart.getData().getDataSet().getEntries();
        // Index 5 is the sixth pie slice; its label puts the count of one expired device above the
        // state name.
        assertEquals("1\n Expired", slices.get(5).getLabel());
        RecyclerView list = dashboard.recyclerView;
        assertEquals(3, list.getAdapter().getItemCount());
        assertTrue(text(list.findViewHolderForAdapterPosition(0).itemView, R.id.txtName).startsWith("Truck 1"));
        // the expired van has no position left to show: its row says so
        list.scrollToPosition(2);
        idleUntil(() -> list.findViewHolderForAdapterPosition(2) != null);
        assertEquals("Device Expired!", text(list.findViewHolderForAdapterPosition(2).itemView, R.id.txtPingAddress));
        // The flag is static on the activity, so it also tells later tests in the same process
        // which mode the last dashboard chose.
        assertFalse(TRKL_DashboardActivity.serviceProviderMode);
    }

    @Test
    public void eachDrawerItemOpensItsScreen() throws Exception {
        TRKL_DashboardActivity dashboard = dashboardOf("customer@example.com", "customer123");
        // A customer account hides the server entry in the drawer and all three admin-only toolbar
        // options.
        assertFalse(dashboard.navigationView.getMenu().findItem(R.id.nav_server).isVisible());
        assertFalse(dashboard.toolbar.getMenu().findItem(R.id.action_users).isVisible()
                || dashboard.toolbar.getMenu().findItem(R.id.action_create_user).isVisible()
                || dashboard.toolbar.getMenu().findItem(R.id.action_vendor_billing_transactions).isVisible());
        // A LinkedHashMap keeps insertion order, so the drawer items are tried in a fixed sequence
        // and a failure always names the same item.
        Map<Integer, Class<?>> screens = new LinkedHashMap<>();
        screens.put(R.id.nav_map, TRKL_MapAllDevicesActivity.class);
        screens.put(R.id.nav_report, TRKL_ReportActivity.class);
        screens.put(R.id.nav_geofences, TRKL_GeofenceCollectionActivity.class);
        screens.put(R.id.nav_notifications, TRKL_NotificationCollectionActivity.class);
        screens.put(R.id.nav_settings, TRKL_SettingsActivity.class);
        screens.put(R.id.nav_downloads, BasicFileBrowser.class);
        for (Map.Entry<Integer, Class<?>> item : screens.entrySet()) {
            // Each select also removes the started intent from the queue, so the next item's check
            // sees only its own start.
            assertEquals(item.getValue().getName(), select(dashboard, item.getKey()).getComponent().getClassName());
        }
        // The web pages get their URL in the finest.url extra; only the base is checked, because
        // the query that follows is built by the app.
        assertTrue(select(dashboard, R.id.nav_terms_conditions).getStringExtra("finest.url").startsWith(AppConstants.getTermsAndConditionsUrl() + "?"));
        assertTrue(select(dashboard, R.id.nav_rc_check).getStringExtra("finest.url").startsWith("http://127.0.0.1/rc?"));
        assertTrue(select(dashboard, R.id.nav_dl_check).getStringExtra("finest.url").startsWith("http://127.0.0.1/dl?"));
        // The call entry opens the dialler with the number rather than placing a call.
        Intent call = select(dashboard, R.id.nav_call_us);
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:+15550000003", call.getDataString());
        // The drawer header itself is clickable and opens the profile screen.
        dashboard.navigationView.getHeaderView(0).performClick();
        assertEquals(TRKL_ProfileActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void eachOptionsItemOpensItsScreen() throws Exception {
        // The admin account sees every toolbar option, so each one below can be asserted visible
        // before it is selected.
        TRKL_DashboardActivity dashboard = dashboardOf("admin@example.com", "admin123");
        Map<Integer, Class<?>> screens = new LinkedHashMap<>();
        screens.put(R.id.action_users, TRKL_UserCollectionActivity.class);
        screens.put(R.id.action_search_users, TRKL_UserSearchActivity.class);
        screens.put(R.id.action_all_groups, TRKL_GroupCollectionActivity.class);
        screens.put(R.id.action_drivers, TRKL_DriverCollectionActivity.class);
        screens.put(R.id.action_computed_attributes, TRKL_AttributeCollectionActivity.class);
        screens.put(R.id.action_calendars, TRKL_CalendarCollectionActivity.class);
        screens.put(R.id.action_search_devices, TRKL_DeviceSearchActivity.class);
        screens.put(R.id.action_search_devices_cum_positions, TRKL_DeviceCumPositionSearchActivity.class);
        screens.put(R.id.action_create_device, TRKL_DeviceActivity.class);
        // No data extra is set for this start, so the user form opens empty.
        screens.put(R.id.action_create_user, TRKL_UserActivity.class); // no user: the empty form
        screens.put(R.id.action_csv_operations, TRKL_CsvOperationsActivity.class);
        screens.put(R.id.action_fuel_readings, TRKL_FuelCalculationActivity.class);
        screens.put(R.id.action_vendor_billing_transactions, TRKL_VendorBillingSchedulerActivity.class);
        // the user's own records: these get the user as "data"
        screens.put(R.id.action_report_schedulers, TRKL_ReportSchedulersCollectionActivity.class);
        screens.put(R.id.action_vendorAccount, TRKL_VendorAccountActivity.class);
        screens.put(R.id.action_account_transactions, TRKL_VendorAccountTransactionActivity.class);
        screens.put(R.id.action_billing_transactions, TRKL_VendorBillingSchedulerTransactionActivity.class);
        screens.put(R.id.action_vendor_details, TRKL_VendorProfileActivity.class);
        screens.put(R.id.action_transactions, TRKL_PointsTransactionActivity.class);
        // Counts the options whose intent carries the user's JSON; the six entries after the
        // comment above are the ones expected, so the total must be 6.
        int withUser = 0;
        for (Map.Entry<Integer, Class<?>> item : screens.entrySet()) {
            MenuItem option = dashboard.toolbar.getMenu().findItem(item.getKey());
            assertTrue(option.isVisible());
            dashboard.onOptionsItemSelected(option);
            Intent started = nextStarted();
            assertEquals(item.getValue().getName(), started.getComponent().getClassName());
            if (started.hasExtra("data")) {
                // The check is on the serialized user's email field, which identifies the admin as
                // the user handed to the screen.
                assertTrue(started.getStringExtra("data").contains("\"email\":\"admin@example.com\""));
                withUser++;
            }
        }
        assertEquals(6, withUser);
    }

    /** A disabled service provider (the user's manager) turns the mode on: an unblocked device is refused. */
    @Test
    public void serviceProviderModeRefusesTheDeviceMenu() throws Exception {
        // Marks user 2 as disabled in the server's store; the test's comment names that user as
        // the manager account's service provider.
        JsonObject provider = server.store("users").stream().filter(u -> u.get("id").getAsLong() == 2).findFirst().get();
        provider.addProperty("disabled", true);
        try {
            TRKL_DashboardActivity dashboard = dashboardOf("manager@example.com", "manager123");
            // serviceProviderMode is decided while the dashboard loads, from the provider's
            // disabled state.
            assertTrue(TRKL_DashboardActivity.serviceProviderMode);
            dashboard.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
            assertEquals("Kindly contact your service provider.", ShadowToast.getTextOfLatestToast());
            // A refused tap starts no activity, so the started-activity queue stays empty.
            assertNull(shadowOf(app()).peekNextStartedActivity());
        } finally {
            // The store outlives this test, so the flag is removed even when an assertion fails;
            // otherwise later tests would also run in provider mode.
            provider.remove("disabled");
        }
    }

    @Test
    public void logoutFromTheDrawerTellsTheServerAndReturnsToLogin() throws Exception {
        // Logout is checked on three sides: the screen started, the server call, and what is left
        // in preferences.
        TRKL_DashboardActivity dashboard = dashboardOf("customer@example.com", "customer123");
        assertEquals(TRKL_LoginActivity.class.getName(), select(dashboard, R.id.nav_logout).getComponent().getClassName());
        assertTrue(requested("PUT", "android/logoutWithData"));
        // The user record stays in preferences, but its token is cleared.
        assertNull(PrefsManager.getUser().getToken());
        assertFalse(PrefsManager.getAppState().isLoginDisplayed());
    }

    @Test
    public void deleteAccountFromTheDrawer() {
        // A throwaway account with id 90 is added so that deleting it leaves the seeded users
        // untouched for the rest of the class.
        JsonObject account = new JsonObject();
        account.addProperty("id", 90);
        account.addProperty("name", "Temp Account");
        account.addProperty("email", "temp@example.com");
        account.addProperty("password", "temp123");
        account.add("attributes", new JsonObject());
        server.store("users").add(account);
        // recordLogin skips the login screen, so the dashboard launches as if the user had logged
        // in earlier.
        recordLogin("temp@example.com", "temp123");
        TRKL_DashboardActivity dashboard = launch(TRKL_DashboardActivity.class, new Intent(app(), TRKL_DashboardActivity.class));
        dashboard.onNavigationItemSelected(dashboard.navigationView.getMenu().findItem(R.id.nav_delete_account));
        ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick();
        // nextStarted waits until the deletion's answer has been handled and the login screen has
        // been started; only then are the request and the store checked.
        assertEquals(TRKL_LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(requested("DELETE", "users/90"));
        // The record must be gone from the server's users, not just logged out.
        assertFalse(server.collection("users").stream().anyMatch(u -> u.get("id").getAsLong() == 90));
    }

    /** Language and theme are applied when the settings screen is left, and again when the Application next starts. */
    @Test
    public void languageAndThemeAreAppliedOnLeavingSettingsAndAtTheNextStart() {
        // The settings screen needs a logged-in user in preferences before it is built.
        recordLogin("customer@example.com", "customer123");
        ActivityController<TRKL_SettingsActivity> settings = Robolectric.buildActivity(TRKL_SettingsActivity.class,
                new Intent(app(), TRKL_SettingsActivity.class)).setup();
        PreferenceFragment fragment = (PreferenceFragment) settings.get().getFragmentManager().findFragmentById(android.R.id.content);
        // The default locale is process-wide, so it is saved here and restored in finally for the
        // tests that run after this one.
        Locale before = Locale.getDefault();
        try {
            ((ListPreference) fragment.findPreference("app_language")).setValue("hi");
            ((ListPreference) fragment.findPreference("app_theme")).setValue("light");
            // Pausing the activity is what leaves the settings screen, and that is when the chosen
            // language and theme are applied.
            settings.pause();
            assertEquals("The App will change it's language on next opening!", ShadowToast.getTextOfLatestToast());
            assertEquals("hi", LocaleManager.getInstance().getLanguage());
            assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());

            // The next start begins in English and the system's theme, as a new process does.
            LocaleManager.getInstance().setLanguage(app(), "en");
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
            app().onCreate();
            // onCreate sets the default locale from the stored language, here hi.
            assertEquals("hi", Locale.getDefault().getLanguage());
            assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        } finally {
            // Restores the LocaleManager setting, the JVM default and the night mode, since all
            // three outlive the test.
            LocaleManager.getInstance().setLanguage(app(), before.getLanguage());
            Locale.setDefault(before);
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        }
    }

    @Test
    public void changePasswordFromSettings() {
        // The distributor is user 2, the record checked after the change.
        recordLogin("distributor@example.com", "dist123");
        Intent link = settingsLink("reset_password");
        assertEquals(TRKL_ResetPasswordActivity.class.getName(), link.getComponent().getClassName());
        TRKL_ResetPasswordActivity screen = launch(TRKL_ResetPasswordActivity.class, link);
        screen.txtPassword.setText("dist123");
        screen.newTxtPassword.setText("secret77");
        screen.confirmNewTxtPassword.setText("secret77");
        screen.btnSubmit.performClick();
        // dialogText waits for a non-progress SweetAlertDialog and joins its title and text with a
        // colon.
        assertEquals("Success: Password updated successfully.", dialogText());
        // The server's stored password for user 2 must now be the new value.
        assertEquals("secret77", storedUser(2).get("password").getAsString());
        // After success the reset screen stays open instead of finishing.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void setPinFromSettings() {
        recordLogin("manager@example.com", "manager123");
        // The PIN screen is reached from the settings entry whose key is reset_pin.
        Intent link = settingsLink("reset_pin");
        assertEquals(TRKL_ResetPinActivity.class.getName(), link.getComponent().getClassName());
        TRKL_ResetPinActivity screen = launch(TRKL_ResetPinActivity.class, link);
        screen.txtPassword.setText("manager123");
        screen.txtPin.setText("4321");
        screen.confirmPin.setText("4321");
        screen.btnSubmit.performClick();
        assertEquals("Success: Pin updated successfully.", dialogText());
        // The password is checked on the server before the PIN is stored.
        assertTrue(requested("PUT", "users/3/validatePasswordWhilePinCreation"));
        // The PIN itself is kept on the device, in the command PIN config in preferences.
        assertEquals("4321", PrefsManager.getCommandPinConfig().getSecurePin());
    }

    @Test
    public void aPinThatIsNotNumericIsRefused() {
        recordLogin("manager@example.com", "manager123");
        // The screen is opened directly here; only its input check is under test.
        TRKL_ResetPinActivity screen = launch(TRKL_ResetPinActivity.class, new Intent(app(), TRKL_ResetPinActivity.class));
        screen.txtPassword.setText("manager123");
        screen.txtPin.setText("12a4");
        screen.confirmPin.setText("12a4");
        screen.btnSubmit.performClick();
        // The non-digit a in 12a4 is caught on the device before any request is made.
        assertEquals("Pin should be in numbers!", ShadowToast.getTextOfLatestToast());
        // No request was made, because the PIN was refused locally.
        assertFalse(requested("PUT", "users/3/validatePasswordWhilePinCreation"));
    }

    @Test
    public void changeProfilePictureUploadsTheImage() throws Exception {
        recordLogin("customer@example.com", "customer123");
        TRKL_ProfileActivity profile = launch(TRKL_ProfileActivity.class, new Intent(app(), TRKL_ProfileActivity.class));
        assertEquals("Cora Customer", profile.myName.getText().toString());
        profile.editProfileImage.performClick();
        // The edit button starts the image picker for a result; the test reads that pending start
        // instead of running the picker.
        Intent picker = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals("com.github.dhaval2404.imagepicker.ImagePickerActivity", picker.getComponent().getClassName());
        File image = new File(app().getCacheDir(), "me.png");
        // Only a file on disk is needed for the upload; its content is a few bytes, not a real
        // image.
        try (FileWriter out = new FileWriter(image)) {
            out.write("png");
        }
        // The picker's answer carries the file path in the extra.file_path extra, which the
        // profile screen reads.
        shadowOf(profile).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("extra.file_path", image.getPath()));
        // The upload runs off the main thread; the stored user gains the image link once the
        // server's answer is handled.
        idleUntil(() -> PrefsManager.getUser().getString("profile.image.link") != null);
        assertTrue(requested("POST", "users/updateProfileImage"));
        // Only the end of the stored link is fixed: the server adds a prefix before the original
        // file name me.png.
        assertTrue(storedUser(4).getAsJsonObject("attributes").get("profile.image.link").getAsString().endsWith("_me.png"));
    }

    @Test
    public void saveServerSettings() throws Exception {
        TRKL_DashboardActivity dashboard = dashboardOf("admin@example.com", "admin123");
        // The server entry is only shown to the admin; its intent is launched as the screen.
        TRKL_ServerActivity screen = launch(TRKL_ServerActivity.class, select(dashboard, R.id.nav_server));
        // The screen's server field is filled when the settings arrive from the server, so the
        // form is read only after that.
        idleUntil(() -> screen.server != null);
        // This latitude comes from the seeded server settings.
        assertEquals("12.9716", screen.txtLatitude.getText().toString());
        screen.txtMapUrl.setText("http://tiles.example/{z}/{x}/{y}.png");
        screen.txtLatitude.setText("28.6139");
        screen.txtZoom.setText("9");
        screen.btnUpdate.performClick();
        assertEquals("Success: Server updated successfully!", dialogText());
        JsonObject stored = server.serverSettings();
        assertEquals("http://tiles.example/{z}/{x}/{y}.png", stored.get("mapUrl").getAsString());
        // The latitude is compared as a double with a small tolerance, since it travels as a
        // number through JSON.
        assertEquals(28.6139, stored.get("latitude").getAsDouble(), 1e-9);
        assertEquals(9, stored.get("zoom").getAsInt());
    }

    @Test
    public void downloadsListOpensAFileThroughTheFileProvider() throws Exception {
        TRKL_DashboardActivity dashboard = dashboardOf("manager@example.com", "manager123");
        // mkdirs is needed because the download folder may not exist yet in a fresh Robolectric
        // sandbox.
        File folder = new File(BaseTrackerActivity.getDownloadDirectoryPath(dashboard));
        folder.mkdirs();
        try (FileWriter out = new FileWriter(new File(folder, "report_1.csv"))) {
            out.write("device,distance\nTruck 1,12\n");
        }
        BasicFileBrowser browser = launch(BasicFileBrowser.class, select(dashboard, R.id.nav_downloads));
        // The browser builds its layout in code: the first child of the content view is its root,
        // and that root's second child is the file list.
        ViewGroup root = (ViewGroup) ((ViewGroup) browser.findViewById(android.R.id.content)).getChildAt(0);
        RecyclerView list = (RecyclerView) root.getChildAt(1);
        idleUntil(() -> list.findViewHolderForAdapterPosition(0) != null);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("report_1.csv", text(row, R.id.filename));
        long now = SystemClock.uptimeMillis();
        float x = row.getLeft() + 10, y = row.getTop() + 10;
        // The row is opened by a down and up touch on the list at a point inside it, 10 pixels in
        // from its corner, the way a finger tap reaches the list.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Intent open = nextStarted();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // The file is handed out through the app's FileProvider as a content URI, not as a file
        // path.
        assertEquals("content://in.co.trackline.trackline.gpstracker.provider/downloads/GPS-Tracker/report_1.csv", open.getDataString());
    }
}
