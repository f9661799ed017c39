/*
 * Supplies the points transaction activity with its states, Gson, presenter and user. Each comes
 * through a static method that only assigns the argument to the activity field of the same name.
 */
package com.soltaro.android.gpstracker;

import app.presenter.ReportPresenter;
import com.google.gson.Gson;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;

public abstract class PointsTransactionActivityInjector {
    public static void setStates(TRKL_PointsTransactionActivity pointsTransactionActivity, AppStates appStates) {
        pointsTransactionActivity.states = appStates;
    }

    public static void setGson(TRKL_PointsTransactionActivity pointsTransactionActivity, Gson gson) {
        pointsTransactionActivity.gson = gson;
    }

    /**
     * presenter here is a ReportPresenter, not the ReportPresenter2 the dashboard holds.
     */
    public static void setPresenter(TRKL_PointsTransactionActivity pointsTransactionActivity, ReportPresenter reportPresenter) {
        pointsTransactionActivity.presenter = reportPresenter;
    }

    public static void setUser(TRKL_PointsTransactionActivity pointsTransactionActivity, User user) {
        pointsTransactionActivity.user = user;
    }
}
