/*
 * Static setters that assign the SettingsPresenter, Gson, User and AppStates instances directly to
 * the matching fields of TRKL_FuelCalculationActivity. Arguments are stored as given, null
 * included, and each call replaces the field's current value.
 */
package com.soltaro.android.gpstracker;

import com.google.gson.Gson;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;

import app.presenter.SettingsPresenter;

/**
 * Injects dependencies into TRKL_FuelCalculationActivity.
 */

public abstract class FuelCalculationActivityInjector {

    public static void injectPresenter(TRKL_FuelCalculationActivity activity, SettingsPresenter presenter) {
        activity.presenter = presenter;
    }

    public static void injectGson(TRKL_FuelCalculationActivity activity, Gson gson) {
        activity.gson = gson;
    }

    public static void injectUser(TRKL_FuelCalculationActivity activity, User user) {
        activity.user = user;
    }

    public static void injectAppStates(TRKL_FuelCalculationActivity activity, AppStates appStates) {
        activity.appStates = appStates;
    }



}
