/*
 * Wires the device check activity's collaborators into it. Each static method assigns its one
 * argument to one field of that activity and does nothing else. The last call for a field wins,
 * and a null argument is stored as null.
 */
package com.soltaro.android.gpstracker;

import app.presenter.CommandPresenter;
import app.presenter.DeviceGroupListPresenter;
import app.presenter.DevicePresenter;
import app.presenter.LiveTrackingPresenter;

import com.google.gson.Gson;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;

public abstract class DeviceCheckApiActivityInjector {
    public static void setStates(TRKL_DeviceCheckAPIActivity deviceCheckAPIActivity, AppStates appStates) {
        deviceCheckAPIActivity.states = appStates;
    }

    /**
     * adapter takes a DeviceGroupListPresenter, the same type the dashboard's adapter field gets.
     */
    public static void setAdapter(TRKL_DeviceCheckAPIActivity deviceCheckAPIActivity, DeviceGroupListPresenter deviceGroupListPresenter) {
        deviceCheckAPIActivity.adapter = deviceGroupListPresenter;
    }

    public static void setPresenter(TRKL_DeviceCheckAPIActivity deviceCheckAPIActivity, CommandPresenter commandPresenter) {
        deviceCheckAPIActivity.presenter = commandPresenter;
    }

    /**
     * callback receives a LiveTrackingPresenter here, not the presenter type the dashboard's
     * callback field holds, so go by the setter's argument type.
     */
    public static void setCallback(TRKL_DeviceCheckAPIActivity deviceCheckAPIActivity, LiveTrackingPresenter liveTrackingPresenter) {
        deviceCheckAPIActivity.callback = liveTrackingPresenter;
    }

    public static void setListener(TRKL_DeviceCheckAPIActivity deviceCheckAPIActivity, DevicePresenter devicePresenter) {
        deviceCheckAPIActivity.listener = devicePresenter;
    }

    public static void setGson(TRKL_DeviceCheckAPIActivity deviceCheckAPIActivity, Gson gson) {
        deviceCheckAPIActivity.gson = gson;
    }

    public static void setUser(TRKL_DeviceCheckAPIActivity deviceCheckAPIActivity, User user) {
        deviceCheckAPIActivity.user = user;
    }
}
