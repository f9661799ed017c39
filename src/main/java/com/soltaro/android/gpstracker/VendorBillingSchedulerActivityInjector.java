/*
 * Static setters that assign AppStates, Gson, the User and a StatusReportPresenter into fields of
 * TRKL_VendorBillingSchedulerActivity, one plain write each with no checks.
 */
package com.soltaro.android.gpstracker;

import com.google.gson.Gson;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;

import app.presenter.StatusReportPresenter;

public abstract class VendorBillingSchedulerActivityInjector {
    public static void injectAppStates(TRKL_VendorBillingSchedulerActivity target, AppStates appStates) {
        target.appStates = appStates;
    }

    public static void injectGson(TRKL_VendorBillingSchedulerActivity target, Gson gson) {
        target.gson = gson;
    }

    public static void injectUser(TRKL_VendorBillingSchedulerActivity target, User user) {
        target.user = user;
    }

    /**
     * The presenter is stored in statusReportPresenter.
     */
    public static void injectStatusReportPresenter(TRKL_VendorBillingSchedulerActivity target, StatusReportPresenter presenter) {
        target.statusReportPresenter = presenter;
    }
}
