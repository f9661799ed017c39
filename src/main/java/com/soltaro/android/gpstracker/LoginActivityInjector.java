/*
 * Static setters that give each dependency to TRKL_LoginActivity by assigning one field per
 * method, with no null checks and no required order between them.
 */
package com.soltaro.android.gpstracker;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.VendorPublicDetails;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;

import app.presenter.ForgotPasswordPresenter;

public abstract class LoginActivityInjector {
    public static void injectAppStates(TRKL_LoginActivity target, AppStates appStates) {
        target.appStates = appStates;
    }

    public static void injectGson(TRKL_LoginActivity target, Gson gson) {
        target.gson = gson;
    }

    /**
     * The ForgotPasswordPresenter goes into a field simply named presenter.
     */
    public static void injectForgotPasswordPresenter(TRKL_LoginActivity target, ForgotPasswordPresenter presenter) {
        target.presenter = presenter;
    }

    public static void injectPicasso(TRKL_LoginActivity target, Picasso picasso) {
        target.picasso = picasso;
    }

    public static void injectUser(TRKL_LoginActivity target, User user) {
        target.user = user;
    }

    /**
     * The VendorPublicDetails object is stored by reference in vendorDetails.
     */
    public static void injectVendorDetails(TRKL_LoginActivity target, VendorPublicDetails details) {
        target.vendorDetails = details;
    }
}
