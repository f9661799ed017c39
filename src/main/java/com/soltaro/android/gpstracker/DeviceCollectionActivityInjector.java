/*
 * Static setters that place each dependency into the matching field of
 * TRKL_DeviceCollectionActivity, one plain assignment per method with no checks. The methods are
 * independent, so the caller picks the order. Any field that is never injected keeps whatever
 * value it had before.
 */
package com.soltaro.android.gpstracker;

import com.google.gson.Gson;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;

import app.presenter.DeviceGroupListPresenter;
import app.presenter.DeviceSearchPresenter;
import app.presenter.PermissionPresenter;
import app.presenter.ProgressTrackListPresenter;

public abstract class DeviceCollectionActivityInjector {
    public static void injectAppStates(TRKL_DeviceCollectionActivity target, AppStates appStates) {
        target.appStates = appStates;
    }

    public static void injectProgressTrackListPresenter(TRKL_DeviceCollectionActivity target, ProgressTrackListPresenter presenter) {
        target.progressTrackListPresenter = presenter;
    }

    public static void injectDeviceGroupListPresenter(TRKL_DeviceCollectionActivity target, DeviceGroupListPresenter presenter) {
        target.deviceGroupListPresenter = presenter;
    }

    public static void injectDeviceSearchPresenter(TRKL_DeviceCollectionActivity target, DeviceSearchPresenter presenter) {
        target.deviceSearchPresenter = presenter;
    }

    public static void injectGson(TRKL_DeviceCollectionActivity target, Gson gson) {
        target.gson = gson;
    }

    public static void injectPermissionPresenter(TRKL_DeviceCollectionActivity target, PermissionPresenter presenter) {
        target.permissionPresenter = presenter;
    }

    /**
     * Stores the caller's User by reference, so the activity and the caller share one object.
     */
    public static void injectUser(TRKL_DeviceCollectionActivity target, User user) {
        target.user = user;
    }
}
