/*
 * Static setters that fill four fields of a TRKL_ServerActivity: AppStates, Gson, a
 * SettingsPresenter stored as presenter, and the User. Each assigns its argument as given, null
 * included, and replaces any earlier value.
 */
package com.soltaro.android.gpstracker;

import com.google.gson.Gson;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;

import app.presenter.SettingsPresenter;

public abstract class ServerActivityInjector {
    public static void injectAppStates(TRKL_ServerActivity tRKL_ServerActivity, AppStates appStates) {
        tRKL_ServerActivity.appStates = appStates;
    }

    public static void injectGson(TRKL_ServerActivity tRKL_ServerActivity, Gson gson) {
        tRKL_ServerActivity.gson = gson;
    }

    public static void injectPresenter(TRKL_ServerActivity tRKL_ServerActivity, SettingsPresenter settingsPresenter) {
        tRKL_ServerActivity.presenter = settingsPresenter;
    }

    public static void injectUser(TRKL_ServerActivity tRKL_ServerActivity, User user) {
        tRKL_ServerActivity.user = user;
    }
}
