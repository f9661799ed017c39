/*
 * Exercises the device screens, from showing, editing, adding and listing devices to charts, fuel
 * readings, CSV upload and command sending, each started directly with an intent built by start.
 * Every test first records a login in preferences, then launches one screen with a device or user
 * serialized from the StubServer's records, drives its views and checks the requests the server
 * received and the records it holds afterwards. Helpers wait on the main looper for work that
 * finishes on network threads: received waits for a request and returns the latest match, and row
 * waits until a list position is bound. The tall screen qualifier lets whole lists bind without
 * scrolling, and native graphics let the QR code picture be encoded and read back.
 */
package com.soltaro.android.gpstracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.hitomi.cmlibrary.CircleMenu;
import com.soltaro.android.gpstracker.mvp.model.Device;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.CommandPinConfig;
import com.soltaro.android.gpstracker.utils.PrefsManager;

import in.co.trackline.trackline.gpstracker.R;

import java.io.File;
import java.io.FileWriter;
import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.pedant.SweetAlert.SweetAlertDialog;

import stubserver.StubServer;

/**
 * The device screens against the server stand-in's devices (Truck 1, Car 2 and the expired Van 3
 * of the manager, user 3; Bike 4 of the distributor, user 2), on a tall screen that shows whole lists, with real
 * pictures (the IMEI's QR code).
 */
