/*
 * Works the report-scheduler list and editor end to end under Robolectric, against the stub
 * server's reportSchedulers collection. The ReportsTest helpers open the list for user 3, fill the
 * pickers and find the intents the list starts. The editor is built from the intent the list
 * started. The week calendar is built from the editor's result request, and its result intent is
 * fed back with receiveResult. Saves are checked in the server collection. The list is then cycled
 * through its lifecycle so it loads again, and its new row count is checked.
 */
package com.soltaro.android.gpstracker;

import static com.soltaro.android.gpstracker.ReportsTest.checkInPicker;
import static com.soltaro.android.gpstracker.ReportsTest.listRow;
import static com.soltaro.android.gpstracker.ReportsTest.openSchedulers;
import static com.soltaro.android.gpstracker.ReportsTest.pick;
import static com.soltaro.android.gpstracker.ReportsTest.started;
import static com.soltaro.android.gpstracker.ReportsTest.text;
import static com.soltaro.android.gpstracker.ReportsTest.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.soltaro.android.gpstracker.utils.PrefsManager;

import in.co.trackline.trackline.gpstracker.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import cn.pedant.SweetAlert.SweetAlertDialog;

/** A user's report schedulers: list, add with weekly times, edit and delete, against the server stand-in. */
public class ReportSchedulersTest extends AppTestBase {

    /**
     * The app's Gson from PrefsManager is passed to the ReportsTest helpers, which serialize the
     * user whose schedulers the list shows.
     */
    private final Gson gson = PrefsManager.createGson();

    @Test
    public void aReportSchedulerIsAddedWithItsWeeklyTimes() throws Exception {
        recordLogin("admin@example.com", "admin123");
        ActivityController<TRKL_ReportSchedulersCollectionActivity> list = openSchedulers(gson, user(gson, 3));
        // The row count before adding lets the refresh at the end be checked as exactly one more
        // row.
        int before = list.get().recyclerView.getAdapter().getItemCount();

        list.get().buttonAdd.performClick();
        TRKL_ReportSchedulersActivity editor = Robolectric.buildActivity(TRKL_ReportSchedulersActivity.class,
                started(list.get(), TRKL_ReportSchedulersActivity.class)).setup().get();
        // Devices load asynchronously; once the picker shows text the device list has arrived, so
        // checkInPicker can find "Truck 1".
        idleUntil(() -> editor.spinnerDevices.getText().length() > 0);
        editor.txtName.setText("Weekly trips");
        pick(editor.spinnerReportType, "Trip");
        // Choosing "Trip" must reveal the minimal-trip-duration field; the 5 typed here is saved
        // as 300 (5 × 60) in the attributes.
        assertEquals(View.VISIBLE, editor.minimalTripDurationLayout.getVisibility());
        editor.textMinimalTripDuration.setText("5");
        checkInPicker(editor.spinnerDevices, "Truck 1");

        // Weekly times: Monday 09:00-10:00 in the week calendar, returned to the editor.
        editor.chooseTimes.performClick();
        // The calendar is started for a result; its intent is kept so receiveResult can answer
        // that same request.
        Intent calendarIntent = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(TRKL_ReportWeekCalendarActivity.class.getName(), calendarIntent.getComponent().getClassName());
        TRKL_ReportWeekCalendarActivity calendar = Robolectric.buildActivity(TRKL_ReportWeekCalendarActivity.class, calendarIntent).setup().get();
        ViewGroup grid = (ViewGroup) calendar.dataTable.getChildAt(0);
        ((ViewGroup) grid.getChildAt(1 + 9)).getChildAt(1).performClick();
        calendar.btnUpdate.performClick();
        // The calendar's own result intent goes back to the editor, just as if the calendar had
        // finished.
        shadowOf(editor).receiveResult(calendarIntent, Activity.RESULT_OK, shadowOf(calendar).getResultIntent());
        assertEquals("MON 09:00-10:00", editor.txtTimes.getText().toString());

        editor.btnUpdate.performClick();
        // The editor finishes only after the save has been sent, so the server collection can be
        // read once this wait passes.
        idleUntil(editor::isFinishing);
        JsonObject saved = server.collection("reportSchedulers").stream()
                .filter(s -> "Weekly trips".equals(s.get("name").getAsString())).findFirst().get();
        assertEquals("Trip", saved.get("reportType").getAsString());
        // Only Truck 1 was checked, so deviceIds is the one-element JSON array [1].
        assertEquals("[1]", saved.get("deviceIds").toString());
        // createdById is the logged-in admin, id 1; userId is user 3, whose list was opened.
        assertEquals(1, saved.get("createdById").getAsLong());
        assertEquals(3, saved.get("userId").getAsLong());
        assertEquals(300, saved.getAsJsonObject("attributes").get("minimalTripDuration").getAsLong());
        // accessTime.times maps day numbers to arrays of hour ranges; "1" is Monday, and its first
        // range is the one picked.
        JsonObject monday = saved.getAsJsonObject("accessTime").getAsJsonObject("times").getAsJsonArray("1").get(0).getAsJsonObject();
        assertEquals(9, monday.get("startHour").getAsInt());
        assertEquals(10, monday.get("endHour").getAsInt());

        // Cycling the list to the background and back makes it load again, so the new scheduler
        // should appear as one extra row.
        list.pause().stop().restart().start().resume();
        idleUntil(() -> list.get().recyclerView.getAdapter().getItemCount() == before + 1);
    }

