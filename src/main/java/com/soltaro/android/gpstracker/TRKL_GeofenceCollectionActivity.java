package com.soltaro.android.gpstracker;

import app.presenter.GeofencePresenter;
import app.presenter.TrackingListPresenter;
import app.presenter.UserListPresenter;
import com.google.gson.Gson;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;

/**
 * Lists the user's geofences; a route handed over by the live-tracking screen
 * (TRKL_MapPerDeviceActivity.pendingGeofenceRoute) becomes a new polyline geofence.
 */
public class TRKL_GeofenceCollectionActivity extends BaseTrackerActivity {
    public AppStates states;
    public UserListPresenter adapter;
    public TrackingListPresenter presenter;
    public GeofencePresenter callback;
    public Gson gson;
    public User user;
}
