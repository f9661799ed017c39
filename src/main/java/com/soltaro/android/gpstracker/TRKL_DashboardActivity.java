package com.soltaro.android.gpstracker;

import app.presenter.CommandPresenter;
import app.presenter.DeviceGroupListPresenter;
import app.presenter.DevicePresenter;
import app.presenter.DevicesMapPresenter;
import app.presenter.FcmTokenPresenter;
import app.presenter.ReportPresenter2;
import app.presenter.SettingsPresenter;
import app.presenter.VendorPresenter;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.soltaro.android.gpstracker.mvp.model.FcmTokenData;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.VendorPublicDetails;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;
import com.soltaro.android.gpstracker.mvp.model.utils.CommandPinConfig;

/**
 * Home screen after login: the user's devices by state, with the navigation drawer.
 */
public class TRKL_DashboardActivity extends NavigationDrawerActivity {

    /** On when the server marks the account as served by a service provider: unblocked devices are refused. */
    public static boolean serviceProviderMode;

    AppStates states;
    DeviceGroupListPresenter adapter;
    CommandPinConfig pinConfig;
    CommandPresenter presenter;
    DevicePresenter listener;
    FcmTokenPresenter callback;
    FcmTokenData fcmTokenData;
    Gson gson;
    Picasso picasso;
    ReportPresenter2 handler;
    SettingsPresenter settingsAdapter;
    User user;
    DevicesMapPresenter repository;
    VendorPresenter vendorCallback;
    VendorPublicDetails vendorDetails;

    @Override
    protected void callUs() {
    }

    @Override
    protected void deleteAccount() {
    }

    @Override
    protected void openRcCheck() {
    }

    @Override
    protected void openDlCheck() {
    }

    @Override
    protected void logout() {
    }

    @Override
    protected void openNotifications() {
    }

    @Override
    protected void openReport() {
    }

    @Override
    protected void initComponent() {
    }
}
