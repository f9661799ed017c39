package app.request;

import app.model.ApiClient;
import io.reactivex.Observable;

/**
 * Query of the groups list; the user id defaults to zero until set.
 */
public class LimitRequests {
    private ApiClient api;
    private long userId;
    private boolean includeAll;

    public LimitRequests(ApiClient api) {
        this.api = api;
    }

    public Observable getGroups() {
        return api.getGroups(includeAll, userId);
    }

    public void setIncludeAll(boolean includeAll) {
        this.includeAll = includeAll;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
