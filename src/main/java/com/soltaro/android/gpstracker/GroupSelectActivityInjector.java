/*
 * Static setters that assign AppStates, Gson and User into the fields of TRKL_GroupSelectActivity
 * with the same names, each a plain write with no checks.
 */
package com.soltaro.android.gpstracker;

import com.google.gson.Gson;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;

public abstract class GroupSelectActivityInjector {
    public static void injectAppStates(TRKL_GroupSelectActivity target, AppStates appStates) {
        target.appStates = appStates;
    }

    public static void injectGson(TRKL_GroupSelectActivity target, Gson gson) {
        target.gson = gson;
    }

    public static void injectUser(TRKL_GroupSelectActivity target, User user) {
        target.user = user;
    }
}