    @Test
    public void aReportSchedulerIsEditedAndDeleted() throws Exception {
        recordLogin("admin@example.com", "admin123");
        ActivityController<TRKL_ReportSchedulersCollectionActivity> list = openSchedulers(gson, user(gson, 3));
        // The first row is the seeded scheduler "Daily summary", which is id 1 on the server.
        View first = listRow(list.get(), 0);
        assertEquals("Name: Daily summary", text(first, R.id.txtName));
        first.performClick();
        Intent edit = started(list.get(), TRKL_ReportSchedulersActivity.class);
        // The row passes the scheduler to the editor as a JSON string in the "ex_data" extra.
        assertNotNull(edit.getStringExtra("ex_data"));
        TRKL_ReportSchedulersActivity editor = Robolectric.buildActivity(TRKL_ReportSchedulersActivity.class, edit).setup().get();
        idleUntil(() -> editor.spinnerDevices.getText().length() > 0);
        assertEquals("Daily summary", editor.txtName.getText().toString());
        // Both devices of the seeded scheduler are shown, comma-joined in the picker's text.
        assertEquals("Truck 1, Car 2", editor.spinnerDevices.getText().toString());
        editor.txtName.setText("Fleet summary");
        editor.btnUpdate.performClick();
        idleUntil(editor::isFinishing);
        // Editing updates the existing scheduler with a PUT to its own path and does not create a
        // new one.
        assertEquals("PUT", server.requests().stream().filter(r -> r.path.equals("reportSchedulers/1")).findFirst().get().method);
        assertEquals("Fleet summary", server.collection("reportSchedulers").get(0).get("name").getAsString());

        list.pause().stop().restart().start().resume();
        idleUntil(() -> "Name: Fleet summary".equals(text(listRow(list.get(), 0), R.id.txtName)));
        int before = list.get().recyclerView.getAdapter().getItemCount();
        // A long click asks for confirmation in a SweetAlertDialog, and the delete is sent only
        // when its confirm button is clicked.
        listRow(list.get(), 0).performLongClick();
        SweetAlertDialog confirm = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        confirm.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        // The wait is for one row fewer than before, after which the server must no longer hold id
        // 1.
        idleUntil(() -> list.get().recyclerView.getAdapter().getItemCount() == before - 1);
        assertFalse(server.collection("reportSchedulers").stream().anyMatch(s -> s.get("id").getAsLong() == 1));
    }

}
