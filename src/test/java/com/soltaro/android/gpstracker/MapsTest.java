/*
 * Exercises the map activities under Robolectric against the devices and positions kept in the
 * test server's collections. Each test starts logged in, with server settings passed to
 * AppConstants so that polling and marker animation run on short intervals. It then launches an
 * activity with a device or position, serialised by the app's Gson, as an intent extra. Helpers
 * spin the main looper until the map, the markers or a request appear, and the tests compare what
 * the map draws and what was sent with what the server stores. Some checks read the activities'
 * fields directly, one of them through reflection.
 */
package com.soltaro.android.gpstracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcelable;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;

import com.github.velmefen.mapdrawingtools.model.DataModel;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.leinardi.android.speeddial.FabWithLabelView;
import com.soltaro.android.gpstracker.mvp.model.AppConstants;
import com.soltaro.android.gpstracker.mvp.model.Device;
import com.soltaro.android.gpstracker.mvp.model.Position;
import com.soltaro.android.gpstracker.mvp.model.Server;
import com.soltaro.android.gpstracker.mvp.model.utils.CommandPinConfig;
import com.soltaro.android.gpstracker.utils.PrefsManager;

import in.co.trackline.trackline.gpstracker.R;

import java.time.Duration;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import cn.pedant.SweetAlert.SweetAlertDialog;

import stubserver.StubServer;

/**
 * The map screens against the server stand-in's devices (1 Truck and 2 Car report positions; 3 Van is
 * expired). Play services answer SERVICE_INVALID under Robolectric, so the screens run without the
 * phone's location (LocationPermissionActivity's failure branch).
 */
public class MapsTest extends AppTestBase {

    /**
     * Runs before each test so that every activity finds a stored login; the settings are parsed
     * from the server's own settings JSON, and three values are overridden before AppConstants
     * receives them.
     */
    @Before
    public void login() {
        recordLogin("admin@example.com", "admin123");
        // The server settings as the dashboard hands them to AppConstants: poll every second, short
        // marker moves, live-location links on.
        Server settings = gson().fromJson(server.serverSettings(), Server.class);
        settings.set(Server.FETCH_LATEST_POSITION_INTERVAL, 1);
        settings.set(Server.DEFAULT_MOVING_MAP_MARKER_ANIMATION_TIME, 1);
        settings.set("live.location.share.enable", true);
        AppConstants.setServer(settings);
    }

    /**
     * Using the app's own Gson keeps the JSON placed in extras in the same format the activities
     * parse.
     */
    private static Gson gson() {
        return app().getAppComponent().getGson();
    }

