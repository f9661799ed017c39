/*
 * Sends a token update that pairs the stored user with the stored token data through
 * ApiClient.updateFcmToken. Both values come from the setters and are read at call time, so either
 * one left unset goes out as null.
 */
package app.request;

import com.soltaro.android.gpstracker.mvp.model.FcmTokenUpdateData;
import com.soltaro.android.gpstracker.mvp.model.User;

import app.model.ApiClient;
import io.reactivex.Observable;

public class FcmTokenRequests {
    private final ApiClient api;
    private FcmTokenUpdateData tokenData;
    private User user;

    public FcmTokenRequests(ApiClient api) { this.api = api; }

    public Observable updateFcmToken() {
        return api.updateFcmToken(user, tokenData);
    }

    public void setTokenData(FcmTokenUpdateData tokenData) {
        this.tokenData = tokenData;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
