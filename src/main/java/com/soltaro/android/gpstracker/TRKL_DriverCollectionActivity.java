package com.soltaro.android.gpstracker;

import app.presenter.DeviceListPresenter2;
import app.presenter.DriverPresenter;
import com.google.gson.Gson;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;

/**
 * Lists, adds, edits and deletes drivers.
 */
public class TRKL_DriverCollectionActivity extends BaseTrackerActivity {
    public AppStates states;
    public DeviceListPresenter2 presenter;
    public DriverPresenter callback;
    public Gson gson;
    public User user;
}
