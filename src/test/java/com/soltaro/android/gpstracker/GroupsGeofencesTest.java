package com.soltaro.android.gpstracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.velmefen.mapdrawingtools.model.DataModel;
import com.github.velmefen.mapdrawingtools.ui.MapsActivity;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.soltaro.android.gpstracker.mvp.model.Geofence;
import com.soltaro.android.gpstracker.mvp.model.GeofenceCircle;
import com.soltaro.android.gpstracker.mvp.model.Group;

import in.co.trackline.trackline.gpstracker.R;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * Groups, geofences, drivers, notification rules, computed attributes and calendars of the
 * manager account (id 3), which the stand-in's seed gives three groups (3 under 1), two geofences,
 * two drivers, three rules, a calendar and a computed attribute.
 */
public class GroupsGeofencesTest extends AppTestBase {

    /** Each test gets the seeded data afresh, so what one test changes no other sees. */
    @Before
    public void freshServerAndLogin() throws Exception {
        // The shared server is stopped before a new one starts, and the app is pointed at the new
        // URL, which may differ.
        server.stop();
        server = new StubServer();
        serverUrl = server.start("stubs/server/seed.json", 0);
        pointAppAtServer();
        // Every expectation below assumes the manager, user id 3.
        recordLogin("manager@example.com", "manager123");
    }

    private static Gson gson() {
        // The app's own Gson is used so field names match what the app sends and reads.
        return app().getAppComponent().getGson();
    }

    private static JsonObject stored(String collection, long id) {
        // Returns null when no record has the id, which is how deletion is asserted.
        return server.collection(collection).stream().filter(o -> o.get("id").getAsLong() == id).findFirst().orElse(null);
    }

    private static JsonObject storedNamed(String collection, String field, String value) {
        // Records without the field are skipped rather than failing on get().
        return server.collection(collection).stream().filter(o -> o.has(field) && value.equals(o.get(field).getAsString()))
                .findFirst().orElse(null);
    }

    private static StubServer.Received received(String method, String path) {
        // Requests go out asynchronously, so this waits for one to arrive before reading it.
        idleUntil(() -> requested(method, path));
        // Only the last matching request is returned, so a test that sends the same call twice
        // checks the newest one.
        return server.requests().stream().filter(r -> r.method.equals(method) && r.path.equals(path)).reduce((a, b) -> b).get();
    }

