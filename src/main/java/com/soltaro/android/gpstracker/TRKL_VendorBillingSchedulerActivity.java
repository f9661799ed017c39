/*
 * Lists the vendor billing scheduler runs. onCreate injects the presenter, user and Gson, builds
 * the list screen and asks StatusReportPresenter for the runs. The runs come back through
 * showReports, and VendorListActivity draws one row per run using rowTitle and rowDetails. Tapping
 * a row opens the transaction screen for that run. The request is cancelled in onStop.
 */
package com.soltaro.android.gpstracker;

import android.os.Bundle;

import app.di.AppStateModule;
import app.di.TrackerModule;
import app.di2.AppComponent;
import app.di2.VendorBillingComponent;
import app.presenter.StatusReportPresenter;

import com.google.gson.Gson;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.VendorBillingScheduler;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;

import in.co.trackline.trackline.gpstracker.R;

import java.util.List;

import mvp.view.ReportView;

/**
 * The runs of the vendor billing scheduler; a run opens the billing transactions it made.
 */
public class TRKL_VendorBillingSchedulerActivity extends VendorListActivity implements ReportView {

    public StatusReportPresenter statusReportPresenter;

    public Gson gson;

    public User user;

    public AppStates appStates;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // inject fills presenter, gson, user and appStates, so it must run before anything below
        // reads them.
        AppComponent appComponent = ((TRKL_GPSTrackerApplication) getApplication()).getAppComponent();
        VendorBillingComponent.builder()
                .setDependency(appComponent)
                .setBillingModule(new TrackerModule())
                .setUserModule(new AppStateModule())
                .build()
                .inject(this);
        storeUser(appComponent, user);
        // Sets the layout and binds the RecyclerView; this has to happen before the report
        // arrives, because showRows sets its adapter.
        bindList(getString(R.string.trkl_vendor_billing_transactions), null);
        statusReportPresenter.setView(this);
        statusReportPresenter.setUser(user);
        // The report is loaded only here, so a stopped screen that comes back shows the rows it
        // already has.
        statusReportPresenter.loadReport("application/json");
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Drops the pending report request once the screen is no longer visible.
        statusReportPresenter.cancelRequest();
    }

    @Override
    public void showReports(List runs) {
        // The raw list is handed on unchecked; rowTitle and rowDetails cast each element to
        // VendorBillingScheduler.
        showRows(runs);
    }

    @Override
    protected void onRowClicked(Object item) {
        // Passes no user and the run as the second JSON extra, which the transaction screen reads
        // as ex_data to limit its list to the run's window.
        startWithJsonExtras(gson, null, item, TRKL_VendorBillingSchedulerTransactionActivity.class, false);
    }

    @Override
    protected String rowTitle(Object item) {
        VendorBillingScheduler run = (VendorBillingScheduler) item;
        // The hour is not padded, so hour 3 in zone UTC shows as "3:00 UTC", with two spaces
        // between each part.
        return run.getRunDate() + "  " + run.getHour() + ":00 " + run.getTimezone() + "  " + run.getTransactionStatus();
    }

    @Override
    protected String rowDetails(Object item) {
        VendorBillingScheduler run = (VendorBillingScheduler) item;
        // Amounts are followed by their item count in brackets; a start or end time that is null
        // prints as "-", and the error line is added only when a message is present.
        return getString(R.string.trkl_totalDevicesAmount) + ": " + run.getTotalDevicesAmount() + " (" + run.getTotalDeviceItems() + ")"
                + "\n" + getString(R.string.trkl_totalUsersAmount) + ": " + run.getTotalUsersAmount() + " (" + run.getTotalUserItems() + ")"
                + "\n" + getString(R.string.trkl_totalAmount) + ": " + run.getTotalAmount()
                + "\n" + timeText(user, run.getStartedAt()) + " - " + timeText(user, run.getEndedAt())
                + (run.getErrorMessage() != null ? "\n" + run.getErrorMessage() : "");
    }
}
