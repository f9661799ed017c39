/*
 * Static setters that fill nine fields of a TRKL_ReportActivity: AppStates, Gson, the User, a
 * ReportsConfig and five presenters for device search, user list, track list, map playback and
 * reports. Each assigns its argument as given, null included, and replaces any earlier value. None
 * reads another field, so the calls may run in any order.
 */
package com.soltaro.android.gpstracker;

import com.google.gson.Gson;
import com.soltaro.android.gpstracker.mvp.model.ReportsConfig;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;

import app.presenter.DeviceSearchPresenter;
import app.presenter.MapPlaybackPresenter;
import app.presenter.ReportPresenter2;
import app.presenter.TrackListPresenter;
import app.presenter.UserListPresenter2;

public abstract class ReportActivityInjector {
    public static void injectAppStates(TRKL_ReportActivity tRKL_ReportActivity, AppStates appStates) {
        tRKL_ReportActivity.appStates = appStates;
    }

    public static void injectDeviceSearchPresenter(TRKL_ReportActivity tRKL_ReportActivity, DeviceSearchPresenter deviceSearchPresenter) {
        tRKL_ReportActivity.deviceSearchPresenter = deviceSearchPresenter;
    }

    public static void injectUserListPresenter(TRKL_ReportActivity tRKL_ReportActivity, UserListPresenter2 userListPresenter2) {
        // A UserListPresenter2 is stored in the field userListPresenter, without the 2.
        tRKL_ReportActivity.userListPresenter = userListPresenter2;
    }

    public static void injectGson(TRKL_ReportActivity tRKL_ReportActivity, Gson gson) {
        tRKL_ReportActivity.gson = gson;
    }

    public static void injectTrackListPresenter(TRKL_ReportActivity tRKL_ReportActivity, TrackListPresenter trackListPresenter) {
        tRKL_ReportActivity.trackListPresenter = trackListPresenter;
    }

    public static void injectMapPlaybackPresenter(TRKL_ReportActivity tRKL_ReportActivity, MapPlaybackPresenter mapPlaybackPresenter) {
        tRKL_ReportActivity.mapPlaybackPresenter = mapPlaybackPresenter;
    }

    public static void injectReportPresenter(TRKL_ReportActivity tRKL_ReportActivity, ReportPresenter2 reportPresenter2) {
        // Likewise, ReportPresenter2 goes into reportPresenter.
        tRKL_ReportActivity.reportPresenter = reportPresenter2;
    }

    public static void injectReportsConfig(TRKL_ReportActivity tRKL_ReportActivity, ReportsConfig reportsConfig) {
        // The field receives the same ReportsConfig reference, so later changes to that object are
        // seen through it.
        tRKL_ReportActivity.reportsConfig = reportsConfig;
    }

    public static void injectUser(TRKL_ReportActivity tRKL_ReportActivity, User user) {
        tRKL_ReportActivity.user = user;
    }
}
