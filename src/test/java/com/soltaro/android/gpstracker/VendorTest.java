/*
 * Exercises the vendor screens (account, transactions, billing scheduler runs, profile, points
 * transactions) under Robolectric against the stub server. Screens are launched with intents
 * carrying a serialized user, usually distributor 2, in the "data" extra. Each test waits with
 * idleUntil for the asynchronous loads, clicks or feeds activity results, then checks the requests
 * received and the server collections. VendorListActivity's rowTitle turns list items into the
 * strings the list assertions compare.
 */
package com.soltaro.android.gpstracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.VendorPublicDetails;
import com.soltaro.android.gpstracker.utils.PrefsManager;

import in.co.trackline.trackline.gpstracker.R;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import cn.pedant.SweetAlert.SweetAlertDialog;

import stubserver.StubServer;

/**
 * The vendor bookkeeping screens against the stand-in: distributor 2 owns vendor account 1
 * (VA-0001), the billing scheduler has one run with one transaction, user 2 has two points
 * transactions.
 */
public class VendorTest extends AppTestBase {

    private static Gson gson() {
        return app().getAppComponent().getGson();
    }

    private static Intent start(Class<?> cls, User data) {
        Intent intent = new Intent(app(), cls);
        // A null user leaves the "data" extra off, so the account screen then shows the logged-in
        // user's own account.
        if (data != null) intent.putExtra("data", gson().toJson(data));
        return intent;
    }

    private static User distributor() {
        // Distributor 2 as stored on the server, converted to the app model so it can be put in
        // the "data" extra.
        return gson().fromJson(server.collection("users").stream().filter(u -> u.get("id").getAsLong() == 2).findFirst().get(), User.class);
    }

    private static JsonObject account() {
        // Vendor account 1, read fresh on each call so the tests see changes the screens made on
        // the server.
        return server.collection("vendorAccount").stream().filter(a -> a.get("id").getAsLong() == 1).findFirst().get();
    }

    private static StubServer.Received received(String method, String path) {
        // Waits for a matching request and then returns the last such one.
        idleUntil(() -> requested(method, path));
        return server.requests().stream().filter(r -> r.method.equals(method) && r.path.equals(path)).reduce((a, b) -> b).get();
    }

    private static List<String> rowTitles(VendorListActivity a) {
        // Waits until the adapter exists and row 0 is bound, then maps every item through the
        // activity's rowTitle.
        idleUntil(() -> a.adapter != null && a.recyclerView.findViewHolderForAdapterPosition(0) != null);
        return a.adapter.getData().stream().map(a::rowTitle).collect(java.util.stream.Collectors.toList());
    }

    private static TRKL_VendorAccountActivity openAccount() {
        TRKL_VendorAccountActivity a = launch(TRKL_VendorAccountActivity.class, start(TRKL_VendorAccountActivity.class, distributor()));
        // The account loads asynchronously; vendorAccount stays null until it arrives.
        idleUntil(() -> a.vendorAccount != null);
        return a;
    }

    @Test
    public void showsTheAccountAndRunsAnOperation() {
        recordLogin("admin@example.com", "admin123");
        // The starting state is read first so the test holds whichever state the account starts
        // in; the operation toggles it.
        boolean wasDisabled = account().get("disabled").getAsBoolean();
        TRKL_VendorAccountActivity a = openAccount();

        assertEquals("VA-0001", a.accountNumber.getText().toString());
        // The balance is shown as String.valueOf of the double, so a balance of 1000 reads as
        // "1000.0".
        assertEquals(String.valueOf(account().get("accountBalance").getAsDouble()), a.txtAccountBalance.getText().toString());
        a.btnOperation.performClick();
        // A disabled account is sent ENABLE and an enabled one DISABLE.
        assertTrue(received("PUT", "vendorAccount/operateOnAccount").body.contains(wasDisabled ? "\"ENABLE\"" : "\"DISABLE\""));
        idleUntil(() -> a.vendorAccount.getDisabled() != wasDisabled);
        assertEquals(!wasDisabled, account().get("disabled").getAsBoolean());
        // After the toggle the button offers the opposite action: Disable when the account is now
        // enabled, Enable when it is now disabled.
        assertEquals(a.getString(wasDisabled ? R.string.trkl_disable : R.string.trkl_enable), a.btnOperation.getText().toString());
    }

