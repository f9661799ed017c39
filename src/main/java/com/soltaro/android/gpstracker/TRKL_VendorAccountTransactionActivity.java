/*
 * Lists the vendor account transactions of one user, with the list screen itself supplied by
 * VendorListActivity. onCreate injects the presenter and the signed-in user, chooses the account
 * owner and sets the list title. It then gives the presenter the view and the owner before asking
 * it to load. The transactions come back through showLiveDevices, and each row's text is built by
 * rowTitle and rowDetails.
 */
package com.soltaro.android.gpstracker;

import android.os.Bundle;

import app.di.AppStateModule;
import app.di.GeofenceModule;
import app.di2.AppComponent;
import app.di2.VendorTransactionComponent;
import app.presenter.TransactionReportPresenter;

import com.google.gson.Gson;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.VendorAccountTransaction;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;

import in.co.trackline.trackline.gpstracker.R;

import java.util.List;

import mvp.view.LiveView;

/**
 * The vendor account transactions of one user (data = User JSON; the signed-in user when absent).
 */
public class TRKL_VendorAccountTransactionActivity extends VendorListActivity implements LiveView {

    public TransactionReportPresenter transactionReportPresenter;

    public Gson gson;

    public User user;

    public AppStates appStates;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent appComponent = ((TRKL_GPSTrackerApplication) getApplication()).getAppComponent();
        VendorTransactionComponent.builder()
                .setDependency(appComponent)
                .setTransactionModule(new GeofenceModule())
                .setUserModule(new AppStateModule())
                .build()
                .injectVendorAccountTransaction(this);
        // Runs after injection, when user holds the signed-in user.
        storeUser(appComponent, user);
        User shown = (User) getExtraDataAsObject(gson, User.class);
        User accountUser = shown != null ? shown : user;
        bindList(getString(R.string.trkl_account_transactions), accountUser.getName());
        transactionReportPresenter.setView(this);
        // Set before loadReport so the presenter has the account owner when the load runs.
        transactionReportPresenter.setUser(accountUser);
        transactionReportPresenter.loadReport("application/json");
    }

    @Override
    protected void onStop() {
        super.onStop();
        transactionReportPresenter.cancelRequest();
    }

    @Override
    public void showLiveDevices(List transactions) {
        showRows(transactions);
    }

    @Override
    protected String rowTitle(Object item) {
        // Rows must be VendorAccountTransaction objects, or this cast throws ClassCastException.
        VendorAccountTransaction transaction = (VendorAccountTransaction) item;
        // Fields are joined with two spaces, e.g. number T1, type CREDIT and amount 500.0 give "T1
        // CREDIT  500.0".
        return transaction.getTransactionNumber() + "  " + transaction.getTransactionType() + "  " + transaction.getAmount();
    }

    @Override
    protected String rowDetails(Object item) {
        VendorAccountTransaction transaction = (VendorAccountTransaction) item;
        // Five lines of label-and-value text; the creation time is formatted by timeText for the
        // signed-in user, not for the account owner.
        return getString(R.string.trkl_oldAccountBalance) + ": " + transaction.getOldAccountBalance()
                + "\n" + getString(R.string.trkl_newAccountBalance) + ": " + transaction.getNewAccountBalance()
                + "\n" + getString(R.string.trkl_referenceNumber) + ": " + transaction.getReferenceNumber()
                + "\n" + timeText(user, transaction.getCreatedAt()) + "  " + transaction.getStatus()
                + "\n" + getString(R.string.trkl_prompt_remarks) + ": " + transaction.getRemarks();
    }
}
