/*
 * Lists vendor billing transactions for either one user or one scheduler run, chosen by which JSON
 * extra the intent carries. onCreate reads both extras, shows the user's name or the run date as
 * the subtitle, and sets up TransactionPresenter. The presenter gets the user, and for a run it
 * also gets the run's start and end times as the date range. The results arrive through showFences
 * and are drawn by VendorListActivity. The request is disposed in onStop.
 */
package com.soltaro.android.gpstracker;

import android.os.Bundle;

import app.di.AppStateModule;
import app.di.VehicleModule;
import app.di2.AppComponent;
import app.di2.VendorBillingSchedulerComponent;
import app.presenter.TransactionPresenter;

import com.google.gson.Gson;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.VendorBillingScheduler;
import com.soltaro.android.gpstracker.mvp.model.VendorBillingSchedulerTransaction;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;

import in.co.trackline.trackline.gpstracker.R;

import java.util.List;

import mvp.view.FenceListView;

/**
 * Vendor billing transactions: those of one user (data = User JSON), or those one scheduler run
 * made (ex_data = VendorBillingScheduler JSON), which are the ones inside the run's time window.
 */
public class TRKL_VendorBillingSchedulerTransactionActivity extends VendorListActivity implements FenceListView {

    public TransactionPresenter transactionPresenter;

    public Gson gson;

    public User user;

    public AppStates appStates;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent appComponent = ((TRKL_GPSTrackerApplication) getApplication()).getAppComponent();
        VendorBillingSchedulerComponent.builder()
                .appComponent(appComponent)
                .vehicleModule(new VehicleModule())
                .appStateModule(new AppStateModule())
                .build()
                .inject(this);
        storeUser(appComponent, user);
        // Either extra may be missing, so both values can be null.
        User billedUser = (User) getExtraDataAsObject(gson, User.class);
        VendorBillingScheduler run = (VendorBillingScheduler) getExDataAsObject(gson, VendorBillingScheduler.class);
        // A passed user wins over a run. With neither, there is no subtitle.
        bindList(getString(R.string.trkl_billing_transactions), billedUser != null ? billedUser.getName() : run != null ? String.valueOf(run.getRunDate()) : null);
        transactionPresenter.setView(this);
        // billedUser is null when the screen was opened from a run, and the presenter receives it
        // as is.
        transactionPresenter.setUser(billedUser);
        // Only a run narrows the request to a time range; a user alone leaves the presenter's
        // dates unset here.
        if (run != null) {
            transactionPresenter.setStartDate(run.getStartedAt());
            transactionPresenter.setEndDate(run.getEndedAt());
        }
        // Results come back through showFences, the FenceListView callback, which this screen uses
        // for transactions.
        transactionPresenter.requestReport("application/json");
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Disposes the presenter's pending work when the screen stops; nothing in this class
        // requests again afterwards.
        transactionPresenter.dispose();
    }

    @Override
    public void showFences(List transactions) {
        showRows(transactions);
    }

    @Override
    protected String rowTitle(Object item) {
        VendorBillingSchedulerTransaction transaction = (VendorBillingSchedulerTransaction) item;
        // Example: number 17 with total 250.0 shows as "17  250.0".
        return transaction.getTransactionNumber() + "  " + transaction.getTotalAmount();
    }

    @Override
    protected String rowDetails(Object item) {
        VendorBillingSchedulerTransaction transaction = (VendorBillingSchedulerTransaction) item;
        // The creation time uses the signed-in user's settings, not billedUser's; a null time
        // prints as "-".
        return getString(R.string.trkl_totalItems) + ": " + transaction.getTotalItems()
                + "  " + getString(R.string.trkl_ratePerItem) + ": " + transaction.getRatePerItem()
                + "\n" + getString(R.string.trkl_oldAccountBalance) + ": " + transaction.getOldAccountBalance()
                + "\n" + getString(R.string.trkl_newAccountBalance) + ": " + transaction.getNewAccountBalance()
                + "\n" + transaction.getRunDate() + "  " + timeText(user, transaction.getCreatedAt());
    }
}
