package app.request;

import com.soltaro.android.gpstracker.mvp.model.Group;

import app.model.ApiClient;
import network.ApiCall;

/**
 * All three calls act on the stored group, so setGroup must come first.
 */
public class GroupRequests {
    private ApiClient api;
    private Group group;

    public GroupRequests(ApiClient api) { this.api = api; }

    public ApiCall fetchGroup() {
        return api.fetchGroup(group);
    }

    public ApiCall fetchGroupMembers() {
        // Sends the stored group as it stands; it is null until setGroup has been called.
        return api.fetchGroupMembers(group);
    }

    public ApiCall fetchGroupDevices() {
        return api.fetchGroupDevices(group);
    }

    public void setGroup(Group group) {
        this.group = group;
    }
}
