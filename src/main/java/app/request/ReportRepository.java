package app.request;

import com.soltaro.android.gpstracker.mvp.model.SearchQuery;
import com.soltaro.android.gpstracker.mvp.model.USER_TYPE;

import java.util.List;

import app.model.ApiClient;
import io.reactivex.Observable;

/**
 * User list queries; the user id set by setUserId is the owner whose users are listed.
 */
public class ReportRepository {
    private final ApiClient api;
    /**
     * Starts at 0; calls made before setUserId ask for owner 0.
     */
    private long userId;

    public ReportRepository(ApiClient api) {
        this.api = api;
    }

    public Observable fetchUsersByType(USER_TYPE type) {
        return api.fetchUsersByType(userId, type);
    }

    /**
     * The device id is passed per call; the stored user id is not used here.
     */
    public Observable fetchDeviceUsers(long deviceId) {
        return api.getDeviceUsers(deviceId);
    }

    public Observable fetchUsers() {
        // No type is sent, so every user of the stored owner is listed.
        return api.fetchUsersByType(userId, null);
    }

    public Observable<List<SearchQuery>> search(SearchQuery query) {
        return api.searchUser(query);
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
