package app.request;

import app.model.ApiClient;
import io.reactivex.Observable;

/**
 * Commands query state; the device id is sent with both the saved and the sent commands.
 */
public class DeviceReportRequests {
    private ApiClient api;
    private long userId;
    private long groupId;
    private boolean refresh;
    private boolean all;
    private long deviceId;

    public DeviceReportRequests(ApiClient api) { this.api = api; }

    public Observable getSentCommands() {
        // Only the device id is sent; the other fields matter just to getSavedCommands.
        return api.getSentCommands(deviceId);
    }

    public Observable getSavedCommands() {
        return api.getSavedCommands(deviceId, userId, groupId, all, refresh);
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
