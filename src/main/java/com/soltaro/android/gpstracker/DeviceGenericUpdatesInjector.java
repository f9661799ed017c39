/*
 * Static setters that write dependencies straight into fields of
 * TRKL_DeviceGenericUpdatesActivity, one field per method. Each argument is stored as given, null
 * included, and replaces the field's current value. The numbered service names map to different
 * presenter types: primary to UserListPresenter, secondary to DevicePresenter, tertiary to
 * TrackingListPresenter, quaternary to TrackListPresenter and quinary to PermissionPresenter.
 */
package com.soltaro.android.gpstracker;

import com.google.gson.Gson;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;

import app.presenter.DevicePresenter;
import app.presenter.PermissionPresenter;
import app.presenter.TrackListPresenter;
import app.presenter.TrackingListPresenter;
import app.presenter.UserListPresenter;

/**
 * Injects dependencies into TRKL_DeviceGenericUpdatesActivity.
 */

public abstract class DeviceGenericUpdatesInjector {

    public static void injectPrimaryService(TRKL_DeviceGenericUpdatesActivity activity,
                                     UserListPresenter primaryService) {
        activity.primaryService = primaryService;
    }

    public static void injectGson(TRKL_DeviceGenericUpdatesActivity activity, Gson gson) {
        activity.gson = gson;
    }

    public static void injectUser(TRKL_DeviceGenericUpdatesActivity activity, User user) {
        activity.user = user;
    }

    public static void injectAppStates(TRKL_DeviceGenericUpdatesActivity activity, AppStates appStates) {
        activity.appStates = appStates;
    }

    public static void injectSecondaryService(TRKL_DeviceGenericUpdatesActivity activity, DevicePresenter secondaryService) {
        activity.secondaryService = secondaryService;
    }

    public static void injectTertiaryService(TRKL_DeviceGenericUpdatesActivity activity, TrackingListPresenter tertiaryService) {
        activity.tertiaryService = tertiaryService;
    }
    public static void injectQuaternaryService(TRKL_DeviceGenericUpdatesActivity activity, TrackListPresenter quaternaryService) {
        activity.quaternaryService = quaternaryService;
    }

    public static void injectQuinaryService(TRKL_DeviceGenericUpdatesActivity activity, PermissionPresenter quinaryService) {
        activity.quinaryService = quinaryService;
    }

}
