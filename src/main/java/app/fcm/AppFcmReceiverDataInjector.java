/*
 * Static setters that write each dependency straight into a field of AppFcmReceiverData. Because
 * that class is in another package, those fields must be public for these assignments to compile.
 * None of the setters checks for null; each overwrites whatever the field held before.
 */
package app.fcm;

import com.google.gson.Gson;
import com.soltaro.android.gpstracker.fcm.AppFcmReceiverData;
import com.soltaro.android.gpstracker.mvp.model.FcmTokenData;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;

import app.presenter.FcmTokenPresenter;

/**
 * Field setters for AppFcmReceiverData, used by AppFcmReceiverComponent.
 */
public abstract class AppFcmReceiverDataInjector {
    public static void injectCurrentUser(AppFcmReceiverData target, User user) {
        target.currentUser = user;
    }

    public static void injectAppStates(AppFcmReceiverData target, AppStates appStates) {
        target.appStates = appStates;
    }

    /**
     * Whatever is passed, null included, replaces the current value.
     */
    public static void injectFcmTokenData(AppFcmReceiverData target, FcmTokenData fcmTokenData) {
        target.fcmTokenData = fcmTokenData;
    }

    public static void injectGson(AppFcmReceiverData target, Gson gson) {
        target.gson = gson;
    }

    /**
     * FcmTokenPresenter goes into the field presenter.
     */
    public static void injectTokenPresenter(AppFcmReceiverData target, FcmTokenPresenter presenter) {
        target.presenter = presenter;
    }
}
