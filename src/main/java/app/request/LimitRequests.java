package app.request;

import app.model.ApiClient;
import io.reactivex.Observable;

/**
 * Limit query; the limit defaults to zero until set.
 */
public class LimitRequests {
    private ApiClient api;
    private long limit;
    private boolean includeAll;

    public LimitRequests(ApiClient api) {
        this.api = api;
    }

    public Observable getGroups() {
        // The include flag is passed before the limit.
        return api.getGroups(includeAll, limit);
    }

    public void setIncludeAll(boolean includeAll) {
        this.includeAll = includeAll;
    }

    public void setLimit(long limit) {
        this.limit = limit;
    }
}
