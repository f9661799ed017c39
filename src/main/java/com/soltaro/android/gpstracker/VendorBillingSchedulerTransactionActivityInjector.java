/*
 * Static setters that fill four fields of a TRKL_VendorBillingSchedulerTransactionActivity:
 * AppStates, Gson, the User and a TransactionPresenter. Each assigns its argument as given, null
 * included, and replaces any earlier value. None reads another field, so the calls can come in any
 * order.
 */
package com.soltaro.android.gpstracker;

import com.google.gson.Gson;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;

import app.presenter.TransactionPresenter;

public abstract class VendorBillingSchedulerTransactionActivityInjector {
    public static void injectAppStates(TRKL_VendorBillingSchedulerTransactionActivity tRKL_VendorBillingSchedulerTransactionActivity, AppStates appStates) {
        tRKL_VendorBillingSchedulerTransactionActivity.appStates = appStates;
    }

    public static void injectGson(TRKL_VendorBillingSchedulerTransactionActivity tRKL_VendorBillingSchedulerTransactionActivity, Gson gson) {
        tRKL_VendorBillingSchedulerTransactionActivity.gson = gson;
    }

    public static void injectUser(TRKL_VendorBillingSchedulerTransactionActivity tRKL_VendorBillingSchedulerTransactionActivity, User user) {
        tRKL_VendorBillingSchedulerTransactionActivity.user = user;
    }

    /**
     * The presenter goes into transactionPresenter, the only field this setter writes.
     */
    public static void injectTransactionPresenter(TRKL_VendorBillingSchedulerTransactionActivity tRKL_VendorBillingSchedulerTransactionActivity, TransactionPresenter transactionPresenter) {
        tRKL_VendorBillingSchedulerTransactionActivity.transactionPresenter = transactionPresenter;
    }
}
