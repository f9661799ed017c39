/*
 * Static setters that fill four fields of a TRKL_AttributeCollectionActivity: its AppStates, a
 * ProgressTrackListPresenter stored as presenter, a Gson and the User. Each assigns its argument
 * as given, null included, and replaces any earlier value. No setter reads another field, so the
 * calls can come in any order.
 */
package com.soltaro.android.gpstracker;

import com.google.gson.Gson;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;

import app.presenter.ProgressTrackListPresenter;

public abstract class AttributeCollectionActivityInjector {
    public static void injectAppStates(TRKL_AttributeCollectionActivity tRKL_AttributeCollectionActivity, AppStates appStates) {
        tRKL_AttributeCollectionActivity.appStates = appStates;
    }

    public static void injectPresenter(TRKL_AttributeCollectionActivity tRKL_AttributeCollectionActivity, ProgressTrackListPresenter progressTrackListPresenter) {
        tRKL_AttributeCollectionActivity.presenter = progressTrackListPresenter;
    }

    public static void injectGson(TRKL_AttributeCollectionActivity tRKL_AttributeCollectionActivity, Gson gson) {
        tRKL_AttributeCollectionActivity.gson = gson;
    }

    public static void injectUser(TRKL_AttributeCollectionActivity tRKL_AttributeCollectionActivity, User user) {
        tRKL_AttributeCollectionActivity.user = user;
    }
}
