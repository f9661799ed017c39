/*
 * Static setters that write a VendorPresenter, Gson, User, AppStates and Picasso instance directly
 * into the matching fields of TRKL_ProfileActivity, one field per method. Arguments are stored as
 * given, null included, and each call replaces the field's current value.
 */
package com.soltaro.android.gpstracker;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;

import app.presenter.VendorPresenter;

/**
 * Injects dependencies into TRKL_ProfileActivity.
 */

public abstract class ProfileActivityInjector {

    public static void injectPresenter(TRKL_ProfileActivity activity, VendorPresenter presenter) {
        activity.presenter = presenter;
    }

    public static void injectGson(TRKL_ProfileActivity activity, Gson gson) {
        activity.gson = gson;
    }

    public static void injectUser(TRKL_ProfileActivity activity, User user) {
        activity.user = user;
    }

    public static void injectAppStates(TRKL_ProfileActivity activity, AppStates appStates) {
        activity.appStates = appStates;
    }

    public static void injectPicasso(TRKL_ProfileActivity activity, Picasso picasso) {
        activity.picasso = picasso;
    }


}
