/*
 * Sends a refreshed push-notification token to the server only when it differs from what the
 * stored user already has. updateFcmToken builds a fresh token record from the app states and the
 * new token, then checks it against the user set by setUser. When the token has changed, it wraps
 * the record with the previous token into tokenUpdateData and calls saveToken. saveToken passes
 * that data and the user to the repository and runs the request on the IO scheduler. On the main
 * thread it then hands the returned user and the same update data to the view.
 */
package app.presenter;

import com.google.gson.Gson;
import com.soltaro.android.gpstracker.mvp.model.FCM_TOKEN_CLIENT_TYPE;
import com.soltaro.android.gpstracker.mvp.model.FcmTokenData;
import com.soltaro.android.gpstracker.mvp.model.FcmTokenUpdateData;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.utils.AppStates;
import com.soltaro.android.gpstracker.utils.FcmTokenUtils;
import app.model.ApiErrorCallback;
import app.request.FcmTokenRequests;
import mvp.view.FcmTokenView;
import org.joda.time.DateTime;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class FcmTokenPresenter {

    private final FcmTokenRequests repository;
    /**
     * Written by updateFcmToken, sent by saveToken and read again by the success callback when the
     * reply arrives, so the view gets whatever this holds at that moment.
     */
    private FcmTokenUpdateData tokenUpdateData;
    private FcmTokenView view;
    private User user;

    private Disposable subscription;

    public FcmTokenPresenter(FcmTokenRequests repository) {
        this.repository = repository;
    }

    public void setView(FcmTokenView view) {
        this.view = view;
    }

    public void dispose() {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    public void updateFcmToken(Gson gson,
                               FcmTokenData tokenDataOld,
                               String newToken,
                               AppStates states) {

        final FcmTokenData tokenData = new FcmTokenData();
        tokenData.setNd(states.isNotificationPermissionNotGiven());
        tokenData.setDisabled(states.isFcmDisabled());
        tokenData.setApp("com.example.locator");
        tokenData.setType(FCM_TOKEN_CLIENT_TYPE.ANDROID);
        tokenData.setToken(newToken);
        // The record is stamped with the current time in epoch milliseconds from Joda DateTime.
        tokenData.setTime(new DateTime().getMillis());
        // When the token is not new the method returns before any loading indicator or request, so
        // the view hears nothing.
        if (!FcmTokenUtils.isNewFcmToken(gson, user, tokenData)) return;

        tokenUpdateData = new FcmTokenUpdateData();
        // With no previous record the old token is simply left unset in the update data.
        if (tokenDataOld != null) {
            tokenUpdateData.setOldToken(tokenDataOld.getToken());
        }
        tokenUpdateData.setFcmTokenData(tokenData);

        saveToken();
    }

    public void setUser(User user) {
        this.user = user;
    }

    /**
     * Being public, this can resend the update data built by the last updateFcmToken that got past
     * the newness check.
     */
    public void saveToken() {
        repository.setTokenData(tokenUpdateData);
        repository.setUser(user);
        view.showLoading();
        subscription = (Disposable) repository.updateFcmToken()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(createTokenObserver());
    }

    private ApiErrorCallback createTokenObserver() {
        return new ApiErrorCallback(view) {
            @Override
            public void handleResult(Object result) {
                onUpdated((User) result);
            }

            public void onUpdated(User updated) {
                view.updateFcmToken(updated, tokenUpdateData);
            }
        };
    }
}
