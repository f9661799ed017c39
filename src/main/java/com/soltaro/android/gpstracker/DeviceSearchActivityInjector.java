/*
 * Static setters that fill four fields of a TRKL_DeviceSearchActivity: AppStates, a
 * DeviceSearchPresenter, Gson and the User. Each assigns its argument as given, null included,
 * over any earlier value.
 */
package com.soltaro.android.gpstracker;

import com.google.gson.Gson;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;

import app.presenter.DeviceSearchPresenter;

public abstract class DeviceSearchActivityInjector {
    public static void injectAppStates(TRKL_DeviceSearchActivity tRKL_DeviceSearchActivity, AppStates appStates) {
        tRKL_DeviceSearchActivity.appStates = appStates;
    }

    /**
     * The presenter goes into the field searchPresenter.
     */
    public static void injectSearchPresenter(TRKL_DeviceSearchActivity tRKL_DeviceSearchActivity, DeviceSearchPresenter deviceSearchPresenter) {
        tRKL_DeviceSearchActivity.searchPresenter = deviceSearchPresenter;
    }

    public static void injectGson(TRKL_DeviceSearchActivity tRKL_DeviceSearchActivity, Gson gson) {
        tRKL_DeviceSearchActivity.gson = gson;
    }

    public static void injectUser(TRKL_DeviceSearchActivity tRKL_DeviceSearchActivity, User user) {
        tRKL_DeviceSearchActivity.user = user;
    }
}
