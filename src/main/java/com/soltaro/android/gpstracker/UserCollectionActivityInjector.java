/*
 * Static setters that assign AppStates, Gson, the User and a DeviceListPresenter into fields of
 * TRKL_UserCollectionActivity, one plain write each.
 */
package com.soltaro.android.gpstracker;

import com.google.gson.Gson;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;

import app.presenter.DeviceListPresenter;

public abstract class UserCollectionActivityInjector {
    public static void injectAppStates(TRKL_UserCollectionActivity target, AppStates appStates) {
        target.appStates = appStates;
    }

    public static void injectGson(TRKL_UserCollectionActivity target, Gson gson) {
        target.gson = gson;
    }

    public static void injectUser(TRKL_UserCollectionActivity target, User user) {
        target.user = user;
    }

    /**
     * The DeviceListPresenter goes into the field named presenter.
     */
    public static void injectDeviceListPresenter(TRKL_UserCollectionActivity target, DeviceListPresenter presenter) {
        target.presenter = presenter;
    }
}
