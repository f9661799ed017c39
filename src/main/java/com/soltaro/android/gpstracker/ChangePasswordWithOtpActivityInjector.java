/*
 * Static setters that place a Gson and a ForgotPasswordPresenter into the matching fields of a
 * TRKL_ChangePasswordWithOtpActivity; each call overwrites its field with whatever is passed, null
 * included.
 */
package com.soltaro.android.gpstracker;

import com.google.gson.Gson;

import app.presenter.ForgotPasswordPresenter;

public abstract class ChangePasswordWithOtpActivityInjector {
    public static void injectGson(TRKL_ChangePasswordWithOtpActivity tRKL_ChangePasswordWithOtpActivity, Gson gson) {
        tRKL_ChangePasswordWithOtpActivity.gson = gson;
    }

    public static void injectPresenter(TRKL_ChangePasswordWithOtpActivity tRKL_ChangePasswordWithOtpActivity, ForgotPasswordPresenter forgotPasswordPresenter) {
        tRKL_ChangePasswordWithOtpActivity.presenter = forgotPasswordPresenter;
    }
}
