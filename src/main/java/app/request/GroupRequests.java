/*
 * Adds, updates or deletes the Group stored by setGroup through ApiClient. Each call reads the
 * field at call time, so the group must be set first or null is sent.
 */
package app.request;

import com.soltaro.android.gpstracker.mvp.model.Group;

import app.model.ApiClient;
import io.reactivex.Observable;

public class GroupRequests {
    private ApiClient api;
    private Group group;

    public GroupRequests(ApiClient api) { this.api = api; }

    public Observable deleteGroup() {
        return api.deleteGroup(group);
    }

    public Observable addGroup() {
        return api.addGroup(group);
    }

    public Observable updateGroup() {
        return api.updateGroup(group);
    }

    public void setGroup(Group group) {
        this.group = group;
    }
}
