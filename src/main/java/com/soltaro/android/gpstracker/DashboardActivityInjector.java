/*
 * Hands each collaborator of the dashboard activity to it by plain assignment. Every static method
 * takes the activity and one object and writes that object into one field of the activity,
 * replacing whatever was there. Nothing is checked here, so a null argument leaves the field null.
 * A field is set only once the matching setter has been called.
 */
package com.soltaro.android.gpstracker;

import app.presenter.CommandPresenter;
import app.presenter.DeviceGroupListPresenter;
import app.presenter.DevicePresenter;
import app.presenter.DevicesMapPresenter;
import app.presenter.FcmTokenPresenter;
import app.presenter.ReportPresenter2;
import app.presenter.SettingsPresenter;
import app.presenter.VendorPresenter;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.soltaro.android.gpstracker.mvp.model.FcmTokenData;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.VendorPublicDetails;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;
import com.soltaro.android.gpstracker.mvp.model.utils.CommandPinConfig;

/**
 * The class is abstract and has only static methods, so it is used through its class name and is
 * not instantiated itself.
 */
public abstract class DashboardActivityInjector {
    public static void setStates(TRKL_DashboardActivity dashboardActivity, AppStates appStates) {
        dashboardActivity.states = appStates;
    }

    /**
     * The field names do not follow the argument types: adapter receives a
     * DeviceGroupListPresenter, handler a ReportPresenter2 and repository a DevicesMapPresenter.
     * Look a field up by its setter, not by its type.
     */
    public static void setAdapter(TRKL_DashboardActivity dashboardActivity, DeviceGroupListPresenter deviceGroupListPresenter) {
        dashboardActivity.adapter = deviceGroupListPresenter;
    }

    public static void setPinConfig(TRKL_DashboardActivity dashboardActivity, CommandPinConfig commandPinConfig) {
        dashboardActivity.pinConfig = commandPinConfig;
    }

    public static void setPresenter(TRKL_DashboardActivity dashboardActivity, CommandPresenter commandPresenter) {
        dashboardActivity.presenter = commandPresenter;
    }

    public static void setListener(TRKL_DashboardActivity dashboardActivity, DevicePresenter devicePresenter) {
        dashboardActivity.listener = devicePresenter;
    }

    /**
     * callback holds the FCM token presenter, while fcmTokenData, set by its own call below, holds
     * the token data; the two fields are independent.
     */
    public static void setCallback(TRKL_DashboardActivity dashboardActivity, FcmTokenPresenter fcmTokenPresenter) {
        dashboardActivity.callback = fcmTokenPresenter;
    }

    public static void setFcmTokenData(TRKL_DashboardActivity dashboardActivity, FcmTokenData fcmTokenData) {
        dashboardActivity.fcmTokenData = fcmTokenData;
    }

    public static void setGson(TRKL_DashboardActivity dashboardActivity, Gson gson) {
        dashboardActivity.gson = gson;
    }

    public static void setPicasso(TRKL_DashboardActivity dashboardActivity, Picasso picasso) {
        dashboardActivity.picasso = picasso;
    }

    public static void setHandler(TRKL_DashboardActivity dashboardActivity, ReportPresenter2 reportPresenter2) {
        dashboardActivity.handler = reportPresenter2;
    }

    public static void setSettingsAdapter(TRKL_DashboardActivity dashboardActivity, SettingsPresenter settingsPresenter) {
        dashboardActivity.settingsAdapter = settingsPresenter;
    }

    public static void setUser(TRKL_DashboardActivity dashboardActivity, User user) {
        dashboardActivity.user = user;
    }

    public static void setRepository(TRKL_DashboardActivity dashboardActivity, DevicesMapPresenter devicesMapPresenter) {
        dashboardActivity.repository = devicesMapPresenter;
    }

    public static void setVendorCallback(TRKL_DashboardActivity dashboardActivity, VendorPresenter vendorPresenter) {
        dashboardActivity.vendorCallback = vendorPresenter;
    }

    /**
     * vendorCallback and vendorDetails are likewise filled by separate calls, one for the vendor
     * presenter and one for the public details object.
     */
    public static void setVendorDetails(TRKL_DashboardActivity dashboardActivity, VendorPublicDetails vendorPublicDetails) {
        dashboardActivity.vendorDetails = vendorPublicDetails;
    }
}