    /**
     * The map fragment provides its GoogleMap later than the activity's start, so this waits until
     * getGoogleMap is non-null before returning it.
     */
    private static GoogleMap mapOf(FragmentActivity activity) {
        SupportMapFragment fragment = (SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(R.id.map);
        idleUntil(() -> fragment.getGoogleMap() != null);
        return fragment.getGoogleMap();
    }

    /**
     * Returns the first object in the collection whose id matches; Optional.get throws
     * NoSuchElementException when there is none, which fails the test.
     */
    private static JsonObject stored(String collection, long id) {
        return server.store(collection).stream().filter(o -> o.get("id").getAsLong() == id).findFirst().get();
    }

    /** The device as the circle menu's "View On Map" hands it to the map (extra "data"). */
    private static TRKL_MapPerDeviceActivity trackDevice(long id) {
        // Round-trips the stored JSON through Device, so the extra holds exactly the fields Device
        // serialises.
        Device device = gson().fromJson(stored("devices", id), Device.class);
        Intent intent = new Intent(app(), TRKL_MapPerDeviceActivity.class).putExtra("data", gson().toJson(device, Device.class));
        TRKL_MapPerDeviceActivity a = launch(TRKL_MapPerDeviceActivity.class, intent);
        // lastPosition arrives from the server after launch; waiting here lets tests read it
        // straight away.
        idleUntil(() -> a.lastPosition != null);
        return a;
    }

    /**
     * Waits until at least one request with this method and path is recorded; reduce((x, y) -> y)
     * then keeps the last match, so a repeated call yields the newest request.
     */
    private static StubServer.Received received(String method, String path) {
        idleUntil(() -> requested(method, path));
        return server.requests().stream().filter(r -> r.method.equals(method) && r.path.equals(path)).reduce((x, y) -> y).get();
    }

    /**
     * Each speed-dial action is a FabWithLabelView; clicking its inner fab triggers the action,
     * and idling the looper runs whatever the action posts.
     */
    private static void speedDialAction(TRKL_MapPerDeviceActivity a, int id) {
        ((FabWithLabelView) a.speedDial.findViewById(id)).getFab().performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The device the screen shows (its own field, updated from the server's replies). */
    private static Device device(TRKL_MapPerDeviceActivity a) {
        try {
            // getDeclaredField together with setAccessible reaches the field whatever its access
            // level; any lookup or access failure is rethrown as an AssertionError so the test
            // fails.
            java.lang.reflect.Field field = TRKL_MapPerDeviceActivity.class.getDeclaredField("device");
            field.setAccessible(true);
            return (Device) field.get(a);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void confirm(Dialog dialog) {
        // SweetAlert dialogs use the confirm-button id from the library's own R class, not the
        // app's.
        dialog.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
    }

    /** Drawer "Map": clustered markers of the devices with positions, a tapped one's details, geofences, traffic, type, style. */
    @Test
    public void allDevicesOnTheMap() {
        TRKL_MapAllDevicesActivity a = launch(TRKL_MapAllDevicesActivity.class, new Intent(app(), TRKL_MapAllDevicesActivity.class));
        GoogleMap map = mapOf(a);
        assertTrue(requested("GET", "users/1/allDevicesOnMap"));
        // Only two markers appear, matching the seeded devices that have positions.
        idleUntil(() -> map.getMarkers().size() == 2);
        Marker truck = map.getMarkers().stream().filter(m -> "Truck 1".equals(m.getTitle())).findFirst().get();
        map.performMarkerClick(truck);
        // Tapping a marker requests that device's details with a PUT whose body is a JSON array of
        // ids, here [1] for Truck 1.
        assertEquals("[1]", received("PUT", "devices/deviceCumPositions").body);
        // 3 is BottomSheetBehavior.STATE_EXPANDED; the sheet opens once the details reply has
        // filled it.
        idleUntil(() -> a.bottomSheetBehavior.getState() == 3);
        // The camera moves so that the tapped marker lies inside the visible region.
        assertTrue(map.getProjection().getVisibleRegion().latLngBounds.contains(truck.getPosition()));
        assertFalse(((TextView) a.findViewById(R.id.speed)).getText().toString().isEmpty());

        // The geofence button toggles. The first click fetches the geofences and draws one 500 m
        // circle and one polygon; the second click removes both.
        a.geofenceButton.performClick();
        received("GET", "geofences");
        idleUntil(() -> map.getCircles().size() == 1);
        assertEquals(1, map.getPolygons().size());
        assertEquals(500, map.getCircles().get(0).getRadius(), 0.1);
        a.geofenceButton.performClick();
        assertTrue(map.getCircles().isEmpty() && map.getPolygons().isEmpty());

        // The initial traffic and style states are read first, so the assertions hold whatever the
        // map starts with.
        boolean traffic = map.isTrafficEnabled();
        a.trafficButton.performClick();
        assertEquals(!traffic, map.isTrafficEnabled());
        a.mapTypeButton.performClick();
        assertEquals(GoogleMap.MAP_TYPE_HYBRID, map.getMapType());
        boolean styled = map.getMapStyle() != null;
        a.mapStyleButton.performClick();
        assertEquals(!styled, map.getMapStyle() != null);
    }

    /** Circle menu "View On Map": the device's last position polled from the server moves its marker. */
    @Test
    public void liveTrackingMovesTheMarker() {
        TRKL_MapPerDeviceActivity a = trackDevice(1);
        GoogleMap map = mapOf(a);
        // The screen asks for the device's last position as it starts.
        assertTrue(requested("GET", "devices/1/deviceLastPosition"));
        LatLng last = new LatLng(a.lastPosition.getLatitude(), a.lastPosition.getLongitude());
        // Each pass advances the looper by 200 ms of simulated time so that polling and the marker
        // move can progress, until some marker sits exactly at that position.
        idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return map.getMarkers().stream().anyMatch(m -> m.getPosition().equals(last));
        });

        // Builds the next position from a deep copy of the current one, leaving the stored
        // original as it was, then gives it a fresh id and new coordinates; once it is appended to
        // the store, the next poll should move the marker to it.
        JsonObject next = stored("positions", a.lastPosition.getId()).deepCopy();
        next.addProperty("id", 99001);
        next.addProperty("latitude", 13.05);
        next.addProperty("longitude", 77.60);
        server.store("positions").add(next);
        LatLng target = new LatLng(13.05, 77.60);
        idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return map.getMarkers().stream().anyMatch(m -> m.getPosition().equals(target));
        });
        // The activity's lastPosition field follows the polled reply, not only the marker.
        assertEquals(13.05, a.lastPosition.getLatitude(), 1e-9);
    }

    /** Path button, "Custom", and the last twelve hours handed back by the date-range picker it starts. */
    private static Intent pickLastTwelveHours(TRKL_MapPerDeviceActivity a) {
        a.pathButton.performClick();
        tapRow(dialogFragment(a, app.fragments.DateIntervalDialog.class), "Custom");
        Intent picker = nextStarted();
        // The range runs from now minus 12 × 3,600,000 ms, that is 43,200,000 ms, up to now in the
        // default time zone; receiveResult delivers it as if the picker had returned RESULT_OK.
        long now = System.currentTimeMillis();
        Intent range = new Intent().putExtra("startTimeInMillis", now - 12 * 3600_000L).putExtra("endTimeInMillis", now)
                .putExtra("timeZone", TimeZone.getDefault().getID());
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, range);
        // Returns the picker's intent so callers can check which activity was started.
        return picker;
    }