@Config(qualifiers = "h1600dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DevicesTest extends AppTestBase {

    private static Gson gson() {
        // The app's own Gson is used so the intent extras have exactly the shape the screens
        // parse.
        return app().getAppComponent().getGson();
    }

    private static JsonObject storedJson(String collection, long id) {
        // Finds a record by id in one of the server's collections; get() throws, failing the test,
        // when the id is absent.
        return server.collection(collection).stream().filter(o -> o.get("id").getAsLong() == id).findFirst().get();
    }

    private static Device device(long id) {
        // Converts the server's JSON record into the app's model class, as the app would get it
        // from the API.
        return gson().fromJson(storedJson("devices", id), Device.class);
    }

    private static User user(long id) {
        return gson().fromJson(storedJson("users", id), User.class);
    }

    private static Intent start(Class<?> cls, Object data, String exData) {
        Intent intent = new Intent(app(), cls);
        // A String is passed as is, so a test can hand over a prepared JSON text or a plain value;
        // any other object is serialized first.
        if (data != null) intent.putExtra("data", data instanceof String ? (String) data : gson().toJson(data));
        // The ex_data extra is always put, as null when the test gives none.
        intent.putExtra("ex_data", exData);
        return intent;
    }

    private static StubServer.Received received(String method, String path) {
        idleUntil(() -> requested(method, path));
        // reduce((a, b) -> b) keeps the last match, so when a request was made several times the
        // newest one is checked.
        return server.requests().stream().filter(r -> r.method.equals(method) && r.path.equals(path)).reduce((a, b) -> b).get();
    }

    private static View row(RecyclerView list, int position) {
        // Rows are bound after the adapter has its data, which can arrive later from the network.
        idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Taps a device row and gives the device menu it shows (child 0 is the main button, item i is child i + 1). */
    private static CircleMenu deviceMenu(View row) {
        // The tap on a device row opens a dialog holding the circle menu, so the menu is looked up
        // in the latest dialog.
        row.performClick();
        return ShadowDialog.getLatestDialog().findViewById(R.id.circle_menu);
    }

    private static void confirmDialog() {
        // The confirm button is only pressed once a SweetAlertDialog is actually showing.
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
    }

    /** The file as a picker returns it to the screen that asked for it. */
    private static void pick(Activity screen, File file) {
        // Takes the pending start-for-result and answers it with the file's URI, so the screen
        // handles the result as if a picker had returned it.
        Intent asked = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    @Test
    public void showsADeviceAndOpensItsUsers() {
        recordLogin("admin@example.com", "admin123");
        // The admin account sees the expiration and both action buttons.
        TRKL_DeviceShowActivity a = launch(TRKL_DeviceShowActivity.class, start(TRKL_DeviceShowActivity.class, device(1), null));
        assertEquals("Truck 1 (Ravi Kumar)", a.txtName.getText().toString());
        assertEquals("IMEI: 860000000000001", a.txtIMEI.getText().toString());
        assertEquals("Model: GT06", a.txtDeviceModel.getText().toString());
        assertTrue(shown(a.txtExpiration) && shown(a.btnEdit) && shown(a.btnDelete));

        // The users option passes the shown device on to the user list, as its JSON in the data
        // extra.
        shadowOf(a).clickMenuItem(R.id.action_users);
        Intent users = nextStarted();
        assertEquals(TRKL_UserCollectionActivity.class.getName(), users.getComponent().getClassName());
        assertEquals(1, gson().fromJson(users.getStringExtra("data"), Device.class).getId());
    }

    @Test
    public void editsDocumentsAndTheirExpiryDates() {
        recordLogin("customer@example.com", "customer123");
        TRKL_DeviceGenericUpdatesActivity a = launch(TRKL_DeviceGenericUpdatesActivity.class,
                start(TRKL_DeviceGenericUpdatesActivity.class, gson().toJson(device(2), Device.class), null));
        // Adding a document puts a new empty row first in the list, which is filled in below.
        a.buttonAdd.performClick();
        View document = row(a.recyclerView, 0);
        ((EditText) document.findViewById(R.id.editName)).setText("Insurance");
        Calendar expiry = Calendar.getInstance();
        // Month and day are set on the current time, so hours and minutes stay as they are.
        expiry.set(2031, Calendar.MARCH, 15);
        ((io.blackbox_vision.datetimepickeredittext.view.DatePickerEditText) document.findViewById(R.id.expirationDatePicker)).setDate(expiry);
        a.txtContact.setText("+15552223333");
        a.btnUpdate.performClick();

        assertEquals("Success: Device updated successfully!", dialogText());
        JsonObject stored = storedJson("devices", 2);
        assertEquals("+15552223333", stored.get("contact").getAsString());
        // The document is stored under the device's attributes, in documentExpireList inside
        // documentExpiryDetails.
        JsonObject insurance = stored.getAsJsonObject("attributes").getAsJsonObject("documentExpiryDetails")
                .getAsJsonArray("documentExpireList").get(0).getAsJsonObject();
        assertEquals("Insurance", insurance.get("name").getAsString());
        // The prefix 2031-03-1 accepts any day from the 10th to the 19th, which allows for the
        // time zone moving the 15th by one day when stored.
        assertTrue(insurance.get("expirationTime").getAsString().startsWith("2031-03-1"));
        // the end user may not rename the device without the device-name permission
        assertFalse(a.txtName.isEnabled());
    }

    @Test
    public void chartsTodaysPositions() {
        recordLogin("manager@example.com", "manager123");
        TRKL_DeviceChartActivity a = launch(TRKL_DeviceChartActivity.class,
                start(TRKL_DeviceChartActivity.class, gson().toJson(device(1), Device.class), null));
        // The chart's data is set only after the route report has been answered.
        idleUntil(() -> a.chart.getData() != null);
        // The route report is asked for device 1 only; params holds each query value as a list.
        assertEquals(List.of("1"), received("GET", "reports/route").params.get("deviceId"));
        assertEquals("Speed", a.chart.getData().getDataSet().getLabel());
        // The spinner's options include fuel beside speed.
        assertTrue(a.chartOptionsSpinner.getItems().toString().contains("Fuel"));

        // The chart is given a 1000 by 600 size by hand because it is not laid out in the test,
        // and without a size no touch point can map to a data entry.
        a.chart.layout(0, 0, 1000, 600);
        long now = SystemClock.uptimeMillis();
        // A single UP event at the centre of the chart is taken as a tap that selects the nearest
        // entry.
        a.chart.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 500, 300, 0));
        assertNotNull(a.chart.getSelectedEntry());
        // The marker shows the selected value with its time after a line break.
        assertTrue(((TextView) a.chart.getMarker().findViewById(R.id.tvContent)).getText().toString().contains("\n at "));
    }

    /** A QR code picture of the text, as a PNG file. */
    private static File qrPicture(String text) throws Exception {
        // Encodes the text as a 200 by 200 QR code, which is then painted pixel by pixel into a
        // bitmap.
        com.google.zxing.common.BitMatrix matrix = new com.google.zxing.qrcode.QRCodeWriter()
                .encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 200, 200);
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(200, 200, android.graphics.Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 200; x++) {
            // Set cells become opaque black and the rest opaque white, giving the picture plain
            // contrast for the app's scanner.
            for (int y = 0; y < 200; y++) bitmap.setPixel(x, y, matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
        }
        File file = File.createTempFile("imei", ".png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            // Saved as a lossless PNG so the scanner decodes the same cells that were encoded.
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void addsADeviceForTheListedUser() throws Exception {
        recordLogin("admin@example.com", "admin123");
        TRKL_DeviceCollectionActivity list = launch(TRKL_DeviceCollectionActivity.class,
                start(TRKL_DeviceCollectionActivity.class, user(4), null));
        list.buttonAdd.performClick();
        TRKL_DeviceActivity a = (TRKL_DeviceActivity) launchNext();
        // The model spinner is filled from the server; the save waits for that list so a model is
        // selected.
        idleUntil(() -> a.spinnerModel.getItems() != null && !a.spinnerModel.getItems().isEmpty());
        a.txtName.setText("Loader 9");
        a.barcodeScan.performClick();
        // The scan button asks for a picture; answering it with the QR code of the IMEI makes the
        // screen read the IMEI from the picture.
        pick(a, qrPicture("860000000000009"));
        assertEquals("860000000000009", a.txtIMEI.getText().toString());
        a.txtSpeedLimit.setText("40");
        a.btnUpdate.performClick();

        // A successful create closes the form instead of showing a dialog.
        idleUntil(a::isFinishing);
        JsonObject created = server.collection("devices").stream()
                .filter(d -> "860000000000009".equals(d.get("uniqueId").getAsString())).findFirst().get();
        assertEquals("Loader 9", created.get("name").getAsString());
        // No model was picked, so the spinner's starting model is saved, stored in lower case.
        assertEquals("gt06", created.get("model").getAsString());
        assertEquals(40, created.getAsJsonObject("attributes").get("speedLimit").getAsInt());
        long id = created.get("id").getAsLong();
        // Creating a device from a user's list also links it to that user in the permissions
        // collection.
        assertTrue(server.collection("permissions").stream().anyMatch(p -> p.has("deviceId") && p.get("deviceId").getAsLong() == id
                && p.has("userId") && p.get("userId").getAsLong() == 4));
    }

    @Test
    public void editsADeviceAndRefusesAnEmptyName() {
        recordLogin("admin@example.com", "admin123");
        // The server's threads may be reading the store at the same time, so it is changed while
        // holding the server's lock; index 3 is the fourth device, with id 4.
        synchronized (server) {
            server.store("devices").get(3).getAsJsonObject("attributes").addProperty("fuelOffset", -0.5);
        }
        TRKL_DeviceActivity a = launch(TRKL_DeviceActivity.class, start(TRKL_DeviceActivity.class, device(4), null));
        assertEquals("860000000000004", a.txtIMEI.getText().toString());
        // An empty name must be refused on the device: the field gets an error and no PUT is sent.
        a.txtName.setText("");
        a.btnUpdate.performClick();
        // The main looper is run so any request the click queued would have been made before the
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(a.txtName.getError());
        assertFalse(requested("PUT", "devices/4"));

        a.txtName.setText("Bike 4 (blue)");
        a.txtContact.setText("+15554440000");
        a.btnUpdate.performClick();
        assertEquals("Success: Device updated successfully!", dialogText());
        assertEquals("Bike 4 (blue)", storedJson("devices", 4).get("name").getAsString());
        assertEquals("+15554440000", storedJson("devices", 4).get("contact").getAsString());
        // The fuel offset is not on the form, yet it must survive the save unchanged, so the
        // update keeps attributes the screen does not edit.
        assertEquals(-0.5, storedJson("devices", 4).getAsJsonObject("attributes").get("fuelOffset").getAsDouble(), 0);
    }

    /** Device read-only and create-only accounts keep their limits on this screen. */
    @Test
    public void readOnlyAccountsSaveNoDevice() {
        User manager = recordLogin("manager@example.com", "manager123");
        // The read-only flag is set on the returned user and stored back, because the screens read
        // the user from preferences when they start.
        manager.setDeviceReadonly(true);
        com.soltaro.android.gpstracker.utils.PrefsManager.setUser(manager);
        TRKL_DeviceShowActivity show = launch(TRKL_DeviceShowActivity.class, start(TRKL_DeviceShowActivity.class, device(2), null));
        // A read-only account sees neither edit nor delete.
        assertFalse(shown(show.btnEdit) || shown(show.btnDelete));

        TRKL_DeviceActivity a = launch(TRKL_DeviceActivity.class, start(TRKL_DeviceActivity.class, device(2), null));
        a.btnUpdate.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("You are not allowed to change devices.", ShadowToast.getTextOfLatestToast());
        // The save is refused with a toast before any request is made.
        assertFalse(requested("PUT", "devices/2"));
    }

    @Test
    public void listsAUsersDevices() {
        recordLogin("admin@example.com", "admin123");
        TRKL_DeviceCollectionActivity a = launch(TRKL_DeviceCollectionActivity.class,
                start(TRKL_DeviceCollectionActivity.class, user(3), null));
        idleUntil(() -> a.adapter != null);
        // The list asks the server for the devices of user 3.
        assertEquals(List.of("3"), received("GET", "devices").params.get("userId"));
        assertEquals("Truck 1", text(row(a.recyclerView, 0), R.id.txtName));
        assertEquals("IMEI: 860000000000002", text(row(a.recyclerView, 1), R.id.txtIMEI));
        assertEquals("Van 3", a.adapter.getData().get(2).getName());

        // Child 5 is menu item 4, since child 0 is the centre button.
        deviceMenu(row(a.recyclerView, 1)).getChildAt(5).performClick(); // "View Device"
        Intent show = nextStarted();
        assertEquals(TRKL_DeviceShowActivity.class.getName(), show.getComponent().getClassName());
        assertEquals("Car 2", gson().fromJson(show.getStringExtra("data"), Device.class).getName());
    }

    /** Truck 1 (expires 2099) offers Reports and Charts in its menu; the expired Van 3 does not. */
    @Test
    public void anExpiredDevicesMenuHasNoReportsOrCharts() {
        recordLogin("admin@example.com", "admin123");
        TRKL_DeviceCollectionActivity a = launch(TRKL_DeviceCollectionActivity.class,
                start(TRKL_DeviceCollectionActivity.class, user(3), null));
        idleUntil(() -> a.adapter != null);
        CircleMenu truck = deviceMenu(row(a.recyclerView, 0));
        // Eight children are the centre button plus seven items; the expired van below has six,
        // two fewer, the Reports and Charts items.
        assertEquals(8, truck.getChildCount());
        truck.getChildAt(3).performClick(); // item 2: Charts
        assertEquals(TRKL_DeviceChartActivity.class.getName(), nextStarted().getComponent().getClassName());

        CircleMenu van = deviceMenu(row(a.recyclerView, 2));
        assertEquals(6, van.getChildCount());
        // On the van's shorter menu, item 1 is Send SMS, which opens a send-to intent.
        van.getChildAt(2).performClick(); // item 1: Send SMS, where Truck 1 has Reports
        assertEquals(Intent.ACTION_SENDTO, nextStarted().getAction());
    }

    @Test
    public void listsTheDevicesInOneState() {
        recordLogin("admin@example.com", "admin123");
        TRKL_DeviceStateWiseCollectionActivity a = launch(TRKL_DeviceStateWiseCollectionActivity.class,
                start(TRKL_DeviceStateWiseCollectionActivity.class, "Expired", gson().toJson(user(3))));
        idleUntil(() -> a.adapter != null);
        // Spaces are removed from the body so the match does not depend on how the JSON was
        // formatted; the state is sent upper-case.
        assertTrue(received("PUT", "devices/deviceCumPositionsForStatus").body.replace(" ", "").contains("\"status\":\"EXPIRED\""));
        assertEquals(1, a.adapter.getItemCount());
        assertEquals("Van 3", text(row(a.recyclerView, 0), R.id.txtName));
    }

    @Test
    public void listsTheExpiredDevicesOfAUser() throws Exception {
        recordLogin("admin@example.com", "admin123");
        TRKL_DeviceCollectionActivity list = launch(TRKL_DeviceCollectionActivity.class,
                start(TRKL_DeviceCollectionActivity.class, user(3), null));
        shadowOf(list).clickMenuItem(R.id.action_expired_devices);
        TRKL_DeviceExpiredOrToExpireActivity a = (TRKL_DeviceExpiredOrToExpireActivity) launchNext();
        // Only Van 3 is expired among user 3's devices.
        assertEquals(1, a.adapter.getItemCount());
        View van = row(a.recyclerView, 0);
        assertEquals("Van 3", text(van, R.id.txtName));
        assertTrue(text(van, R.id.txtExpiration).startsWith("Expiration Time: "));
    }

    @Test
    public void searchesDevices() {
        recordLogin("admin@example.com", "admin123");
        TRKL_DeviceSearchActivity a = launch(TRKL_DeviceSearchActivity.class, start(TRKL_DeviceSearchActivity.class, null, null));
        // The query field is an EditText inside the search view, found by walking its view tree.
        EditText query = find(a.searchView, EditText.class);
        query.setText("tru");
        // Two texts are typed in turn; received returns the last search request, so the body must
        // hold the later query.
        query.setText("truck");
        idleUntil(() -> a.adapter != null && a.adapter.getItemCount() > 0);
        assertTrue(received("PUT", "android/searchDevice").body.contains("\"search\":\"truck\""));
        assertEquals("Truck 1", text(row(a.searchRecyclerView, 0), R.id.txtName));
    }

    /** Device-with-position search: a row's "Send Commands" sends the picked command once the PIN matches. */
    @Test
    public void positionSearchSendsACommandWithThePin() {
        recordLogin("admin@example.com", "admin123");
        synchronized (server) { // Bike 4 takes commands and reports a position
            // Bike 4 gets command permission and, below, a position copied from the first stored
            // one, with a new id 99200 and device id 4, so the position search finds it.
            server.store("devices").get(3).getAsJsonObject("attributes").addProperty("commandPermission", true);
            JsonObject position = server.store("positions").get(0).deepCopy();
            position.addProperty("id", 99200);
            position.addProperty("deviceId", 4);
            server.store("positions").add(position);
        }
        CommandPinConfig pin = new CommandPinConfig();
        pin.setSecurePin("4321");
        // The PIN is kept in preferences; the PIN dialog compares the entered PIN with it before
        // anything is sent.
        PrefsManager.setCommandPinConfig(pin);
        TRKL_DeviceCumPositionSearchActivity a = launch(TRKL_DeviceCumPositionSearchActivity.class,
                start(TRKL_DeviceCumPositionSearchActivity.class, null, null));
        find(a.searchView, EditText.class).setText("bike");
        idleUntil(() -> a.adapter != null && a.adapter.getItemCount() > 0);
        // Child 5 is menu item 4, Send Commands, which first loads the device's commands.
        deviceMenu(row(a.searchRecyclerView, 0)).getChildAt(5).performClick(); // item 4: Send Commands
        // The command list for device 4 is read with a GET before any command is sent.
        assertEquals("4", received("GET", "commands/send").params.get("deviceId").get(0));
        tapRow(dialogFragment(a, app.fragments.CommandsDialog.class), "Stop engine");

        // The wrong PIN 1111 must be refused without sending, then the right PIN 4321 lets the
        // command go.
        refuseThenEnterPin("1111", "4321");
        String sent = received("POST", "commands/send").body;
        // The command is sent for device 4 together with the entered PIN.
        assertTrue(sent.contains("\"deviceId\":4") && sent.contains("\"pinCommandSend\":\"4321\""));
    }

    @Test
    public void savesFuelReadingsAndCalculatesFuel() throws Exception {
        recordLogin("admin@example.com", "admin123");
        TRKL_DeviceFuelCalculationActivity a = launch(TRKL_DeviceFuelCalculationActivity.class,
                start(TRKL_DeviceFuelCalculationActivity.class, gson().toJson(device(1), Device.class), TRKL_DeviceFuelCalculationActivity.READINGS));
        a.txtTankSize.setText("80");
        // Each pair is an odometer reading and a volume; a new row is added for each and filled at
        // the last position.
        for (String[] pair : new String[][]{{"900", "60"}, {"100", "0"}}) {
            a.buttonAdd.performClick();
            View reading = row(a.recyclerView, a.adapter.getItemCount() - 1);
            ((EditText) reading.findViewById(R.id.txtReading)).setText(pair[0]);
            ((EditText) reading.findViewById(R.id.txtVolume)).setText(pair[1]);
        }
        // Tank size 80 and the two readings are saved into the device's attributes.
        a.btnUpdate.performClick();
        assertEquals("Success: Device updated successfully!", dialogText());
        JsonObject readings = storedJson("devices", 1).getAsJsonObject("attributes").getAsJsonObject("fuelReadings");
        assertEquals(80, readings.get("tankSize").getAsInt());
        // Index 0 holds volume 0, the pair entered second, so the readings are not stored in the
        // order they were typed.
        assertEquals(0, readings.getAsJsonArray("readings").get(0).getAsJsonObject().get("volume").getAsInt());

        shadowOf(a).clickMenuItem(R.id.action_calculate_fuel);
        // The calculation screen lists the two saved readings.
        TRKL_FuelCalculationActivity calc = (TRKL_FuelCalculationActivity) launchNext();
        assertEquals(2, calc.adapter.getItemCount());
        calc.btnUpdate.performClick();
        idleUntil(() -> calc.txtValue.getText().length() > 0);
        // The unit goes in the key parameter, which must include ltr.
        assertTrue(received("PUT", "android/calculateFuelReadings").params.get("key").contains("ltr"));
        assertTrue(calc.txtValue.getText().toString().contains("\"readings\""));
    }

    @Test
    public void uploadsDevicesFromACsvFile() throws Exception {
        recordLogin("admin@example.com", "admin123");
        File csv = File.createTempFile("devices", ".csv");
        try (FileWriter out = new FileWriter(csv)) {
            // Two data rows follow the header; the second has a quoted name and leaves phone,
            // model and category empty.
            out.write("name,imei,phone,model,category\nTanker 21,860000000000021,+15550002100,GT06,truck\n\"Car 22\",860000000000022,,,car\n");
        }
        // Devices are uploaded under user 2, the user passed to the screen.
        TRKL_CsvOperationsActivity a = launch(TRKL_CsvOperationsActivity.class, start(TRKL_CsvOperationsActivity.class, user(2), null));
        a.btnChooseFile.performClick();
        pick(a, csv);
        // Both data rows are parsed into the list before upload.
        assertEquals(2, a.recyclerView.getAdapter().getItemCount());
        a.btnUpload.performClick();

        assertEquals("Success: 2 devices uploaded", dialogText());
        // The upload request names the target user as createUnderUserId.
        assertTrue(received("PUT", "devices/bulkUpload").body.contains("\"createUnderUserId\":2"));
        assertTrue(server.collection("devices").stream().anyMatch(d -> "Car 22".equals(d.get("name").getAsString())));
    }

    @Test
    public void refusesACsvLineWithoutImei() throws Exception {
        recordLogin("admin@example.com", "admin123");
        File csv = File.createTempFile("devices", ".csv");
        try (FileWriter out = new FileWriter(csv)) {
            out.write("name,uniqueId\nTanker 31,860000000000031\nNo Imei,\n");
        }
        TRKL_CsvOperationsActivity a = launch(TRKL_CsvOperationsActivity.class, start(TRKL_CsvOperationsActivity.class, null, null));
        a.btnChooseFile.performClick();
        pick(a, csv);
        assertEquals("Line 3: name and IMEI are required.", ShadowToast.getTextOfLatestToast());
        // The upload stays disabled while the file has a bad line.
        assertFalse(a.btnUpload.isEnabled());
    }

    @Test
    public void checksADeviceAndSendsItACommand() {
        recordLogin("admin@example.com", "admin123");
        TRKL_DeviceCheckAPIActivity a = launch(TRKL_DeviceCheckAPIActivity.class, start(TRKL_DeviceCheckAPIActivity.class, device(1), null));
        // The last position is shown once the deviceLastPosition answer arrives; the ping time
        // being set marks that.
        idleUntil(() -> a.txtPingTime.getText().length() > 0);
        assertTrue(requested("GET", "devices/1/deviceLastPosition"));
        // The position is shown as latitude and longitude joined by a comma.
        assertTrue(a.txtLatLng.getText().toString().contains(","));
        assertTrue(a.txtAttributes.getText().toString().contains("ignition: "));

        View stopEngine = row(a.commandRecyclerView, 0);
        assertEquals("Stop engine", text(stopEngine, R.id.command));
        // Tapping a command asks for confirmation in a SweetAlertDialog before anything is sent.
        stopEngine.performClick();
        confirmDialog();
        assertEquals("Success: Successfully send command to server!", dialogText());
        String sent = received("POST", "commands/send").body;
        // The command is sent with its type and device 1.
        assertTrue(sent.contains("\"type\":\"engineStop\"") && sent.contains("\"deviceId\":1"));
    }
}
