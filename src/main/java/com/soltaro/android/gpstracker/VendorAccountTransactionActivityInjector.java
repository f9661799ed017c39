/*
 * Static setters that assign AppStates, Gson, the User and a TransactionReportPresenter into
 * fields of TRKL_VendorAccountTransactionActivity, one plain write each with no checks.
 */
package com.soltaro.android.gpstracker;

import com.google.gson.Gson;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;

import app.presenter.TransactionReportPresenter;

public abstract class VendorAccountTransactionActivityInjector {
    public static void injectAppStates(TRKL_VendorAccountTransactionActivity target, AppStates appStates) {
        target.appStates = appStates;
    }

    public static void injectGson(TRKL_VendorAccountTransactionActivity target, Gson gson) {
        target.gson = gson;
    }

    public static void injectUser(TRKL_VendorAccountTransactionActivity target, User user) {
        target.user = user;
    }

    /**
     * The presenter is stored in transactionReportPresenter.
     */
    public static void injectTransactionReportPresenter(TRKL_VendorAccountTransactionActivity target, TransactionReportPresenter presenter) {
        target.transactionReportPresenter = presenter;
    }
}