    /** Path button: "Custom" opens the date-range picker; its range draws the route the server returns, and play runs it on. */
    @Test
    public void playbackOfADateRange() {
        TRKL_MapPerDeviceActivity a = trackDevice(1);
        GoogleMap map = mapOf(a);
        assertEquals("elrilin.datetimerangepicker.DateTimeRangePickerActivity", pickLastTwelveHours(a).getComponent().getClassName());

        StubServer.Received route = received("GET", "reports/routeWithStops");
        // The route is requested for device 1 through the deviceId query parameter.
        assertEquals("1", route.params.get("deviceId").get(0));
        idleUntil(() -> !map.getPolylines().isEmpty());
        // Every drawn polyline point must be one of device 1's stored positions, compared by exact
        // LatLng equality, and more than two points rules out a bare start-to-end line.
        Set<LatLng> stored = server.collection("positions").stream().filter(p -> p.get("deviceId").getAsLong() == 1)
                .map(p -> new LatLng(p.get("latitude").getAsDouble(), p.get("longitude").getAsDouble())).collect(Collectors.toSet());
        List<LatLng> drawn = map.getPolylines().stream().flatMap(p -> p.getPoints().stream()).collect(Collectors.toList());
        assertTrue(drawn.size() > 2 && stored.containsAll(drawn));
        // Once a route is drawn, the play button appears and the total-distance label is filled.
        assertTrue(shown(a.pathAnimationButton) && a.totalDistance.getText().toString().startsWith("Total : "));

        // Play: the first frame moves the marker one point and queues the next, still playing.
        a.pathAnimationButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1800));
        assertTrue(a.playbackIndex == 1 && !a.animating && a.animationHandler.hasCallbacks(a.animationRunnable));

        // Leaving for the share sheet and coming back keeps the playback.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(a);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(a);
        // playbackStarted and the visible speed button show that onPause followed by onResume kept
        // the playback rather than resetting it.
        assertTrue(a.playbackStarted && shown(a.pathSpeedButton));

        // Geofence from this route: the route for the range goes to the geofence list as a new polyline.
        a.geofenceButton.performClick();
        assertEquals("1", received("GET", "reports/routeForGeofence").params.get("deviceId").get(0));
        assertEquals(TRKL_GeofenceCollectionActivity.class.getName(), nextStarted().getComponent().getClassName());
        // pendingGeofenceRoute is static, so the route outlives this activity instance for the
        // geofence list to use; it must hold positions.
        assertFalse(TRKL_MapPerDeviceActivity.pendingGeofenceRoute.getPositions().isEmpty());
    }

    /** Speed dial "settings": an event type chosen and saved; the next route asks for its events. */
    @Test
    public void routeSettingsSaveEventTypes() {
        TRKL_MapPerDeviceActivity a = trackDevice(1);
        speedDialAction(a, R.id.fab_settings);
        Dialog settings = ShadowDialog.getLatestDialog();
        // The events-type spinner opens an AlertDialog list; its ListView is found in the dialog's
        // view tree, and row 0 is clicked before the positive button confirms.
        settings.findViewById(R.id.spinnerEventsType).performClick();
        android.app.AlertDialog types = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        find(types.getWindow().getDecorView(), ListView.class).performItemClick(null, 0, 0); // the first type, ignitionOn
        types.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the dialog hands the click on through the looper
        // Saving stores the chosen types in PrefsManager's reports config as a set.
        settings.findViewById(R.id.btnUpdate).performClick();
        assertEquals(Set.of("ignitionOn"), PrefsManager.getReportsConfig().getRouteEventTypes());

        pickLastTwelveHours(a);
        // The saved type travels on the next routeWithStops request as an eventType query
        // parameter.
        assertEquals(List.of("ignitionOn"), received("GET", "reports/routeWithStops").params.get("eventType"));
    }

    /** Lock button: the device's commands, the PIN asked (a wrong one refused), the command sent and the reply shown. */
    @Test
    public void commandWithPin() {
        // Set before trackDevice, so the device the screen receives already carries the permission
        // that the fetchCommandsButton assertion checks.
        stored("devices", 1).getAsJsonObject("attributes").addProperty("commandPermission", true);
        // The PIN is stored locally; the one entered in the dialog is checked against it.
        CommandPinConfig pin = new CommandPinConfig();
        pin.setSecurePin("4321");
        PrefsManager.setCommandPinConfig(pin);
        TRKL_MapPerDeviceActivity a = trackDevice(1);
        assertTrue(shown(a.fetchCommandsButton));
        a.fetchCommandsButton.performClick();
        // Fetching the device's commands is a GET on commands/send with deviceId as a query
        // parameter, distinct from the POST that sends one.
        assertEquals("1", received("GET", "commands/send").params.get("deviceId").get(0));
        tapRow(dialogFragment(a, app.fragments.CommandsDialog.class), "Stop engine");

        refuseThenEnterPin("1111", "4321");

        // The POST body carries the device id, the type engineStop for the "Stop engine" row, and
        // the accepted PIN under attributes.pinCommandSend.
        JsonObject sent = gson().fromJson(received("POST", "commands/send").body, JsonObject.class);
        assertEquals(1, sent.get("deviceId").getAsLong());
        assertEquals("engineStop", sent.get("type").getAsString());
        assertEquals("4321", sent.getAsJsonObject("attributes").get("pinCommandSend").getAsString());
        assertEquals("Success: Successfully send command to server!", dialogText());
    }

    /** Parking button: confirmed, the server turns parking mode on, and the button shows it; then off again. */
    @Test
    public void parkingModeOnAndOff() {
        TRKL_MapPerDeviceActivity a = trackDevice(1);
        // Two rounds from the seeded state: the first click turns parking on and the second turns
        // it off, each sending the matching enable value.
        for (String enable : new String[]{"true", "false"}) {
            // Clearing the log each round means received finds only this round's PUT.
            server.clearRequests();
            a.parkingButton.performClick();
            // The confirmation dialog appears after the click is handled, so the loop waits until
            // a SweetAlertDialog is the latest dialog and is showing.
            idleUntil(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog && ShadowDialog.getLatestDialog().isShowing());
            confirm(ShadowDialog.getLatestDialog());
            assertEquals(enable, received("PUT", "devices/1/parkingMode").params.get("enable").get(0));
            // Waits until the screen's own device agrees with the server's stored attribute, which
            // the PUT changes, before checking the value.
            idleUntil(() -> stored("devices", 1).getAsJsonObject("attributes").get("parkingMode").getAsBoolean() == device(a).getBoolean("parkingMode"));
            assertEquals(Boolean.parseBoolean(enable), device(a).getBoolean("parkingMode"));
        }
    }

    /** Speed dial: share location, live-location link, nearby places, call the driver, vehicle diagnostics. */
    @Test
    public void shareNearbyCallAndDiagnostics() {
        TRKL_MapPerDeviceActivity a = trackDevice(1);
        Position last = a.lastPosition;

        speedDialAction(a, R.id.fab_share);
        tapRow(dialogFragment(a, app.fragments.LiveLocationShareDialog.class), "Current Location");
        // The share goes through a chooser, so the actual share intent sits in the chooser's
        // EXTRA_INTENT.
        Intent share = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        // The coordinates appear as Java's default double-to-string text of the last position.
        assertEquals("http://maps.google.com/maps?daddr=" + last.getLatitude() + "," + last.getLongitude(), share.getStringExtra(Intent.EXTRA_TEXT));

        speedDialAction(a, R.id.fab_share);
        tapRow(dialogFragment(a, app.fragments.LiveLocationShareDialog.class), "For 1 Hour");
        JsonObject request = gson().fromJson(received("PUT", "android/getDevicesLocationShareLink").body, JsonObject.class);
        // The "For 1 Hour" row sends a time of 60 together with the device's id in deviceIds.
        assertEquals(60, request.get("time").getAsLong());
        assertEquals(1, request.getAsJsonArray("deviceIds").get(0).getAsLong());
        assertTrue(nextStarted().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT).contains("/share/"));

        speedDialAction(a, R.id.fab_nearby);
        tapRow(dialogFragment(a, app.fragments.PoiShareDialog.class), "Petrol Pump");
        Intent nearby = nextStarted();
        // Nearby search opens a geo: URI at the last position, with the chosen row's text as the
        // query.
        assertEquals("geo:" + last.getLatitude() + "," + last.getLongitude() + "?q=Petrol Pump", nearby.getData().toString());

        speedDialAction(a, R.id.fab_call);
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The number dialled is the contact of the device the screen holds, read through the
        // reflective helper.
        assertEquals("tel:" + device(a).getContact(), dial.getData().toString());

        speedDialAction(a, R.id.fab_can_data);
        assertTrue(ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.bottom_sheet) != null);
    }

    /** An event's position (extra "data") on the map for its device (extra "ex_data"). */
    @Test
    public void eventOnTheMap() {
        // Device 2 and its first stored position form the event shown.
        Device device = gson().fromJson(stored("devices", 2), Device.class);
        Position position = gson().fromJson(server.collection("positions").stream().filter(p -> p.get("deviceId").getAsLong() == 2)
                .findFirst().get(), Position.class);
        Intent intent = new Intent(app(), TRKL_MapPerEventActivity.class).putExtra("data", gson().toJson(position))
                .putExtra("ex_data", gson().toJson(device));
        TRKL_MapPerEventActivity a = launch(TRKL_MapPerEventActivity.class, intent);
        GoogleMap map = mapOf(a);
        LatLng point = new LatLng(position.getLatitude(), position.getLongitude());
        idleUntil(() -> map.getMarkers().size() == 1);
        assertEquals(point, map.getMarkers().get(0).getPosition());
        assertEquals(point, map.getCameraPosition().target);
        // The map shows exactly one marker at the event's position, with the camera centred there
        // at zoom 15.
        assertEquals(15f, map.getCameraPosition().zoom, 0.01);
    }

    /** A stored polygon geofence viewed read-only. */
    @Test
    public void geofenceViewed() {
        LatLng[] points = {new LatLng(12.98, 77.58), new LatLng(12.98, 77.61), new LatLng(12.96, 77.61)};
        DataModel shape = new DataModel();
        shape.setPoints(points);
        // "polygon" selects the shape type and ex_data supplies the toolbar title; the cast picks
        // putExtra's Parcelable overload for the DataModel.
        Intent intent = new Intent(app(), TRKL_GeofenceViewActivity.class).putExtra("data", "polygon")
                .putExtra("ex_data", "City Centre").putExtra("points", (Parcelable) shape);
        TRKL_GeofenceViewActivity a = launch(TRKL_GeofenceViewActivity.class, intent);
        idleUntil(() -> a.mMap.getGoogleMap() != null && !a.mMap.getGoogleMap().getPolygons().isEmpty());
        // The drawn polygon may repeat its first point to close the ring, so one point is
        // subtracted when more than three come back: 4 points count as 3, and 3 stay 3.
        assertEquals(3, a.mMap.getGoogleMap().getPolygons().get(0).getPoints().size() - (a.mMap.getGoogleMap().getPolygons().get(0).getPoints().size() > 3 ? 1 : 0));
        assertEquals("City Centre", a.toolbar.getTitle().toString());
    }
}
