/*
 * Static setters that assign AppStates, Gson, a PasswordResetPresenter and the User into fields of
 * TRKL_ResetPasswordActivity, one plain write per method with no checks.
 */
package com.soltaro.android.gpstracker;

import com.google.gson.Gson;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;

import app.presenter.PasswordResetPresenter;

public abstract class ResetPasswordActivityInjector {
    public static void injectAppStates(TRKL_ResetPasswordActivity target, AppStates appStates) {
        target.appStates = appStates;
    }

    public static void injectGson(TRKL_ResetPasswordActivity target, Gson gson) {
        target.gson = gson;
    }

    /**
     * The presenter field is named resetPasswordPresenter.
     */
    public static void injectResetPasswordPresenter(TRKL_ResetPasswordActivity target, PasswordResetPresenter presenter) {
        target.resetPasswordPresenter = presenter;
    }

    public static void injectUser(TRKL_ResetPasswordActivity target, User user) {
        target.user = user;
    }
}
