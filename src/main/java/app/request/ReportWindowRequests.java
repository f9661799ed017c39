package app.request;

import app.model.ApiClient;
import io.reactivex.Observable;

/**
 * Query of the notifications list by device, user or group id and the all and refresh flags; unset
 * values go out as zero or false.
 */
public class ReportWindowRequests {
    private ApiClient api;
    private long userId;
    private long deviceId;
    private long groupId;
    private boolean all;
    private boolean refresh;

    public ReportWindowRequests(ApiClient api) {
        this.api = api;
    }

    public Observable getNotifications() {
        return api.getNotifications(deviceId, userId, groupId, all, refresh);
    }

    public void setAll(boolean all) {
        this.all = all;
    }

    public void setDeviceId(long deviceId) {
        this.deviceId = deviceId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
