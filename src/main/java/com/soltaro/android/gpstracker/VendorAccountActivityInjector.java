/*
 * Static setters that write a VendorPresenter, Gson, User and AppStates instance straight into the
 * matching fields of TRKL_VendorAccountActivity, one per method. Arguments are stored as given,
 * null included, and replace the field's current value.
 */
package com.soltaro.android.gpstracker;

import com.google.gson.Gson;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;

import app.presenter.VendorPresenter;

/**
 * Injects dependencies into TRKL_VendorAccountActivity.
 */

public abstract class VendorAccountActivityInjector {

    public static void injectPresenter(TRKL_VendorAccountActivity activity, VendorPresenter presenter) {
        activity.presenter = presenter;
    }

    public static void injectGson(TRKL_VendorAccountActivity activity, Gson gson) {
        activity.gson = gson;
    }

    public static void injectUser(TRKL_VendorAccountActivity activity, User user) {
        activity.user = user;
    }

    public static void injectAppStates(TRKL_VendorAccountActivity activity, AppStates appStates) {
        activity.appStates = appStates;
    }

}
