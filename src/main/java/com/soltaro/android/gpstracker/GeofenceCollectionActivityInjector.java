/*
 * Fills the geofence collection activity's fields from outside. Every static method writes its
 * argument into one field without checking it, so the fields hold whatever was last passed, null
 * included.
 */
package com.soltaro.android.gpstracker;

import app.presenter.GeofencePresenter;
import app.presenter.TrackingListPresenter;
import app.presenter.UserListPresenter;
import com.google.gson.Gson;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;

public abstract class GeofenceCollectionActivityInjector {
    public static void setStates(TRKL_GeofenceCollectionActivity geofenceCollectionActivity, AppStates appStates) {
        geofenceCollectionActivity.states = appStates;
    }

    /**
     * adapter takes a UserListPresenter, presenter a TrackingListPresenter and callback a
     * GeofencePresenter. The field names do not match these types, so go by each setter's
     * parameter.
     */
    public static void setAdapter(TRKL_GeofenceCollectionActivity geofenceCollectionActivity, UserListPresenter userListPresenter) {
        geofenceCollectionActivity.adapter = userListPresenter;
    }

    public static void setPresenter(TRKL_GeofenceCollectionActivity geofenceCollectionActivity, TrackingListPresenter trackingListPresenter) {
        geofenceCollectionActivity.presenter = trackingListPresenter;
    }

    public static void setCallback(TRKL_GeofenceCollectionActivity geofenceCollectionActivity, GeofencePresenter geofencePresenter) {
        geofenceCollectionActivity.callback = geofencePresenter;
    }

    public static void setGson(TRKL_GeofenceCollectionActivity geofenceCollectionActivity, Gson gson) {
        geofenceCollectionActivity.gson = gson;
    }

    public static void setUser(TRKL_GeofenceCollectionActivity geofenceCollectionActivity, User user) {
        geofenceCollectionActivity.user = user;
    }
}
