/*
 * Static setters that assign each dependency to a field of TRKL_GroupCollectionActivity. They live
 * in the activity's package, so those fields need only package access. The parameter type, not the
 * field name, fixes what each field holds: groupsPresenter takes a UserListPresenter2,
 * geofencesPresenter a TrackingListPresenter, driversPresenter a DeviceListPresenter2. No setter
 * checks for null.
 */
package com.soltaro.android.gpstracker;

import app.presenter.DeviceGroupListPresenter;
import app.presenter.DeviceListPresenter2;
import app.presenter.GroupPresenter;
import app.presenter.PermissionPresenter;
import app.presenter.ProgressTrackListPresenter;
import app.presenter.TrackListPresenter;
import app.presenter.TrackingListPresenter;
import app.presenter.UserListPresenter2;
import com.google.gson.Gson;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;

/**
 * Static field setters for the group list activity; each one overwrites the field as given.
 */
public abstract class GroupCollectionActivityInjector {
    public static void setGroupsPresenter(TRKL_GroupCollectionActivity groupCollectionActivity, UserListPresenter2 userListPresenter2) {
        groupCollectionActivity.groupsPresenter = userListPresenter2;
    }

    public static void setGroupPresenter(TRKL_GroupCollectionActivity groupCollectionActivity, GroupPresenter groupPresenter) {
        groupCollectionActivity.groupPresenter = groupPresenter;
    }

    public static void setGeofencesPresenter(TRKL_GroupCollectionActivity groupCollectionActivity, TrackingListPresenter trackingListPresenter) {
        groupCollectionActivity.geofencesPresenter = trackingListPresenter;
    }

    public static void setDriversPresenter(TRKL_GroupCollectionActivity groupCollectionActivity, DeviceListPresenter2 deviceListPresenter2) {
        groupCollectionActivity.driversPresenter = deviceListPresenter2;
    }

    /**
     * attributesPresenter is filled with a ProgressTrackListPresenter.
     */
    public static void setAttributesPresenter(TRKL_GroupCollectionActivity groupCollectionActivity, ProgressTrackListPresenter progressTrackListPresenter) {
        groupCollectionActivity.attributesPresenter = progressTrackListPresenter;
    }

    public static void setPermissionsPresenter(TRKL_GroupCollectionActivity groupCollectionActivity, PermissionPresenter permissionPresenter) {
        groupCollectionActivity.permissionsPresenter = permissionPresenter;
    }

    /**
     * commandsPresenter is filled with a DeviceGroupListPresenter, and notificationsPresenter
     * below with a TrackListPresenter.
     */
    public static void setCommandsPresenter(TRKL_GroupCollectionActivity groupCollectionActivity, DeviceGroupListPresenter deviceGroupListPresenter) {
        groupCollectionActivity.commandsPresenter = deviceGroupListPresenter;
    }

    public static void setNotificationsPresenter(TRKL_GroupCollectionActivity groupCollectionActivity, TrackListPresenter trackListPresenter) {
        groupCollectionActivity.notificationsPresenter = trackListPresenter;
    }

    /**
     * The user, Gson and app states are set here just as PointsTransactionActivityInjector sets
     * them for its screen.
     */
    public static void setUser(TRKL_GroupCollectionActivity groupCollectionActivity, User user) {
        groupCollectionActivity.user = user;
    }

    public static void setGson(TRKL_GroupCollectionActivity groupCollectionActivity, Gson gson) {
        groupCollectionActivity.gson = gson;
    }

    public static void setAppStates(TRKL_GroupCollectionActivity groupCollectionActivity, AppStates appStates) {
        groupCollectionActivity.appStates = appStates;
    }
}