    @Test
    public void addsAnAccountTransactionAndListsIt() throws Exception {
        recordLogin("admin@example.com", "admin123");
        double before = account().get("accountBalance").getAsDouble();
        TRKL_VendorAccountActivity a = openAccount();
        a.editAmount.setText("250");
        a.editRemarks.setText("Top-up by test");
        a.findViewById(R.id.btnCredit).performClick();

        assertTrue(received("PUT", "vendorAccount/transactAccount").body.contains("\"transactionType\":\"CREDIT\""));
        // The shown balance must become before + 250 in the same double format, e.g. 1000.0
        // becomes "1250.0".
        idleUntil(() -> a.txtAccountBalance.getText().toString().equals(String.valueOf(before + 250)));
        assertEquals(before + 250, account().get("accountBalance").getAsDouble(), 0.001);

        shadowOf(a).clickMenuItem(R.id.action_account_transactions);
        Activity list = launchNext();
        assertTrue(list instanceof TRKL_VendorAccountTransactionActivity);
        List<String> rows = rowTitles((VendorListActivity) list);
        // Transactions are requested for the account's owner, user 2.
        assertEquals(List.of("2"), received("GET", "vendorAccountTransaction/getTransactions").params.get("userId"));
        assertTrue(rows.toString(), rows.stream().anyMatch(r -> r.startsWith("TXN1 ")));
        // Besides the seeded TXN1 there must now be a different row ending with the new credit of
        // 250.0.
        assertTrue(rows.toString(), rows.stream().anyMatch(r -> r.endsWith("CREDIT  250.0") && !r.startsWith("TXN1 ")));
    }

    @Test
    public void accountActionsAreRefusedToTheAccountOwnerAndWithoutAnAmount() {
        recordLogin("distributor@example.com", "dist123");
        // Opened without a user, the screen shows the logged-in distributor's own account.
        TRKL_VendorAccountActivity own = launch(TRKL_VendorAccountActivity.class, start(TRKL_VendorAccountActivity.class, null));
        idleUntil(() -> own.vendorAccount != null);
        assertEquals("VA-0001", own.accountNumber.getText().toString());
        // The account owner gets no action buttons.
        assertFalse(shown(own.layoutActions));

        // A second login in the same test switches to the admin, who does get actions.
        recordLogin("admin@example.com", "admin123");
        TRKL_VendorAccountActivity a = openAccount();
        a.editAmount.setText("");
        a.findViewById(R.id.btnDebit).performClick();
        idleUntil(() -> a.editAmount.getError() != null);
        assertEquals(a.getString(R.string.vendor_amount_required), a.editAmount.getError().toString());
        // An empty amount is refused with a field error before any request is sent.
        assertFalse(requested("PUT", "vendorAccount/transactAccount"));
    }

    @Test
    public void listsBillingSchedulerRunsAndTheTransactionsOfOne() throws Exception {
        recordLogin("admin@example.com", "admin123");
        TRKL_VendorBillingSchedulerActivity runs = launch(TRKL_VendorBillingSchedulerActivity.class,
                start(TRKL_VendorBillingSchedulerActivity.class, null));
        // The one seeded run shows its date, hour in UTC and status.
        assertEquals(List.of("2024-05-01  2:00 UTC  Success"), rowTitles(runs));

        runs.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity next = launchNext();
        assertTrue(next instanceof TRKL_VendorBillingSchedulerTransactionActivity);
        assertEquals(List.of("BTX1  200.0"), rowTitles((VendorListActivity) next));
        StubServer.Received request = received("GET", "vendorBillingSchedulerTransaction/getTransactions");
        JsonObject run = server.collection("vendorBillingScheduler").get(0);
        // The from and to parameters are the run's start and end timestamps cut to whole seconds
        // (first 19 characters) with "Z" appended.
        assertEquals(run.get("startedAt").getAsString().substring(0, 19) + "Z", request.params.get("from").get(0));
        assertEquals(run.get("endedAt").getAsString().substring(0, 19) + "Z", request.params.get("to").get(0));
    }

