/*
 * Builds a filtered list request and routes its result to one of four view methods. A filterBy*
 * call first runs reset, which clears every filter both here and on api. It then records a single
 * user, group or device, and setActiveOnly and setAllDevices add flags on top. loadList copies the
 * recorded filter onto api and starts getDrivers off the main thread. The returned list goes to a
 * callback that picks the view method from these same fields.
 */
package app.presenter;

import com.soltaro.android.gpstracker.mvp.model.Device;
import com.soltaro.android.gpstracker.mvp.model.Group;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.utils.UserPermissions;

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.model.ApiErrorCallback;
import app.request.PeriodRequests;
import io.reactivex.schedulers.Schedulers;
import mvp.view.LogView;

import java.util.List;

public class DeviceListPresenter2 {

    private PeriodRequests api;
    private User user;
    private LogView view;
    private Device device;
    private Group group;
    /**
     * Only allDevices has an explicit initializer, but all three start false either way, as Java
     * boolean fields do.
     */
    private boolean activeOnly, ownerMode, allDevices = false;
    private Disposable subscription;

    public DeviceListPresenter2(PeriodRequests api) {
        this.api = api;
    }

    private ApiErrorCallback createListCallback() {
        return new ApiErrorCallback(view) {
            @Override
            public void handleResult(Object result) {
                showFiltered((List) result);
            }

            // Checks run in a fixed priority, so allDevices wins even when a user is set. With no
            // flag and no filter, the list is dropped and nothing is shown.
            public void showFiltered(List items) {
                if (allDevices) {
                    view.showTrails(items);
                } else if (user != null) {
                    view.showLogs(items);
                } else if (group != null) {
                    view.showSummaries(items);
                } else if (device != null) {
                    view.showStops(items);
                }
            }
        };
    }

    public void setView(LogView view) {
        this.view = view;
    }

    public void loadList() {
        // setAll is only called when ownerMode is on; otherwise api keeps its earlier value, which
        // is false after reset.
        if (user != null) {
            // Owner mode stays on only for users that pass the permission check.
            if (ownerMode) {
                // Overwrites ownerMode with the permission result. For a user that fails the
                // check, later loadList calls skip setAll until filterByUser runs again.
                ownerMode = UserPermissions.isPrivileged(user);
                api.setAll(ownerMode);
            }
            api.setUserId(user.getId());
        }
        if (device != null) {
            api.setDeviceId(device.getId());
        }
        if (group != null) {
            api.setGroupId(group.getId());
        }
        api.setRefresh(activeOnly);
        view.showLoading();
        subscription = (Disposable) api
                .getDrivers()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(createListCallback());
    }

    public void cancelRequest() {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    public void reset() {
        user = null;
        device = null;
        group = null;
        activeOnly = ownerMode = allDevices = false;
        api.setAll(false);
        api.setRefresh(activeOnly);
        api.setDeviceId(0);
        api.setGroupId(0);
        api.setUserId(0);
    }

    /**
     * Flags set before this call are wiped by reset, so call setActiveOnly or setAllDevices after
     * choosing the filter.
     */
    public void filterByDevice(Device device) {
        reset();
        this.device = device;
    }

    public void filterByGroup(Group group) {
        reset();
        this.group = group;
    }

    public void setAllDevices(boolean allDevices) {
        this.allDevices = allDevices;
    }

    public void setActiveOnly(boolean activeOnly) {
        this.activeOnly = activeOnly;
    }

    public void filterByUser(User user) {
        reset();
        this.user = user;
        ownerMode = true;
    }

}
