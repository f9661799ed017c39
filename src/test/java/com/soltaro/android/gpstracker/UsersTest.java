/*
 * Exercises the user screens (collection, search, show, edit, access calendar, nested dashboard)
 * under Robolectric against the stub server's users collection. Screens are launched with intents
 * whose "data" extra carries a user serialized by the app's own Gson, usually read back from the
 * server by stored. Each test drives views directly, waits with idleUntil for the asynchronous
 * loads, and then checks the requests received and the server's stored JSON. AppTestBase supplies
 * login recording, launching, dialog text and the started-activity helpers.
 */
package com.soltaro.android.gpstracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.utils.PrefsManager;

import in.co.trackline.trackline.gpstracker.R;

import java.util.Calendar;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** The user screens against the server stand-in's users (admin 1, distributor 2, manager 3, customer 4, expired 5). */
public class UsersTest extends AppTestBase {

    private static Gson gson() {
        // The app component's Gson is used so that test JSON matches what the screens themselves
        // serialize and parse.
        return app().getAppComponent().getGson();
    }

    /** A user as the stand-in stores it, in the app's model. */
    private static User stored(long id) {
        // Reads the server's JSON for id and converts it to the app's User; get() throws if no
        // such user exists.
        return gson().fromJson(server.collection("users").stream().filter(u -> u.get("id").getAsLong() == id)
                .findFirst().get(), User.class);
    }

    private static JsonObject storedJson(long id) {
        return server.collection("users").stream().filter(u -> u.get("id").getAsLong() == id).findFirst().get();
    }

    private static Intent start(Class<?> cls, User data) {
        Intent intent = new Intent(app(), cls);
        // The screens read their user from the "data" extra; a null user leaves the extra off,
        // which opens TRKL_UserActivity to create a new user.
        if (data != null) intent.putExtra("data", gson().toJson(data));
        return intent;
    }

    private static StubServer.Received received(String method, String path) {
        // First waits until at least one matching request has arrived; reduce((a, b) -> b) then
        // keeps the last one, so a repeated call returns the newest request.
        idleUntil(() -> requested(method, path));
        return server.requests().stream().filter(r -> r.method.equals(method) && r.path.equals(path)).reduce((a, b) -> b).get();
    }