    @Test
    public void showsAndEditsTheVendorProfileAndUploadsItsLogo() throws Exception {
        recordLogin("distributor@example.com", "dist123");
        VendorPublicDetails branding = new VendorPublicDetails();
        branding.setCode("DANA");
        // A stored vendor code makes the profile ask the server for that vendor's details.
        PrefsManager.setVendorPublicDetails(branding);
        TRKL_VendorProfileActivity a = launch(TRKL_VendorProfileActivity.class, start(TRKL_VendorProfileActivity.class, null));
        idleUntil(() -> a.txtVendor.getText().length() > 0);
        assertEquals("Dana Fleet Services", a.txtVendor.getText().toString());
        assertEquals("distributor@example.com", a.editEmail.getText().toString());

        a.editPhone.setText("+15559990002");
        a.btnUpdate.performClick();
        assertTrue(received("PUT", "users/2").body.contains("+15559990002"));
        // Index 1 of users is user 2, the logged-in distributor whose phone was just updated.
        assertEquals("+15559990002", server.collection("users").get(1).get("phone").getAsString());

        a.vendorImage.performClick();
        Intent picker = nextStarted();
        File image = File.createTempFile("logo", ".jpg");
        Files.write(image.toPath(), new byte[]{1, 2, 3, 4});
        // A temporary four-byte file is returned in "extra.file_path", just as the picker would
        // return it, which starts the logo upload.
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("extra.file_path", image.getPath()));
        StubServer.Received upload = received("POST", "vendors/uploadVendorImage");
        assertEquals(List.of("LOGO"), upload.params.get("imageType"));
        assertEquals(List.of("2"), upload.params.get("userId"));
        // The upload finishes asynchronously; the vendor's logo turning non-null shows the server
        // stored it.
        idleUntil(() -> !server.collection("vendors").get(0).get("logo").isJsonNull());
    }

    /** With no vendor code stored the profile shows its user and asks for no vendor details. */
    @Test
    public void theVendorProfileWithoutACodeAsksForNoVendorDetails() throws Exception {
        recordLogin("distributor@example.com", "dist123");
        TRKL_VendorProfileActivity a = launch(TRKL_VendorProfileActivity.class, start(TRKL_VendorProfileActivity.class, null));
        // There is no state change to wait on, so a fixed 500 ms sleep and a drained looper let
        // any request or dialog appear before the checks.
        Thread.sleep(500);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("distributor@example.com", a.editEmail.getText().toString());
        assertFalse(requested("PUT", "vendors/getVendorDetails"));
        // No SweetAlert dialog may be showing, so no error was reported for the missing vendor
        // details.
        assertFalse(ShadowDialog.getLatestDialog() instanceof SweetAlertDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void listsPointsTransactionsOfAUserForADateWindow() {
        recordLogin("admin@example.com", "admin123");
        TRKL_PointsTransactionActivity a = launch(TRKL_PointsTransactionActivity.class,
                start(TRKL_PointsTransactionActivity.class, distributor()));
        a.findViewById(R.id.view).performClick();
        Intent picker = nextStarted();
        long now = System.currentTimeMillis();
        // The picked window is the last 24 hours, 86,400,000 ms, given in UTC.
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("startTimeInMillis", now - 86_400_000L)
                .putExtra("endTimeInMillis", now).putExtra("timeZone", "UTC"));

        StubServer.Received request = received("GET", "pointsTransactions/getTransactions");
        assertEquals(List.of("2"), request.params.get("userId"));
        assertTrue(request.params.containsKey("from") && request.params.containsKey("to"));
        // User 2 has two points transactions, and both must be listed.
        idleUntil(() -> a.recyclerView.getAdapter() != null && a.recyclerView.getAdapter().getItemCount() == 2);
        // Row 1 may not be bound yet, so the list is scrolled and waited on before its holder is
        // read.
        a.recyclerView.scrollToPosition(1);
        idleUntil(() -> a.recyclerView.findViewHolderForAdapterPosition(1) != null);
        RecyclerView.ViewHolder deduct = a.recyclerView.findViewHolderForAdapterPosition(1);
        // The second transaction is a deduction of one point for the device "Bike 4".
        assertEquals("-1", ((TextView) deduct.itemView.findViewById(R.id.txtPoints)).getText().toString());
        assertEquals("Device Name: Bike 4", ((TextView) deduct.itemView.findViewById(R.id.txtEntityName)).getText().toString());
    }
}
