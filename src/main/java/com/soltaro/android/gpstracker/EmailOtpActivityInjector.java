/*
 * Gives the email OTP activity its Gson instance and its ForgotPasswordPresenter, each through one
 * static method that assigns straight into the activity's field.
 */
package com.soltaro.android.gpstracker;

import app.presenter.ForgotPasswordPresenter;
import com.google.gson.Gson;

public abstract class EmailOtpActivityInjector {
    public static void setGson(TRKL_EmailOtpActivity emailOtpActivity, Gson gson) {
        emailOtpActivity.gson = gson;
    }

    public static void setPresenter(TRKL_EmailOtpActivity emailOtpActivity, ForgotPasswordPresenter forgotPasswordPresenter) {
        emailOtpActivity.presenter = forgotPasswordPresenter;
    }
}