    /** The visible view under root whose text is the given one. */
    private static TextView text(View root, String text) {
        // Only shown views match, so text hidden inside a collapsed or removed node is not found.
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The row of a group in the tree (the row view holding the name and its icons). */
    private static View groupRow(TRKL_GroupCollectionActivity a, String name) {
        idleUntil(() -> text(a.groupsContainer, name) != null);
        // The text's parent is the row that holds the add, edit and menu icons.
        return (View) text(a.groupsContainer, name).getParent();
    }

    /** The names of the list's rows; the list is laid out tall enough to hold every row. */
    private static List<String> rows(RecyclerView list) {
        // Lays the list out 1000 by 20000 px on every poll so the RecyclerView binds every row,
        // not just those on screen. It waits until the adapter exists and the child count equals
        // the item count, which covers data that arrives after a response.
        idleUntil(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1000, 20000);
            return list.getAdapter() != null && list.getChildCount() == list.getAdapter().getItemCount();
        });
        return java.util.stream.IntStream.range(0, list.getChildCount())
                .mapToObj(i -> ((TextView) list.getChildAt(i).findViewById(R.id.txtName)).getText().toString())
                .collect(Collectors.toList());
    }

    private static void pick(MaterialSpinner spinner, String label) {
        List<Object> items = spinner.getItems();
        // Items are plain Objects, so labels are compared through String.valueOf.
        int index = items.stream().map(String::valueOf).collect(Collectors.toList()).indexOf(label);
        assertTrue(label, index >= 0);
        // The selected item is not in the dropdown, so there is nothing to click; picking it again
        // is a no-op.
        if (index == spinner.getSelectedIndex()) return;
        // The dropdown leaves out the item already selected, so entries after it sit one place
        // earlier. For example, with items [Circle, Polygon] and Circle selected, Polygon (index
        // 1) is clicked at list position 0.
        int position = index > spinner.getSelectedIndex() ? index - 1 : index;
        spinner.getListView().performItemClick(null, position, position);
        // Fails if the click landed on a different entry than the label asked for.
        assertEquals(label, index, spinner.getSelectedIndex());
    }

    private static void confirm() {
        // This clicks the confirm button of the most recently shown dialog, so it must run right
        // after the action that opens it.
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
    }

    private static <T extends Activity> T launch(Class<T> cls) {
        return launch(cls, new Intent(app(), cls));
    }

    // ---------------------------------------------------------------- groups

    @Test
    public void listsGroupsAsATree() {
        TRKL_GroupCollectionActivity a = launch(TRKL_GroupCollectionActivity.class);
        View northFleet = groupRow(a, "North Fleet");
        groupRow(a, "South Fleet");
        // North Vans (parent 1) is drawn inside North Fleet's node, after its row.
        ViewGroup northNode = (ViewGroup) northFleet.getParent().getParent();
        assertNotNull(text(northNode, "North Vans"));
        assertEquals("3", received("GET", "groups").params.get("userId").get(0));
    }

    @Test
    public void addsASubGroupUnderTheRowsGroup() throws Exception {
        TRKL_GroupCollectionActivity a = launch(TRKL_GroupCollectionActivity.class);
        groupRow(a, "South Fleet").findViewById(R.id.add).performClick();
        TRKL_GroupActivity editor = (TRKL_GroupActivity) launchNext();
        assertEquals("South Fleet", editor.spinnerGroup.getText().toString());
        editor.txtGroupName.setText("South Vans");
        editor.btnUpdate.performClick();
        received("POST", "groups");
        idleUntil(() -> storedNamed("groups", "name", "South Vans") != null);
        assertEquals(2, storedNamed("groups", "name", "South Vans").get("groupId").getAsLong());
    }

    @Test
    public void renamesAGroupAndMovesItUnderTheChosenParent() throws Exception {
        TRKL_GroupCollectionActivity a = launch(TRKL_GroupCollectionActivity.class);
        groupRow(a, "North Vans").findViewById(R.id.edit).performClick();
        TRKL_GroupActivity editor = (TRKL_GroupActivity) launchNext();
        assertEquals("North Vans", editor.txtGroupName.getText().toString());
        editor.txtGroupName.setText("North Trucks");
        pick(editor.spinnerGroup, "South Fleet");
        editor.btnUpdate.performClick();
        received("PUT", "groups/3");
        // An edit must update in place, never create a second group.
        assertFalse(requested("POST", "groups"));
        assertEquals("North Trucks", stored("groups", 3).get("name").getAsString());
        // 2 is South Fleet's id, as the sub-group test also shows.
        assertEquals(2, stored("groups", 3).get("groupId").getAsLong());
    }

    @Test
    public void deletesAGroupFromItsRowMenu() {
        TRKL_GroupCollectionActivity a = launch(TRKL_GroupCollectionActivity.class);
        groupRow(a, "North Vans").findViewById(R.id.attribute_menu).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        MenuItem delete = menu.getMenu().getItem(0);
        assertEquals("Delete", delete.getTitle().toString());
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(delete);
        confirm();
        received("DELETE", "groups/3");
        assertEquals(null, stored("groups", 3));
        // Waiting for North Fleet to reappear as well ensures the tree was redrawn rather than
        // just cleared.
        idleUntil(() -> text(a.groupsContainer, "North Vans") == null && text(a.groupsContainer, "North Fleet") != null);
    }

    @Test
    public void picksAGroupAndReturnsIt() {
        // The stored JSON is turned into Group objects with the app's Gson so the extra has
        // exactly the form the app writes.
        List<Group> groups = Arrays.asList(gson().fromJson(gson().toJson(server.collection("groups")), Group[].class));
        Intent intent = new Intent(app(), TRKL_GroupSelectActivity.class).putExtra("data", gson().toJson(groups));
        TRKL_GroupSelectActivity a = launch(TRKL_GroupSelectActivity.class, intent);
        ((ViewGroup) text(a.groupsContainer, "North Vans").getParent()).findViewById(R.id.node_selector).performClick();
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        Group picked = gson().fromJson(shadowOf(a).getResultIntent().getStringExtra("result_data"), Group.class);
        assertEquals(3, picked.getId());
    }

    /** The name is required (@NotEmpty): a blank one is refused and nothing is sent. */
    @Test
    public void refusesAGroupWithoutName() throws Exception {
        TRKL_GroupCollectionActivity a = launch(TRKL_GroupCollectionActivity.class);
        // Add is pressed only once the groups have loaded.
        idleUntil(() -> a.groups != null);
        a.buttonAdd.performClick();
        TRKL_GroupActivity editor = (TRKL_GroupActivity) launchNext();
        editor.txtGroupName.setText("");
        editor.btnUpdate.performClick();
        assertNotNull(editor.txtGroupName.getError());
        assertFalse(requested("POST", "groups"));
    }

    // ---------------------------------------------------------------- geofences

    @Test
    public void listsGeofencesAndShowsOneOnTheMap() {
        TRKL_GeofenceCollectionActivity a = launch(TRKL_GeofenceCollectionActivity.class);
        // Rows keep the order the server returns.
        assertEquals(Arrays.asList("Geofence name: Depot", "Geofence name: City Centre"), rows(a.recyclerView));
        // A manager's list asks for all the geofences the account can see.
        assertEquals("true", received("GET", "geofences").params.get("all").get(0));
        View cityCentre = a.recyclerView.getChildAt(1);
        assertEquals("Geofence Type: POLYGON", ((TextView) cityCentre.findViewById(R.id.txtGeofenceType)).getText().toString());
        assertEquals("Calendar: Office hours", ((TextView) cityCentre.findViewById(R.id.txtCalendar)).getText().toString());
        a.recyclerView.getChildAt(0).performClick();
        Intent view = nextStarted();
        assertEquals(TRKL_GeofenceViewActivity.class.getName(), view.getComponent().getClassName());
        // A circle geofence opens the viewer with "circle" as its type extra.
        assertEquals("circle", view.getStringExtra("data"));
        LatLng[] points = ((DataModel) view.getParcelableExtra("points")).getPoints();
        assertEquals(new LatLng(12.9716, 77.5946), points[0]);
        float[] radius = new float[1];
        // The second point lies on the rim, so its distance from the centre is the radius, 500 m
        // within 1 m.
        android.location.Location.distanceBetween(points[0].latitude, points[0].longitude, points[1].latitude, points[1].longitude, radius);
        assertEquals(500, radius[0], 1);
    }

    /** Draws the shape on the drawing map and hands its points back to the dialog. */
    private static void draw(TRKL_GeofenceCollectionActivity a, Dialog dialog, LatLng... taps) {
        // btn1 starts the drawing map; the started intent is launched here by hand and reused
        // below so the result reaches the dialog's request.
        dialog.findViewById(R.id.btn1).performClick();
        Intent intent = nextStarted();
        MapsActivity maps = launch(MapsActivity.class, intent);
        ViewGroup root = (ViewGroup) ((ViewGroup) maps.findViewById(android.R.id.content)).getChildAt(0);
        // Child 1 of the content root is the map, and child 0 is the button that finishes it with
        // the drawn points.
        MapView mapView = (MapView) root.getChildAt(1);
        // The map loads asynchronously, and taps before then would be lost.
        idleUntil(() -> mapView.getGoogleMap() != null);
        for (LatLng tap : taps) mapView.getGoogleMap().performMapClick(tap);
        root.getChildAt(0).performClick();
        shadowOf(a).receiveResult(intent, shadowOf(maps).getResultCode(), shadowOf(maps).getResultIntent());
    }

    @Test
    public void addsACircleAndAPolygonGeofence() {
        TRKL_GeofenceCollectionActivity a = launch(TRKL_GeofenceCollectionActivity.class);
        rows(a.recyclerView);
        a.buttonAdd.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.txtName)).setText("Yard");
        draw(a, dialog, new LatLng(13.0, 77.5), new LatLng(13.0, 77.51));
        dialog.findViewById(R.id.btnUpdate).performClick();
        String circle = received("POST", "geofences").body;
        // The second tap is 0.01° of longitude east of the centre at latitude 13, about 1.08 km,
        // so the radius written begins with "10".
        assertTrue(circle, circle.contains("\"name\":\"Yard\"") && circle.contains("CIRCLE (13.0 77.5, 10"));

        // Without clearing, received() below would find the first POST and return at once instead
        // of waiting for the polygon's.
        server.clearRequests();
        a.buttonAdd.performClick();
        Dialog second = ShadowDialog.getLatestDialog();
        ((TextView) second.findViewById(R.id.txtName)).setText("Market");
        // Switching to Polygon must happen before drawing, because the drawn points are read by
        // the chosen shape.
        pick(second.findViewById(R.id.spinner), "Polygon");
        draw(a, second, new LatLng(13.0, 77.5), new LatLng(13.1, 77.5), new LatLng(13.1, 77.6));
        second.findViewById(R.id.btnUpdate).performClick();
        received("POST", "geofences");
        idleUntil(() -> storedNamed("geofences", "name", "Market") != null);
        // The taps appear in order, latitude first, and the first point is not repeated to close
        // the ring.
        assertEquals("POLYGON ((13.0 77.5, 13.1 77.5, 13.1 77.6))", storedNamed("geofences", "name", "Market").get("area").getAsString());
        idleUntil(() -> rows(a.recyclerView).contains("Geofence name: Market"));
    }

    /** The radius goes to the server with a decimal point, also on a device whose locale writes a comma. */
    @Test
    public void writesTheCircleRadiusWithAPointInEveryLocale() {
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            GeofenceCircle circle = new GeofenceCircle();
            circle.setCenterLatitude(13.0);
            circle.setCenterLongitude(77.5);
            circle.setRadius(150.5);
            assertEquals("CIRCLE (13.0 77.5, 150.5)", new Geofence().circleToWkt(circle));
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void deletesAGeofenceOnLongPress() {
        TRKL_GeofenceCollectionActivity a = launch(TRKL_GeofenceCollectionActivity.class);
        rows(a.recyclerView);
        // Row 0 is Depot, geofence id 1.
        a.recyclerView.getChildAt(0).performLongClick();
        confirm();
        received("DELETE", "geofences/1");
        assertEquals(null, stored("geofences", 1));
        idleUntil(() -> rows(a.recyclerView).equals(Arrays.asList("Geofence name: City Centre")));
    }

    // ---------------------------------------------------------------- drivers

    @Test
    public void listsAndAddsADriver() {
        TRKL_DriverCollectionActivity a = launch(TRKL_DriverCollectionActivity.class);
        assertEquals(Arrays.asList("Ravi Kumar", "Anita Rao"), rows(a.recyclerView));
        a.buttonAdd.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.txtName)).setText("Meena Iyer");
        ((TextView) dialog.findViewById(R.id.txtName1)).setText("DRV003");
        dialog.findViewById(R.id.btnUpdate).performClick();
        received("POST", "drivers");
        assertEquals("DRV003", storedNamed("drivers", "name", "Meena Iyer").get("uniqueId").getAsString());
        idleUntil(() -> rows(a.recyclerView).contains("Meena Iyer"));
    }

    @Test
    public void editsADriver() {
        TRKL_DriverCollectionActivity a = launch(TRKL_DriverCollectionActivity.class);
        rows(a.recyclerView);
        // Row 1 is Anita Rao, driver id 2.
        a.recyclerView.getChildAt(1).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("DRV002", ((TextView) dialog.findViewById(R.id.txtName1)).getText().toString());
        ((TextView) dialog.findViewById(R.id.txtName)).setText("Anita Sharma");
        dialog.findViewById(R.id.btnUpdate).performClick();
        received("PUT", "drivers/2");
        assertEquals("Anita Sharma", stored("drivers", 2).get("name").getAsString());
        idleUntil(() -> rows(a.recyclerView).contains("Anita Sharma"));
    }

    // ---------------------------------------------------------------- notification rules

    @Test
    public void listsNotificationRules() {
        TRKL_NotificationCollectionActivity a = launch(TRKL_NotificationCollectionActivity.class);
        assertEquals(Arrays.asList("Device overspeed", "Alarm", "Ignition on"), rows(a.recyclerView));
        View alarm = a.recyclerView.getChildAt(1);
        assertEquals("( sos )", ((TextView) alarm.findViewById(R.id.txtAlarmTypes)).getText().toString());
        assertEquals("Calendar: Office hours", ((TextView) alarm.findViewById(R.id.txtCalendar)).getText().toString());
    }

    @Test
    public void addsANotificationRule() {
        TRKL_NotificationCollectionActivity a = launch(TRKL_NotificationCollectionActivity.class);
        rows(a.recyclerView);
        a.buttonAdd.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        pick(dialog.findViewById(R.id.spinner), "Geofence entered");
        // Mail starts off, so one click turns it on.
        dialog.findViewById(R.id.notificationMailToggle).performClick();
        dialog.findViewById(R.id.btnUpdate).performClick();
        received("POST", "notifications");
        JsonObject rule = storedNamed("notifications", "type", "geofenceEnter");
        assertTrue(rule.get("mail").getAsBoolean());
        idleUntil(() -> rows(a.recyclerView).contains("Geofence entered"));
    }

    @Test
    public void deletesANotificationRuleOnLongPress() {
        TRKL_NotificationCollectionActivity a = launch(TRKL_NotificationCollectionActivity.class);
        rows(a.recyclerView);
        a.recyclerView.getChildAt(0).performLongClick();
        confirm();
        received("DELETE", "notifications/1");
        assertEquals(null, stored("notifications", 1));
        idleUntil(() -> rows(a.recyclerView).equals(Arrays.asList("Alarm", "Ignition on")));
    }

    @Test
    public void sendsATestNotification() {
        TRKL_NotificationCollectionActivity a = launch(TRKL_NotificationCollectionActivity.class);
        rows(a.recyclerView);
        shadowOf(a).clickMenuItem(R.id.action_test_fcm_notifications);
        // The test is sent for the logged-in manager.
        assertEquals("3", received("POST", "notifications/test/firebase").params.get("userId").get(0));
        idleUntil(() -> "Notification tested successfully!".equals(ShadowToast.getTextOfLatestToast()));
    }

    // ---------------------------------------------------------------- computed attributes, calendars

    @Test
    public void listsComputedAttributesAndPicksOne() {
        TRKL_AttributeCollectionActivity a = launch(TRKL_AttributeCollectionActivity.class);
        assertEquals(Arrays.asList("Fuel level (litres)"), rows(a.recyclerView));
        a.recyclerView.getChildAt(0).performClick();
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertTrue(shadowOf(a).getResultIntent().getStringExtra("result_data").contains("\"attribute\":\"fuelLevel\""));
    }

    @Test
    public void listsCalendars() {
        TRKL_CalendarCollectionActivity a = launch(TRKL_CalendarCollectionActivity.class);
        assertEquals(Arrays.asList("Office hours"), rows(a.recyclerView));
        assertEquals("3", received("GET", "calendars").params.get("userId").get(0));
    }
}
