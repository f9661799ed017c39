/*
 * Requests a list from the repository for a selected user and routes it to one of two view
 * methods. selectUser resets state, stores the user and turns includeAll on. loadUsers narrows
 * includeAll to the user's privilege, sends the user id and marks the result for showTags.
 * refreshUsers sends the user id without touching includeAll and marks the result for
 * showVehicles2. Both run on the IO scheduler and deliver on the main thread through the same kind
 * of observer.
 */
package app.presenter;

import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.utils.UserPermissions;
import app.model.ApiErrorCallback;
import app.request.LimitRequests;
import mvp.view.VehicleListView;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class UserListPresenter2 {

    private final LimitRequests repository;
    private VehicleListView view;
    private Disposable subscription;
    private User user;
    private boolean includeAll;
    /**
     * Set by whichever loader ran last and read only when a reply arrives, so overlapping calls
     * send every reply to the later choice.
     */
    private boolean showAll = false;

    public UserListPresenter2(LimitRequests repository) {
        this.repository = repository;
    }

    public void setView(VehicleListView view) {
        this.view = view;
    }

    public void loadUsers() {
        showAll = true;
        if (user != null) {
            // For example, an unprivileged user makes this false on the first loadUsers. Since the
            // check only runs while it is true, the repository keeps false until selectUser turns
            // it on again.
            if (includeAll) {
                includeAll = UserPermissions.isPrivileged(user);
                repository.setIncludeAll(includeAll);
            }
            repository.setUserId(user.getId());
        }
        view.showLoading();

        subscription = (Disposable) repository.getGroups()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(listObserver());
    }

    private ApiErrorCallback listObserver() {
        return new ApiErrorCallback(view) {
            @Override
            public void handleResult(Object result) {
                onListLoaded((List) result);
            }

            public void onListLoaded(List list) {
                if (showAll) {
                    view.showTags(list);
                } else {
                    view.showVehicles2(list);
                }
            }
        };
    }

    public void refreshUsers() {
        showAll = false;
        // Sends only the stored user's id, so the repository's include-all value stays whatever
        // loadUsers or reset last wrote.
        repository.setUserId(user.getId());
        view.showLoading();

        subscription = (Disposable) repository.getGroups()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(listObserver());
    }

    public void dispose() {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    /**
     * Writes 0 and false to the repository immediately, so no earlier user's id or flag carries
     * into the next request.
     */
    public void reset() {
        includeAll = false;
        showAll = false;
        user = null;
        repository.setUserId(0);
        repository.setIncludeAll(false);
    }

    /**
     * reset runs first, so the flags are cleared for every new user; include-all then starts on
     * and loadUsers narrows it to the user's privilege.
     */
    public void selectUser(User user) {
        reset();
        this.user = user;
        includeAll = true;
    }
}
