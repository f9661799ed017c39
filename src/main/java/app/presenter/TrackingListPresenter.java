/*
 * Loads one list from the repository, filtered by whichever user, device or group was selected
 * last. Each select method calls reset first, which nulls all selections and flags and writes zero
 * ids and false flags to the repository. That way only one selection is ever active. loadList
 * copies the selection and flags to the repository and requests the list on the IO scheduler. On
 * the main thread it routes the result to a view method chosen by showAll or by the kind of
 * selection.
 */
package app.presenter;

import com.soltaro.android.gpstracker.mvp.model.Device;
import com.soltaro.android.gpstracker.mvp.model.Group;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.utils.UserPermissions;
import app.model.ApiErrorCallback;
import app.request.TimeWindowRequests;
import mvp.view.SettingsListView;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class TrackingListPresenter {

    private SettingsListView view;
    private final TimeWindowRequests repository;

    private Disposable subscription;
    private User user;
    private Device device;
    private boolean includeArchived;
    private boolean includeDeleted;
    private Group group;
    /**
     * When true the result goes to showTanks whatever the selection; neither this setter nor
     * setIncludeArchived calls reset, so both may follow a select call.
     */
    private boolean showAll = false;

    public TrackingListPresenter(TimeWindowRequests repository) {
        this.repository = repository;
    }

    public void setView(SettingsListView view) {
        this.view = view;
    }

    public void loadList() {
        if (user != null) {
            // selectUser sets includeDeleted; it is narrowed here to the user's privilege.
            if (includeDeleted) {
                // For example, selectUser with an unprivileged user makes this false on the first
                // loadList. Since the check only runs while it is true, later loads skip setAll,
                // and the repository keeps the false written by reset.
                includeDeleted = UserPermissions.isPrivileged(user);
                repository.setAll(includeDeleted);
            }
            // Ids go to the repository as they stand; a missing selection leaves the value written
            // by reset, 0.
            repository.setUserId(user.getId());
        }
        if (device != null) {
            repository.setDeviceId(device.getId());
        }
        if (group != null) {
            repository.setGroupId(group.getId());
        }
        // Written on every load, so setIncludeArchived takes effect on the next loadList without a
        // new selection.
        repository.setRefresh(includeArchived);
        view.showLoading();
        subscription = (Disposable) repository.getGeofences()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(createListObserver());
    }

    private ApiErrorCallback createListObserver() {
        return new ApiErrorCallback(view) {
            @Override
            public void handleResult(Object result) {
                onListLoaded((List) result);
            }

            public void onListLoaded(List list) {
                // showAll and the selections are read when the reply arrives, not when loadList
                // ran.
                if (showAll) {
                    view.showTanks(list);
                    return;
                }

                // Checked in the order user, group, device. With none selected and showAll false,
                // the list is dropped without touching the view.
                if (user != null) {
                    view.showCameras(list);
                } else if (group != null) {
                    view.showSchedules(list);
                } else if (device != null) {
                    view.showSims(list);
                }
            }
        };
    }

    public void dispose() {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    public void reset() {
        user = null;
        device = null;
        group = null;
        includeArchived = false;
        includeDeleted = false;
        showAll = false;
        // Writes the cleared values to the repository at once, so the next load never sends an id
        // left over from an earlier selection.
        repository.setAll(false);
        repository.setRefresh(includeArchived);
        repository.setDeviceId(0);
        repository.setGroupId(0);
        repository.setUserId(0);
    }

    public void selectDevice(Device device) {
        reset();
        this.device = device;
    }

    public void selectGroup(Group group) {
        reset();
        this.group = group;
    }

    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
    }

    public void setIncludeArchived(boolean includeArchived) {
        this.includeArchived = includeArchived;
    }

    public void selectUser(User user) {
        reset();
        this.user = user;
        // Set after reset so it overrides reset's false; loadList then narrows it to the user's
        // privilege.
        includeDeleted = true;
    }
}
