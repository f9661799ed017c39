package app.presenter;

import com.soltaro.android.gpstracker.mvp.model.Group;
import app.model.ApiErrorCallback;
import app.request.GroupRequests;
import mvp.view.GroupView;
import retrofit2.Response;
import subscriptions.Subscription;
import threads.IoScheduler;
import scheduling.MainScheduler;

/**
 * Presenter for a single group; each action sends the held group and reports the server's reply.
 */
public class GroupPresenter {

    private final GroupRequests repository;
    private Group group;
    private GroupView view;

    private Subscription subscription;

    public GroupPresenter(GroupRequests repository) {
        this.repository = repository;
    }

    public void setView(GroupView view) {
        this.view = view;
    }

    public void deleteGroup() {
        // The group goes to the repository before subscribing, as the request reads it when run.
        repository.setGroup(group);
        view.hideLoading();
        subscription = repository.fetchGroup()
            .subscribeOn(IoScheduler.io())
            .observeOn(MainScheduler.mainThread())
            .subscribe(deleteObserver());
    }

    private ApiErrorCallback deleteObserver() {
        return new ApiErrorCallback(view) {
            @Override
            public void onSuccess(Object result) {
                // The reply is not checked; any emitted Response, whatever its code, reports
                // success.
                onDeleted((Response<Void>) result);
            }

            public void onDeleted(Response<Void> response) {
                // Shows the local group, since the reply has no group body.
                view.showGroupMembers(group);
                view.showWarning("Success", "Group deleted successfully!");
            }
        };
    }

    public void dispose() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    public void saveGroup() {
        repository.setGroup(group);
        view.hideLoading();
        subscription = repository.fetchGroupMembers()
            .subscribeOn(IoScheduler.io())
            .observeOn(MainScheduler.mainThread())
            .subscribe(createObserver());
    }

    private ApiErrorCallback createObserver() {
        return new ApiErrorCallback(view) {
            @Override
            public void onSuccess(Object result) {
                // The cast assumes this request emits a Group; any other type throws
                // ClassCastException.
                onCreated((Group) result);
            }

            public void onCreated(Group created) {
                view.showGroup(created);
                view.showWarning("Success", "Group created successfully!");
            }
        };
    }

    public void setGroup(Group group) {
        this.group = group;
    }

    public void updateGroup() {
        // Same ordering as saveGroup: set state, hide loading, then subscribe.
        repository.setGroup(group);
        view.hideLoading();
        subscription = repository.fetchGroupDevices()
            .subscribeOn(IoScheduler.io())
            .observeOn(MainScheduler.mainThread())
            .subscribe(updateObserver());
    }

    private ApiErrorCallback updateObserver() {
        return new ApiErrorCallback(view) {
            @Override
            public void onSuccess(Object result) {
                onUpdated((Group) result);
            }

            public void onUpdated(Group updated) {
                view.showGroupDetails(updated);
                view.showWarning("Success", "Group updated successfully!");
            }
        };
    }
}
