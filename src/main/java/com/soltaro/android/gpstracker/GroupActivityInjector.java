/*
 * Assigns the group activity's collaborators, each static method writing one argument into one
 * field.
 */
package com.soltaro.android.gpstracker;

import app.presenter.GroupPresenter;
import com.google.gson.Gson;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;

public abstract class GroupActivityInjector {
    /**
     * This activity keeps its app states in a field named appStates, so the setter is setAppStates
     * rather than the setStates the other activities use.
     */
    public static void setAppStates(TRKL_GroupActivity groupActivity, AppStates appStates) {
        groupActivity.appStates = appStates;
    }

    public static void setGson(TRKL_GroupActivity groupActivity, Gson gson) {
        groupActivity.gson = gson;
    }

    public static void setPresenter(TRKL_GroupActivity groupActivity, GroupPresenter groupPresenter) {
        groupActivity.presenter = groupPresenter;
    }

    public static void setUser(TRKL_GroupActivity groupActivity, User user) {
        groupActivity.user = user;
    }
}
