/*
 * Static setters that assign each dependency into its own field of TRKL_UserActivity, one plain
 * write per method with no checks or required order. Several presenter types come in closely named
 * pairs, and each member of a pair has its own field, so injecting one never fills the other.
 */
package com.soltaro.android.gpstracker;

import com.google.gson.Gson;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;

import app.presenter.CommandPresenter;
import app.presenter.DeviceGroupListPresenter;
import app.presenter.DeviceListPresenter;
import app.presenter.DeviceListPresenter2;
import app.presenter.DevicePresenter;
import app.presenter.DeviceSearchPresenter;
import app.presenter.NotificationPresenter;
import app.presenter.PermissionPresenter;
import app.presenter.ProgressTrackListPresenter;
import app.presenter.ReportPresenter2;
import app.presenter.TrackListPresenter;
import app.presenter.TrackingListPresenter;
import app.presenter.UserListPresenter;
import app.presenter.UserListPresenter2;
import app.presenter.VendorPresenter;

public abstract class UserActivityInjector {
    public static void injectAppStates(TRKL_UserActivity target, AppStates appStates) {
        target.appStates = appStates;
    }

    public static void injectProgressTrackListPresenter(TRKL_UserActivity target, ProgressTrackListPresenter presenter) {
        target.progressTrackListPresenter = presenter;
    }

    /**
     * Fills only userListPresenter; UserListPresenter2 has a separate setter and field.
     */
    public static void injectUserListPresenter(TRKL_UserActivity target, UserListPresenter presenter) {
        target.userListPresenter = presenter;
    }

    public static void injectDeviceGroupListPresenter(TRKL_UserActivity target, DeviceGroupListPresenter presenter) {
        target.deviceGroupListPresenter = presenter;
    }

    public static void injectCommandPresenter(TRKL_UserActivity target, CommandPresenter presenter) {
        target.commandPresenter = presenter;
    }

    public static void injectDeviceSearchPresenter(TRKL_UserActivity target, DeviceSearchPresenter presenter) {
        target.deviceSearchPresenter = presenter;
    }

    public static void injectDevicePresenter(TRKL_UserActivity target, DevicePresenter presenter) {
        target.devicePresenter = presenter;
    }

    /**
     * A DeviceListPresenter2 goes into deviceListPresenter2, apart from deviceListPresenter, which
     * injectDeviceListPresenter sets.
     */
    public static void injectDeviceListPresenter2(TRKL_UserActivity target, DeviceListPresenter2 presenter) {
        target.deviceListPresenter2 = presenter;
    }

    /**
     * TrackingListPresenter and TrackListPresenter are different types, stored in
     * trackingListPresenter and trackListPresenter respectively.
     */
    public static void injectTrackingListPresenter(TRKL_UserActivity target, TrackingListPresenter presenter) {
        target.trackingListPresenter = presenter;
    }

    /**
     * A UserListPresenter2 goes into userListPresenter2, apart from userListPresenter.
     */
    public static void injectUserListPresenter2(TRKL_UserActivity target, UserListPresenter2 presenter) {
        target.userListPresenter2 = presenter;
    }

    public static void injectGson(TRKL_UserActivity target, Gson gson) {
        target.gson = gson;
    }

    public static void injectTrackListPresenter(TRKL_UserActivity target, TrackListPresenter presenter) {
        target.trackListPresenter = presenter;
    }

    public static void injectNotificationPresenter(TRKL_UserActivity target, NotificationPresenter presenter) {
        target.notificationPresenter = presenter;
    }

    public static void injectPermissionPresenter(TRKL_UserActivity target, PermissionPresenter presenter) {
        target.permissionPresenter = presenter;
    }

    /**
     * A ReportPresenter2 is stored in the field reportPresenter2.
     */
    public static void injectReportPresenter2(TRKL_UserActivity target, ReportPresenter2 presenter) {
        target.reportPresenter2 = presenter;
    }

    public static void injectUser(TRKL_UserActivity target, User user) {
        target.user = user;
    }

    public static void injectDeviceListPresenter(TRKL_UserActivity target, DeviceListPresenter presenter) {
        target.deviceListPresenter = presenter;
    }

    /**
     * The VendorPresenter is stored by reference.
     */
    public static void injectVendorPresenter(TRKL_UserActivity target, VendorPresenter presenter) {
        target.vendorPresenter = presenter;
    }
}