    /** Picks a type chip and waits for the list it loads. */
    private static TRKL_UserCollectionActivity collectionOf(String type) {
        // The collection opens without a user and loads nothing for a type until one of its chips
        // is clicked.
        TRKL_UserCollectionActivity a = launch(TRKL_UserCollectionActivity.class, start(TRKL_UserCollectionActivity.class, null));
        ViewGroup chips = a.findViewById(R.id.usersChipCloud);
        for (int i = 0; i < chips.getChildCount(); i++) {
            // Every chip whose label equals type is clicked; an unknown type clicks nothing, so
            // the wait below is never met.
            if (((TextView) chips.getChildAt(i)).getText().toString().equals(type)) chips.getChildAt(i).performClick();
        }
        // Waits until the adapter is set and row 0 is bound, so a type with no users never
        // satisfies this.
        idleUntil(() -> a.adapter != null && a.recyclerView.findViewHolderForAdapterPosition(0) != null);
        return a;
    }

    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not bound, so callers
        // wait for the row first.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<String> names(List<User> users) {
        return users.stream().map(User::getName).collect(Collectors.toList());
    }

    @Test
    public void listsUsersOfTheChosenType() {
        recordLogin("admin@example.com", "admin123");
        TRKL_UserCollectionActivity a = collectionOf("MANAGER");

        assertEquals(List.of("Max Manager"), names(a.adapter.getData()));
        // Query parameters map each name to a list of values, hence the single-element list.
        assertEquals(List.of("MANAGER"), received("GET", "users").params.get("userType"));
    }

    @Test
    public void searchInPickModeReturnsTheChosenUser() {
        recordLogin("admin@example.com", "admin123");
        ActivityController<TRKL_UserSearchActivity> c = Robolectric.buildActivity(TRKL_UserSearchActivity.class,
                start(TRKL_UserSearchActivity.class, null));
        // Giving the search a calling activity makes it run as started for a result, so clicking a
        // row returns that user instead of opening it.
        shadowOf(c.get()).setCallingActivity(new ComponentName(app(), TRKL_UserActivity.class));
        TRKL_UserSearchActivity a = c.setup().get();
        EditText query = find(a.searchView, EditText.class);
        query.setText("ma");
        // The query is typed in two steps, and the received request is then checked for the search
        // type it carried.
        query.setText("manager");
        idleUntil(() -> a.adapter != null && a.searchRecyclerView.findViewHolderForAdapterPosition(0) != null);

        // Search from the user editor asks the server for distributors or managers only, and the
        // type filter stays hidden.
        assertTrue(received("PUT", "android/searchUser").body.contains("\"userSearchType\":\"DISTRIBUTOR_OR_MANAGER\""));
        assertFalse(shown(a.userFilter));
        row(a.searchRecyclerView, 0).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("Max Manager", gson().fromJson(shadowOf(a).getResultIntent().getStringExtra("result_data"), User.class).getName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void showsAUserAndDeletesIt() {
        recordLogin("admin@example.com", "admin123");
        TRKL_UserShowActivity a = launch(TRKL_UserShowActivity.class, start(TRKL_UserShowActivity.class, stored(5)));
        // The device total loads separately; waiting for its text ensures the count request was
        // made before it is asserted.
        idleUntil(() -> a.textTotalDevices.getText().length() > 0);
        assertEquals("Eli Expired", a.txtLastName.getText().toString());
        assertTrue(requested("GET", "users/5/totalDevicesCount"));

        a.btnDelete.performClick();
        // Delete asks for confirmation; the confirm button of the latest SweetAlert dialog sends
        // the DELETE.
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        idleUntil(a::isFinishing);
        assertTrue(requested("DELETE", "users/5"));
        assertTrue(server.collection("users").stream().noneMatch(u -> u.get("id").getAsLong() == 5));
    }

    /** A prepaid distributor deletes only users whose expiry has passed; a read-only one deletes none. */
    @Test
    public void prepaidAndReadOnlyAccountsKeepTheDeleteRules() {
        User distributor = recordLogin("distributor@example.com", "dist123");
        User manager = stored(3);
        // Logged in as a prepaid distributor, an unexpired manager shows no delete button.
        assertFalse(shown(launch(TRKL_UserShowActivity.class, start(TRKL_UserShowActivity.class, manager)).btnDelete));

        // Moving the expiry to yesterday makes the same manager deletable for that distributor.
        manager.setExpirationTime(org.joda.time.DateTime.now().minusDays(1));
        assertTrue(shown(launch(TRKL_UserShowActivity.class, start(TRKL_UserShowActivity.class, manager)).btnDelete));

        distributor.setReadonly(true);
        // The screen reads the logged-in user from PrefsManager, so the read-only flag must be
        // stored before the next launch takes effect.
        PrefsManager.setUser(distributor);
        assertFalse(shown(launch(TRKL_UserShowActivity.class, start(TRKL_UserShowActivity.class, manager)).btnDelete));
    }

    @Test
    public void attachesAGeofenceToAUser() {
        recordLogin("admin@example.com", "admin123");
        TRKL_UserShowActivity a = launch(TRKL_UserShowActivity.class, start(TRKL_UserShowActivity.class, stored(4)));
        shadowOf(a).clickMenuItem(R.id.action_geofences);
        idleUntil(() -> a.modelFragment != null && a.modelFragment.getView() != null);
        RecyclerView list = a.modelFragment.getView().findViewById(R.id.recyclerView);
        // The list is measured and laid out at a fixed 1000 × 2000 px because RecyclerView creates
        // its child views only on layout; getChildAt needs them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        idleUntil(() -> list.getChildCount() == 2);

        // The user's own geofence (Depot) comes first, checked; City Centre is attached now.
        View cityCentre = list.getChildAt(1);
        assertTrue(((TextView) cityCentre.findViewById(R.id.heading)).getText().toString().startsWith("City Centre"));
        cityCentre.findViewById(R.id.circleCheckBox).performClick();
        // Spaces are stripped so the check does not depend on how the body JSON is formatted.
        assertTrue(received("POST", "permissions").body.replace(" ", "").contains("\"geofenceId\":2"));
        // The new permission must link user 4 to geofence 2; the has() checks skip permissions of
        // other kinds.
        assertTrue(server.collection("permissions").stream().anyMatch(p -> p.has("userId") && p.get("userId").getAsLong() == 4
                && p.has("geofenceId") && p.get("geofenceId").getAsLong() == 2));
    }

    @Test
    public void createsAUserThenRefusesAnEditWithoutName() {
        recordLogin("admin@example.com", "admin123");
        TRKL_UserActivity a = launch(TRKL_UserActivity.class, start(TRKL_UserActivity.class, null));
        a.txtName.setText("Nina New");
        a.txtUserName.setText("nina");
        a.txtEmail.setText("nina@example.com");
        a.txtMobileNumber.setText("5550001111");
        a.txtPassword.setText("nina123");
        a.btnUpdate.performClick();
        assertEquals("Success: User created successfully!", dialogText());
        assertTrue(server.collection("users").stream().anyMatch(u -> "nina@example.com".equals(u.get("email").getAsString())
                && "nina".equals(u.get("username").getAsString())));

        // Clearing requests makes the empty check below apply only to the second, nameless save.
        server.clearRequests();
        a.txtName.setText("");
        a.btnUpdate.performClick();
        // Draining the main looper runs any posted work, so a request would already be recorded if
        // one were sent.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The blank name is refused with a field error before any request is made.
        assertNotNull(a.txtName.getError());
        assertTrue(server.requests().isEmpty());
    }

    @Test
    public void adminChangesPointsAndExpiry() {
        recordLogin("admin@example.com", "admin123");
        TRKL_UserActivity a = launch(TRKL_UserActivity.class, start(TRKL_UserActivity.class, stored(2)));
        shadowOf(a).clickMenuItem(R.id.action_manager_points);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.txtUserMaidenPoints)).setText("5");
        // Entering 5 must leave 15 both in the edited user and on the server, so the amount is
        // added to the points user 2 already had.
        dialog.findViewById(R.id.btnUpdate).performClick();
        received("PUT", "users/updateUserPointsV2");
        idleUntil(() -> a.editedUser.getUserMaidenPoints() == 15);
        assertEquals(15, storedJson(2).get("userMaidenPoints").getAsLong());

        Calendar date = Calendar.getInstance();
        date.set(2031, Calendar.MARCH, 15);
        // The chosen date is set directly on the picker field, which the save below then sends.
        a.txtExpirationTime.setDate(date);
        a.btnUpdate.performClick();
        received("PUT", "users/2");
        // Only the year, month and first digit of the day are compared, so a one-day shift from
        // time-zone conversion still matches.
        idleUntil(() -> storedJson(2).get("expirationTime").getAsString().startsWith("2031-03-1"));
    }

    /** A prepaid distributor cannot type an expiry; one renewal point extends the user by a year, and none is refused. */
    @Test
    public void prepaidAccountExtendsExpiryWithARenewalPoint() {
        recordLogin("distributor@example.com", "dist123");
        User manager = stored(3);
        TRKL_UserActivity a = launch(TRKL_UserActivity.class, start(TRKL_UserActivity.class, manager));
        // A prepaid distributor gets no expiry field; extending the expiry goes through the
        // renewal menu instead.
        assertFalse(shown(a.txtExpirationTime));

        shadowOf(a).clickMenuItem(R.id.action_extend_expiration);
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        // The extension request names the edited user, id 3.
        assertTrue(received("PUT", "users/extendUserExpirationTime").body.contains("\"userId\":3"));
        // Distributor 2's renewal points fall to 4, one point per extension, and user 3's expiry
        // moves later than the copy taken before.
        idleUntil(() -> storedJson(2).get("userRevivalPoints").getAsLong() == 4);
        assertTrue(stored(3).getExpirationTime().isAfter(manager.getExpirationTime()));

        // With no renewal point left the server's reason reaches the distributor.
        server.store("users").get(1).addProperty("userRevivalPoints", 0);
        shadowOf(a).clickMenuItem(R.id.action_extend_expiration);
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        assertEquals("Error: Not enough points", dialogText());
    }

    @Test
    public void editsTheWeeklyAccessHours() {
        recordLogin("admin@example.com", "admin123");
        TRKL_UserActivity a = launch(TRKL_UserActivity.class, start(TRKL_UserActivity.class, stored(3)));
        shadowOf(a).clickMenuItem(R.id.action_access_time);
        Intent started = nextStarted();
        // The calendar is launched from the exact intent the editor started, so its result can be
        // delivered back to that request.
        TRKL_UserAccessCalendarActivity calendar = launch(TRKL_UserAccessCalendarActivity.class, started);

        // Row 10 is 9 to 10 A.M; column 1 is Monday.
        ViewGroup grid = (ViewGroup) calendar.dataTable.getChildAt(0);
        ((ViewGroup) grid.getChildAt(10)).getChildAt(1).performClick();
        calendar.btnUpdate.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(calendar).getResultCode());

        // The calendar's result intent goes back to the editor, which holds the new hours until
        // Update saves them.
        shadowOf(a).receiveResult(started, Activity.RESULT_OK, shadowOf(calendar).getResultIntent());
        a.btnUpdate.performClick();
        received("PUT", "users/3");
        // Waits until Monday, key "1", appears in the stored access times after the PUT.
        idleUntil(() -> storedJson(3).getAsJsonObject("attributes").getAsJsonObject("accessTime").getAsJsonObject("times").has("1"));
        JsonObject times = storedJson(3).getAsJsonObject("attributes").getAsJsonObject("accessTime").getAsJsonObject("times");
        assertEquals(9, times.getAsJsonArray("1").get(0).getAsJsonObject().get("startHour").getAsInt());
        // Day "2" was not touched, so its existing range ending at hour 20 must survive the save
        // alongside the new Monday range.
        assertEquals(20, times.getAsJsonArray("2").get(0).getAsJsonObject().get("endHour").getAsInt());
    }

    @Test
    public void sendsCredentialsByWhatsApp() {
        recordLogin("admin@example.com", "admin123");
        TRKL_UserCollectionActivity a = collectionOf("CUSTOMER");
        assertEquals("Cora Customer", a.adapter.getData().get(0).getName());
        // The customer row's btnUpdate21 opens a messaging link with the user's phone number and a
        // text that starts with the server name.
        row(a.recyclerView, 0).findViewById(R.id.btnUpdate21).performClick();

        Intent intent = nextStarted();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        String uri = intent.getData().toString();
        assertTrue(uri, uri.startsWith("https://api.whatsapp.com/send?phone=+91+15550000004&text="));
        assertTrue(intent.getData().getQueryParameter("text").startsWith("Server Name: "));
    }

    @Test
    public void opensAnotherUsersDashboardAndASliceList() throws Exception {
        recordLogin("admin@example.com", "admin123");
        TRKL_UserCollectionActivity list = collectionOf("MANAGER");
        // The manager row's btnUpdate20 opens that user's dashboard; launchNext builds the
        // activity that was started.
        row(list.recyclerView, 0).findViewById(R.id.btnUpdate20).performClick();
        TRKL_NestedUserDashboardActivity a = (TRKL_NestedUserDashboardActivity) launchNext();
        idleUntil(() -> a.activePieChart.getData() != null);
        assertTrue(requested("GET", "users/3/userDevicesState"));
        // The pie holds one entry for each of seven device states.
        assertEquals(7, a.activePieChart.getData().getDataSet().getEntries().size());

        // Seven equal slices from the top, clockwise: the sixth is Expired.
        a.activePieChart.layout(0, 0, 1000, 1000);
        // legend() estimates the legend height as 12 sp × 1.5 × 2; subtracting it leaves the pie's
        // height, whose centre is h / 2.
        float h = 1000 - legend(a);
        // Slices start at the top, 270° in screen angles, and each spans 360/7 ≈ 51.43°; 5.5
        // slices later lands mid-way through the sixth slice, at 552.86°, which is 192.86°.
        double angle = Math.toRadians(270 + 360.0 / 7 * 5.5);
        // The touch point lies 200 px from the pie's centre at (500, h/2), inside the slice at
        // that angle.
        float x = 500 + (float) (200 * Math.cos(angle)), y = h / 2 + (float) (200 * Math.sin(angle));
        // The test relies on a single ACTION_UP at that point being enough for the chart to treat
        // it as a tap on the slice.
        a.activePieChart.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));

        Intent intent = nextStarted();
        assertEquals(TRKL_DeviceStateWiseCollectionActivity.class.getName(), intent.getComponent().getClassName());
        // The tapped state goes in the "data" extra and the dashboard's user in "ex_data".
        assertEquals("Expired", intent.getStringExtra("data"));
        assertEquals("Max Manager", gson().fromJson(intent.getStringExtra("ex_data"), User.class).getName());
    }

    /**
     * Legend height estimate used to find the pie's centre: 12 sp converted to pixels, then × 1.5
     * line spacing × 2 lines.
     */
    private static float legend(TRKL_NestedUserDashboardActivity a) {
        return android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_SP, 12f,
                a.getResources().getDisplayMetrics()) * 1.5f * 2;
    }
}
