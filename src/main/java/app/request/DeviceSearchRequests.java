package app.request;

import app.model.ApiClient;
import io.reactivex.Observable;

/**
 * Query of the calendars list; the user id defaults to zero until set.
 */
public class DeviceSearchRequests {
    private ApiClient api;
    private long userId;
    private boolean all;

    public DeviceSearchRequests(ApiClient api) {
        this.api = api;
    }

    public Observable getCalendars() {
        return api.getCalendars(all, userId);
    }

    public void setAll(boolean all) {
        this.all = all;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
