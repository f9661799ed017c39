/*
 * Static setters that assign each dependency into a field of TRKL_MapPerDeviceActivity, one plain
 * write per method. Several fields are named differently from their types, so the parameter type,
 * not the field name, shows what each field holds.
 */
package com.soltaro.android.gpstracker;

import com.google.gson.Gson;
import com.soltaro.android.gpstracker.mvp.model.ReportsConfig;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;
import com.soltaro.android.gpstracker.mvp.model.utils.CommandPinConfig;

import app.presenter.CommandPresenter;
import app.presenter.DeviceGroupListPresenter;
import app.presenter.DevicePresenter;
import app.presenter.LocationPresenter;
import app.presenter.LiveTrackingPresenter;
import app.presenter.MapPlaybackPresenter;
import app.presenter.ReportPresenter2;
import app.presenter.TrackingListPresenter;

public abstract class MapPerDeviceActivityInjector {
    /**
     * AppStates goes into the singular field appState.
     */
    public static void injectAppStates(TRKL_MapPerDeviceActivity target, AppStates appStates) {
        target.appState = appStates;
    }

    /**
     * A DeviceGroupListPresenter is stored as statusPresenter.
     */
    public static void injectStatusPresenter(TRKL_MapPerDeviceActivity target, DeviceGroupListPresenter presenter) {
        target.statusPresenter = presenter;
    }

    public static void injectCommandPinConfig(TRKL_MapPerDeviceActivity target, CommandPinConfig config) {
        target.commandPinConfig = config;
    }

    public static void injectCommandPresenter(TRKL_MapPerDeviceActivity target, CommandPresenter presenter) {
        target.commandPresenter = presenter;
    }

    /**
     * A LiveTrackingPresenter is stored as mapPresenter.
     */
    public static void injectMapPresenter(TRKL_MapPerDeviceActivity target, LiveTrackingPresenter presenter) {
        target.mapPresenter = presenter;
    }

    /**
     * A DevicePresenter is stored as liveLocationPresenter.
     */
    public static void injectLiveLocationPresenter(TRKL_MapPerDeviceActivity target, DevicePresenter presenter) {
        target.liveLocationPresenter = presenter;
    }

    public static void injectGeofencePresenter(TRKL_MapPerDeviceActivity target, TrackingListPresenter presenter) {
        // TrackingListPresenter goes into geofencePresenter.
        target.geofencePresenter = presenter;
    }

    public static void injectGson(TRKL_MapPerDeviceActivity target, Gson gson) {
        target.gson = gson;
    }

    /**
     * A MapPlaybackPresenter is stored as historyPresenter.
     */
    public static void injectHistoryPresenter(TRKL_MapPerDeviceActivity target, MapPlaybackPresenter presenter) {
        target.historyPresenter = presenter;
    }

    public static void injectLocationPresenter(TRKL_MapPerDeviceActivity target, LocationPresenter presenter) {
        target.locationPresenter = presenter;
    }

    /**
     * A ReportPresenter2 is stored as deviceRequestPresenter.
     */
    public static void injectDeviceRequestPresenter(TRKL_MapPerDeviceActivity target, ReportPresenter2 presenter) {
        target.deviceRequestPresenter = presenter;
    }

    public static void injectReportsConfig(TRKL_MapPerDeviceActivity target, ReportsConfig config) {
        target.reportsConfig = config;
    }

    /**
     * The user goes into the field user3, matching the method name.
     */
    public static void injectUser3(TRKL_MapPerDeviceActivity target, User user) {
        target.user3 = user;
    }
}
