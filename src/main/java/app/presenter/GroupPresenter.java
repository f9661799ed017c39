/*
 * Manages create, update and delete requests for one group. The group is held in a field set by
 * setGroup and copied to the repository before each call. Each call shows loading, subscribes on
 * the IO scheduler, observes on the main thread and is handled by an ApiErrorCallback. Create and
 * update show the group the server returns, while delete checks the Retrofit response status
 * itself. The subscription field keeps only the newest request for dispose.
 */
package app.presenter;

import com.soltaro.android.gpstracker.mvp.model.Group;
import app.model.ApiErrorCallback;
import app.request.GroupRequests;
import mvp.view.GroupView;
import retrofit2.Response;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class GroupPresenter {

    private final GroupRequests repository;
    private Group group;
    private GroupView view;

    private Disposable subscription;

    public GroupPresenter(GroupRequests repository) {
        this.repository = repository;
    }

    public void setView(GroupView view) {
        this.view = view;
    }

    public void deleteGroup() {
        repository.setGroup(group);
        view.showLoading();
        subscription = (Disposable) repository.deleteGroup()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(deleteObserver());
    }

    private ApiErrorCallback deleteObserver() {
        return new ApiErrorCallback(view) {
            @Override
            public void handleResult(Object result) {
                // Only a Response with a successful status code reports success.
                Response<Void> response = (Response<Void>) result;
                // Retrofit's isSuccessful covers every 2xx code, so 200 and 204 both count as
                // deleted. Any other code shows the errorMessageFor text directly, with no blank
                // check.
                if (!response.isSuccessful()) {
                    view.showInfo("Failure", errorMessageFor(response));
                    return;
                }
                onDeleted(response);
            }

            public void onDeleted(Response<Void> response) {
                // The delete reply has a Void body, so the view is given the locally stored group
                // instead.
                view.showGroupMembers(group);
                view.showWarning("Success", "Group deleted successfully!");
            }
        };
    }

    public void dispose() {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    public void saveGroup() {
        repository.setGroup(group);
        view.showLoading();
        subscription = (Disposable) repository.addGroup()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(createObserver());
    }

    private ApiErrorCallback createObserver() {
        return new ApiErrorCallback(view) {
            @Override
            public void handleResult(Object result) {
                onCreated((Group) result);
            }

            public void onCreated(Group created) {
                view.showGroup(created);
                view.showWarning("Success", "Group created successfully!");
            }
        };
    }

    /**
     * Only stores the group; nothing is sent until a request method runs.
     */
    public void setGroup(Group group) {
        this.group = group;
    }

    public void updateGroup() {
        repository.setGroup(group);
        view.showLoading();
        subscription = (Disposable) repository.updateGroup()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(updateObserver());
    }

    private ApiErrorCallback updateObserver() {
        return new ApiErrorCallback(view) {
            @Override
            public void handleResult(Object result) {
                onUpdated((Group) result);
            }

            public void onUpdated(Group updated) {
                // An update reports through showGroupDetails, while a create reports through
                // showGroup.
                view.showGroupDetails(updated);
                view.showWarning("Success", "Group updated successfully!");
            }
        };
    }
}
