/*
 * Drives the report screen under Robolectric against a local test server. Each test records a
 * login, opens the screen with one device or with none, and sets a time window through the
 * spinners or a faked date range picker result. It then clicks View or Download and checks both
 * the request the server received and the rows or file the screen produced. The helpers share the
 * server's request log, which is cleared before a click so that only the new report request is
 * inspected. They also share the main looper, which must be idled after clicks for the screen's
 * asynchronous work to land.
 */
package com.soltaro.android.gpstracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.soltaro.android.gpstracker.mvp.model.AppConstants;
import com.soltaro.android.gpstracker.mvp.model.Device;
import com.soltaro.android.gpstracker.mvp.model.Server;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.utils.PrefsManager;
import com.soltaro.android.gpstracker.utils.filebrowser.BasicFileBrowser;

import elrilin.datetimerangepicker.DateTimeRangePickerActivity;
import filebrowser.FileAdapter;
import in.co.trackline.trackline.gpstracker.R;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/**
 * Reports of a device for a date window (as the device menu opens them) and their download, against
 * the server stand-in, with a recorded login.
 */
public class ReportsTest extends AppTestBase {

    /**
     * Built by PrefsManager.createGson, so devices serialized into intents and server JSON parsed
     * into model objects use the same Gson configuration.
     */
    private final Gson gson = PrefsManager.createGson();

    @After
    public void clearServerSettings() {
        // AppConstants holds the server settings statically, so the 24-hour limit installed by
        // aWindowPastTheReportPeriodLimitIsRefused would otherwise carry into later tests.
        AppConstants.setServer(null);
    }

    // ------------------------------------------------------------------ reports

    @Test
    public void everyReportTypeOfADeviceShowsTheRowsTheServerBuilds() throws Exception {
        recordLogin("manager@example.com", "manager123");
        TRKL_ReportActivity activity = openReports(device(1));
        chooseLastDay(activity);
        // Each pair is a spinner label and the endpoint under reports/ that View must call. The
        // three summary labels share one endpoint, as do the two offline labels, and they differ
        // only in parameters such as timeSlot.
        String[][] types = {
            {"Summary Report", "summary"}, {"Summary (Daywise)", "summary"}, {"Summary (Day & Time)", "summary"},
            {"Ignition Report", "ignitionDuration"}, {"AC Report", "acDuration"}, {"Stop Report", "stops"},
            {"Trip Report", "trips"}, {"Route Report", "route"}, {"Offline Report", "offlineDuration"},
            {"Offline (Daywise)", "offlineDuration"}, {"Position Report", "positions"}, {"Event", "events"}};
        for (String[] type : types) {
            pick(activity.reportMaterialSpinner, type[0]);
            StubServer.Received request = view(activity, type[1]);
            // Request parameters are lists of values, so a single deviceId of 1 prints as "[1]".
            assertEquals(type[0], "[1]", request.params.get("deviceId").toString());
            int rows = activity.recyclerView.getAdapter().getItemCount();
            // rowsFor repeats the same request as JSON, so the count is compared with what the
            // server builds rather than with a fixed number. The next check rules out both being
            // zero.
            assertEquals(type[0], rowsFor(request), rows);
            assertTrue(type[0], rows > 0);
        }
        // Newest first: the later of the two trips, 3.36 km; the summary of the whole day, 11 km.
        pick(activity.reportMaterialSpinner, "Trip Report");
        view(activity, "trips");
        assertEquals("Distance: 3.36 km", text(row(activity, 0), R.id.txtDistance));
        pick(activity.reportMaterialSpinner, "Summary Report");
        StubServer.Received summary = view(activity, "summary");
        assertEquals("11 km", text(row(activity, 0), R.id.txtDistance));
        // The plain summary leaves timeSlot out; the daywise label differs only by adding it.
        assertNull(summary.params.get("timeSlot"));
        pick(activity.reportMaterialSpinner, "Summary (Daywise)");
        assertEquals("[Daily]", view(activity, "summary").params.get("timeSlot").toString());

        // Events limited to one type through the filter chips: the overspeed at 50 knots.
        pick(activity.reportMaterialSpinner, "Event");
        // openReports already waited for the chips, so the sheet has types to choose from.
        activity.eventFilter.performClick();
        assertEquals(View.VISIBLE, activity.events_filter_sheet.getVisibility());
        clickChip(activity.eventsChipCloud, "Device overspeed");
        StubServer.Received events = view(activity, "events");
        assertEquals("[deviceOverspeed]", events.params.get("type").toString());
        assertEquals(1, activity.recyclerView.getAdapter().getItemCount());
        View event = row(activity, 0);
        assertEquals("Event: Device overspeed", text(event, R.id.txtEventType));
        // 50 knots times 1.852 is 92.6 km/h, which the row shows rounded to 93.
        assertEquals("Overspeed Value: 93 kmh", text(event, R.id.txtEventDetails));
    }

