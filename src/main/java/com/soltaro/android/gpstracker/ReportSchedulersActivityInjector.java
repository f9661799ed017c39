/*
 * Static setters that write dependencies directly into fields of
 * TRKL_ReportSchedulersCollectionActivity, one field per method. Each argument is stored as given
 * and replaces the field's current value.
 */
package com.soltaro.android.gpstracker;

import com.google.gson.Gson;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;

import app.presenter.ReportSchedulersPresenter;
import app.presenter.UserListPresenter;

/**
 * Injects dependencies into TRKL_ReportSchedulersCollectionActivity.
 */

public abstract class ReportSchedulersActivityInjector {


    /**
     * Takes a UserListPresenter and stores it in the reportSchedulersInteractor field.
     */
    public static void injectReportSchedulersInteractor(TRKL_ReportSchedulersCollectionActivity activity,
                                            UserListPresenter reportSchedulersInteractor) {
        activity.reportSchedulersInteractor = reportSchedulersInteractor;
    }

    /**
     * Stores the ReportSchedulersPresenter in reportSchedulersPresenter, a field whose name
     * differs from this method's parameter name.
     */
    public static void injectReportSchedulersPresenter(TRKL_ReportSchedulersCollectionActivity activity,
                                              ReportSchedulersPresenter presenter) {
        activity.reportSchedulersPresenter = presenter;
    }

    public static void injectGson(TRKL_ReportSchedulersCollectionActivity activity, Gson gson) {
        activity.gson = gson;
    }

    public static void injectUser(TRKL_ReportSchedulersCollectionActivity activity, User user) {
        activity.user = user;
    }

    public static void injectAppStates(TRKL_ReportSchedulersCollectionActivity activity, AppStates appStates) {
        activity.appStates = appStates;
    }

}
