/*
 * Assigns the driver collection activity's collaborators into its fields, one static method per
 * field and nothing beyond a plain assignment. Callers must invoke each setter before the activity
 * uses that field.
 */
package com.soltaro.android.gpstracker;

import app.presenter.DeviceListPresenter2;
import app.presenter.DriverPresenter;
import com.google.gson.Gson;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;

public abstract class DriverCollectionActivityInjector {
    public static void setStates(TRKL_DriverCollectionActivity driverCollectionActivity, AppStates appStates) {
        driverCollectionActivity.states = appStates;
    }

    /**
     * presenter holds a DeviceListPresenter2 and callback, below, a DriverPresenter; the names do
     * not say which is which.
     */
    public static void setPresenter(TRKL_DriverCollectionActivity driverCollectionActivity, DeviceListPresenter2 deviceListPresenter2) {
        driverCollectionActivity.presenter = deviceListPresenter2;
    }

    public static void setCallback(TRKL_DriverCollectionActivity driverCollectionActivity, DriverPresenter driverPresenter) {
        driverCollectionActivity.callback = driverPresenter;
    }

    public static void setGson(TRKL_DriverCollectionActivity driverCollectionActivity, Gson gson) {
        driverCollectionActivity.gson = gson;
    }

    public static void setUser(TRKL_DriverCollectionActivity driverCollectionActivity, User user) {
        driverCollectionActivity.user = user;
    }
}