    /** "Summary (Daywise)" over two days of Truck 1 positions of the test's own: a row a day, each with that day's distance. */
    @Test
    public void aDaywiseSummaryHasARowForEachDay() throws Exception {
        recordLogin("manager@example.com", "manager123");
        ZoneId zone = ZoneId.systemDefault();
        LocalDate first = LocalDate.now(zone).minusDays(10);
        double[] north = {0.01, 0.03}; // 1.11 km on the first day, 3.34 km on the second, shown in whole km
        synchronized (server) {
            List<JsonObject> positions = server.store("positions");
            // Four copies of the first stored position. i / 2 picks the day (0, 0, 1, 1) and i % 2
            // picks 10:00 or 10:30, and whether latitude moves north. For example, i = 3 is the
            // second day at 10:30 and latitude 12.9 + 0.03, so each day holds one northward hop.
            for (int i = 0; i < 4; i++) {
                // deepCopy keeps the original stored position unchanged when the copy is edited.
                JsonObject p = positions.get(0).deepCopy();
                p.addProperty("id", 99100 + i);
                // Written with milliseconds and the system zone's offset, the form the positions
                // store uses for fixTime.
                p.addProperty("fixTime", first.plusDays(i / 2).atTime(10, 30 * (i % 2)).atZone(zone).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSxxx")));
                p.addProperty("latitude", 12.9 + (i % 2) * north[i / 2]);
                positions.add(p);
            }
        }
        TRKL_ReportActivity activity = openReports(device(1));
        // From the first day's midnight to one millisecond before the third day's midnight:
        // exactly two calendar days.
        chooseWindow(activity, first.atStartOfDay(zone).toInstant().toEpochMilli(), first.plusDays(2).atStartOfDay(zone).toInstant().toEpochMilli() - 1);
        pick(activity.reportMaterialSpinner, "Summary (Daywise)");
        view(activity, "summary");
        assertEquals(2, activity.recyclerView.getAdapter().getItemCount());
        // Compared as sets because the order of the two rows is not checked.
        assertEquals(Set.of("1 km", "3 km"), Set.of(text(row(activity, 0), R.id.txtDistance), text(row(activity, 1), R.id.txtDistance)));
    }

    @Test
    public void aWindowPastTheReportPeriodLimitIsRefused() throws Exception {
        recordLogin("manager@example.com", "manager123");
        JsonObject settings = server.serverSettings();
        // 86400 seconds is one day, which the refusal below prints as 24h: 00m.
        settings.getAsJsonObject("attributes").addProperty(Server.REPORT_PERIOD_LIMIT, 86400);
        AppConstants.setServer(gson.fromJson(settings, Server.class));
        // As the drawer starts it: no device, the user's devices and groups to pick from.
        TRKL_ReportActivity activity = launch(TRKL_ReportActivity.class, new Intent(app(), TRKL_ReportActivity.class));
        // With no device in the intent, both pickers fill in asynchronously; waiting for text in
        // both means their lists have loaded.
        idleUntil(() -> activity.spinnerDevices.getText().length() > 0 && activity.spinnerGroups.getText().length() > 0);
        assertEquals(View.VISIBLE, activity.groupAndDevicesLayout.getVisibility());
        // The expired Van 3 is not offered.
        assertEquals("[Truck 1, Car 2]", checkInPicker(activity.spinnerDevices, "Truck 1").toString());
        pick(activity.timeMaterialSpinner, "Last 7 days");
        // Cleared so the refused click can be shown to send no report request at all.
        server.clearRequests();
        activity.view.performClick();
        idle();
        assertEquals("The report period can not be longer than 24h: 00m", ShadowToast.getTextOfLatestToast());
        assertTrue(reportRequests().isEmpty());
        pick(activity.timeMaterialSpinner, "Yesterday");
        // Yesterday fits within the one-day limit, so the request goes through, using the default
        // Summary Report.
        assertEquals("[1]", view(activity, "summary").params.get("deviceId").toString());
    }

    @Test
    public void aDownloadedReportLandsAmongTheDownloads() throws Exception {
        recordLogin("manager@example.com", "manager123");
        TRKL_ReportActivity activity = openReports(device(1));
        chooseLastDay(activity);
        pick(activity.reportMaterialSpinner, "Stop Report");
        activity.download.performClick();
        File folder = new File(BaseTrackerActivity.getDownloadDirectoryPath(activity));
        // The wait requires a name ending in .xlsx, not merely any entry in the folder.
        idleUntil(() -> folder.listFiles() != null && folder.listFiles().length > 0
                && folder.listFiles()[0].getName().endsWith(".xlsx"));
        File file = folder.listFiles()[0];
        assertTrue(file.getName(), file.getName().startsWith("stops_"));
        byte[] bytes = Files.readAllBytes(file.toPath());
        // An xlsx file is a ZIP container, which starts with the bytes "PK"; ISO-8859-1 maps each
        // byte to one character.
        assertEquals("PK", new String(bytes, 0, 2, StandardCharsets.ISO_8859_1));
        StubServer.Received request = reportRequests().get(0);
        assertEquals("reports/stops", request.path);
        assertEquals("[1]", request.params.get("deviceId").toString());

        activity.openFileBrowser();
        // The shadow records the started intent instead of launching it, so the browser is built
        // from that intent by hand.
        Intent browse = shadowOf(activity).getNextStartedActivity();
        assertEquals(BasicFileBrowser.class.getName(), browse.getComponent().getClassName());
        BasicFileBrowser browser = Robolectric.buildActivity(BasicFileBrowser.class, browse).setup().get();
        // The content root's second child is the file list's RecyclerView.
        ViewGroup root = (ViewGroup) ((ViewGroup) browser.findViewById(android.R.id.content)).getChildAt(0);
        FileAdapter files = (FileAdapter) ((RecyclerView) root.getChildAt(1)).getAdapter();
        // The downloaded report is the only file in the download folder.
        assertEquals(1, files.getItemCount());
        assertEquals(file.getName(), files.getItem(0).getFile().getName());

        // A summary by day and time downloads only the hours chosen for it, 07:00 to 07:59.
        pick(activity.reportMaterialSpinner, "Summary (Day & Time)");
        // The button shows a time dialog for the start and then one for the end. Each step sets
        // and confirms the latest dialog, then idles so the next one appears.
        activity.chooseTimes.performClick();
        for (int[] time : new int[][] {{7, 0}, {7, 59}}) {
            TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
            picker.updateTime(time[0], time[1]);
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle();
        }
        server.clearRequests();
        activity.download.performClick();
        // The download runs asynchronously, so the test waits for its request to reach the server.
        idleUntil(() -> !reportRequests().isEmpty());
        StubServer.Received summary = reportRequests().get(0);
        assertEquals("[[7], [0], [7], [59]]", java.util.Arrays.asList(summary.params.get("startHour"),
                summary.params.get("startMinute"), summary.params.get("endHour"), summary.params.get("endMinute")).toString());
    }

    // ------------------------------------------------------------------ helpers

    Device device(long id) {
        // Finds the device with this id in the server's devices and maps it; get() throws when no
        // device has that id.
        return gson.fromJson(server.collection("devices").stream().filter(d -> d.get("id").getAsLong() == id).findFirst().get(), Device.class);
    }

    static User user(Gson gson, long id) {
        // The password is removed before mapping, so the User carries none.
        JsonObject user = server.collection("users").stream().filter(u -> u.get("id").getAsLong() == id).findFirst().get();
        user.remove("password");
        return gson.fromJson(user, User.class);
    }

    /** The report screen as the device menu starts it: the device as JSON in "data". */
    private TRKL_ReportActivity openReports(Device device) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TRKL_ReportActivity.class)
                .putExtra("data", gson.toJson(device, Device.class)).putExtra("ex_data", (String) null);
        TRKL_ReportActivity activity = Robolectric.buildActivity(TRKL_ReportActivity.class, intent).setup().get();
        // Event chips appear only once the screen has finished its startup loading, so their
        // presence marks it ready.
        idleUntil(() -> activity.eventsChipCloud.getChildCount() > 0);
        return activity;
    }

    static ActivityController<TRKL_ReportSchedulersCollectionActivity> openSchedulers(Gson gson, User user) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TRKL_ReportSchedulersCollectionActivity.class)
                .putExtra("data", gson.toJson(user, User.class));
        ActivityController<TRKL_ReportSchedulersCollectionActivity> controller =
                Robolectric.buildActivity(TRKL_ReportSchedulersCollectionActivity.class, intent).setup();
        // The adapter is set only after the schedulers load.
        idleUntil(() -> controller.get().recyclerView.getAdapter() != null);
        return controller;
    }

    /** The custom window from the date range picker: the last day, up to an hour ahead. */
    private void chooseLastDay(TRKL_ReportActivity activity) {
        long now = System.currentTimeMillis();
        // 86,400,000 ms is 24 hours back and 3,600,000 ms is one hour ahead.
        chooseWindow(activity, now - 86_400_000L, now + 3_600_000L);
    }

    private void chooseWindow(TRKL_ReportActivity activity, long start, long end) {
        pick(activity.timeMaterialSpinner, "Custom");
        // Custom starts DateTimeRangePickerActivity for a result. Its intent is checked, and the
        // window is handed back as if chosen there, in UTC.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(DateTimeRangePickerActivity.class.getName(), picker.getComponent().getClassName());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent()
                .putExtra("startTimeInMillis", start).putExtra("endTimeInMillis", end).putExtra("timeZone", "UTC"));
    }

    /** Clicks View and waits for the rows; returns the report request the server received. */
    private StubServer.Received view(TRKL_ReportActivity activity, String endpoint) {
        server.clearRequests();
        // Removing the adapter makes the wait below succeed only once the new report sets one.
        activity.recyclerView.setAdapter(null);
        idle(); // the buttons' click debouncing is lifted on the main looper
        activity.view.performClick();
        idleUntil(() -> activity.recyclerView.getAdapter() != null);
        List<StubServer.Received> requests = reportRequests();
        // One View click must send exactly one report request.
        assertEquals(1, requests.size());
        assertEquals("reports/" + endpoint, requests.get(0).path);
        return requests.get(0);
    }

    private static List<StubServer.Received> reportRequests() {
        // Only requests whose path starts with reports/ count.
        return server.requests().stream().filter(r -> r.path.startsWith("reports/")).collect(Collectors.toList());
    }

    /** The number of rows the server gives for the same request asked as JSON. */
    private static int rowsFor(StubServer.Received request) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(serverUrl + request.path + "?" + request.query).openConnection();
        // The original request's token is sent again, so the server authorizes the repeat as the
        // same session.
        connection.setRequestProperty("x-auth-token", request.token);
        connection.setRequestProperty("Accept", "application/json");
        try (InputStream in = connection.getInputStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
            // The \A delimiter makes the whole stream a single token, which is parsed as one JSON
            // array.
            return com.google.gson.JsonParser.parseString(scanner.useDelimiter("\\A").next()).getAsJsonArray().size();
        }
    }

    /** Picks an entry of a MaterialSpinner as a tap in its drop-down does (the selected entry is not listed). */
    static void pick(MaterialSpinner spinner, String label) {
        List<Object> items = spinner.getItems();
        // Entries are compared through String.valueOf, so any item type matches by its text.
        int index = items.stream().map(String::valueOf).collect(Collectors.toList()).indexOf(label);
        assertTrue(label, index >= 0);
        if (index == spinner.getSelectedIndex()) return;
        // The drop-down omits the selected entry, so entries after it move up one place. With
        // entry 2 selected, entry 5 sits at position 4, while entry 1 stays at 1.
        int position = index > spinner.getSelectedIndex() ? index - 1 : index;
        ListView listView = spinner.getListView();
        listView.performItemClick(null, position, position);
        // Confirms the position mapping landed on the intended entry.
        assertEquals(label, index, spinner.getSelectedIndex());
        idle();
    }

    static void clickChip(ViewGroup chips, String label) {
        for (int i = 0; i < chips.getChildCount(); i++) {
            if (((TextView) chips.getChildAt(i)).getText().toString().equals(label)) {
                chips.getChildAt(i).performClick();
                return;
            }
        }
        // Fails the test when no chip carries the label.
        throw new AssertionError("no chip " + label);
    }

    /** Checks an item in a device picker's dialog and confirms it; returns the names offered. */
    static List<String> checkInPicker(View picker, String name) {
        // The click opens the picker's AlertDialog, which is read back as the latest one shown.
        picker.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ListView items = find(dialog.getWindow().getDecorView(), ListView.class);
        List<String> offered = new ArrayList<>();
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            offered.add(String.valueOf(items.getAdapter().getItem(i)));
            // Every entry equal to the name is checked, while all names are still collected for
            // the return value.
            if (name.equals(items.getAdapter().getItem(i))) {
                items.performItemClick(null, i, i);
            }
        }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        return offered;
    }

    /** A row of the report list, bound as the list binds it. */
    @SuppressWarnings("unchecked")
    private static View row(TRKL_ReportActivity activity, int position) {
        BaseQuickAdapter adapter = (BaseQuickAdapter) activity.recyclerView.getAdapter();
        // A fresh holder is created and bound outside layout, so any row can be read even if it
        // would be off screen.
        BaseViewHolder holder = (BaseViewHolder) adapter.onCreateViewHolder(activity.recyclerView, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder.itemView;
    }

    /** A row of the schedulers list as laid out on screen (so taps reach the adapter). */
    static View listRow(TRKL_ReportSchedulersCollectionActivity activity, int position) {
        RecyclerView list = activity.recyclerView;
        // Measured and laid out at a fixed 1080 by 4000 pixels so child views exist. getChildAt
        // returns only rows that were laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.getChildAt(position);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static Intent started(Activity activity, Class<?> screen) {
        // Takes the next intent the activity started and asserts that it targets the given screen
        // class.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static void idle() {
        // Runs every task queued on the main looper, including posted UI work and lifted click
        // debouncing.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
