/*
 * Static setters that assign AppStates, Gson, a PasswordResetPresenter and the User into fields of
 * TRKL_ResetPinActivity, one plain write each.
 */
package com.soltaro.android.gpstracker;

import com.google.gson.Gson;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;

import app.presenter.PasswordResetPresenter;

public abstract class ResetPinActivityInjector {
    public static void injectAppStates(TRKL_ResetPinActivity target, AppStates appStates) {
        target.appStates = appStates;
    }

    public static void injectGson(TRKL_ResetPinActivity target, Gson gson) {
        target.gson = gson;
    }

    /**
     * The PasswordResetPresenter goes into the field named presenter.
     */
    public static void injectPasswordResetPresenter(TRKL_ResetPinActivity target, PasswordResetPresenter presenter) {
        target.presenter = presenter;
    }

    public static void injectUser(TRKL_ResetPinActivity target, User user) {
        target.user = user;
    }
}
