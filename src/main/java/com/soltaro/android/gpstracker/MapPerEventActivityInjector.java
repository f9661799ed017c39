/*
 * Static setters that assign each dependency into a field of TRKL_MapPerEventActivity, one plain
 * write per method. Most presenter fields are named after a different role than their type.
 */
package com.soltaro.android.gpstracker;

import com.google.gson.Gson;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;

import app.presenter.DeviceSearchPresenter;
import app.presenter.DevicesMapPresenter;
import app.presenter.LiveTrackingPresenter;
import app.presenter.LocationPresenter;
import app.presenter.MapPlaybackPresenter;
import app.presenter.ReportPresenter2;

public abstract class MapPerEventActivityInjector {
    public static void injectAppStates(TRKL_MapPerEventActivity target, AppStates appStates) {
        target.appStates = appStates;
    }

    /**
     * A DeviceSearchPresenter is stored as playbackPresenter.
     */
    public static void injectPlaybackPresenter(TRKL_MapPerEventActivity target, DeviceSearchPresenter presenter) {
        target.playbackPresenter = presenter;
    }

    /**
     * A LiveTrackingPresenter is stored as devicePresenter.
     */
    public static void injectDevicePresenter(TRKL_MapPerEventActivity target, LiveTrackingPresenter presenter) {
        target.devicePresenter = presenter;
    }

    public static void injectGson(TRKL_MapPerEventActivity target, Gson gson) {
        target.gson = gson;
    }

    /**
     * A MapPlaybackPresenter is stored as geofencePresenter.
     */
    public static void injectGeofencePresenter(TRKL_MapPerEventActivity target, MapPlaybackPresenter presenter) {
        target.geofencePresenter = presenter;
    }

    /**
     * A LocationPresenter is stored as trackingPresenter.
     */
    public static void injectTrackingPresenter(TRKL_MapPerEventActivity target, LocationPresenter presenter) {
        target.trackingPresenter = presenter;
    }

    public static void injectReportPresenter2(TRKL_MapPerEventActivity target, ReportPresenter2 presenter) {
        target.reportPresenter = presenter;
    }

    public static void injectUser(TRKL_MapPerEventActivity target, User user) {
        target.user = user;
    }

    /**
     * A DevicesMapPresenter is stored as summaryPresenter.
     */
    public static void injectSummaryPresenter(TRKL_MapPerEventActivity target, DevicesMapPresenter presenter) {
        target.summaryPresenter = presenter;
    }
}
