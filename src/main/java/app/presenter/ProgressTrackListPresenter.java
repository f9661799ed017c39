package app.presenter;

import app.model.ApiErrorCallback;
import app.request.TimeRangeRequests;
import io.reactivex.schedulers.Schedulers;
import com.soltaro.android.gpstracker.mvp.model.Device;
import com.soltaro.android.gpstracker.mvp.model.Group;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.utils.UserPermissions;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import mvp.view.ItemListView;
import io.reactivex.Observable;

import java.util.List;

/** A presenter used to load a list for a user, device or group. */
public class ProgressTrackListPresenter {

  //region Fields
  private TimeRangeRequests repository;
  /**
   * Holds only the latest request; an earlier one still running is no longer reachable from
   * dispose.
   */
  private Disposable subscription;
  private ItemListView view;
  private User user;
  private Device device;
  private Group group;
  private boolean sharedFlag;
  private boolean needsRefresh;
  private boolean allMode = false;
  //endregion

  //region Constructors
  public ProgressTrackListPresenter(TimeRangeRequests repository) {
    this.repository = repository;
  }

  //endregion

  //region Setup methods

  private ApiErrorCallback createObserver() {
    return new ApiErrorCallback<List>(view) {
      @Override
      public void handleResult(List response) {
        handleList(response);
      }

      public void handleList(List model) {
        // hideLoading runs before any list is shown, even when nothing is selected and no list
        // follows.
        view.hideLoading();
        // allMode takes priority, then user, group and device in that order; with none set only
        // hideLoading happens.
        if (allMode) {
          view.showDrivers(model);
        } else if (user != null) {
          view.showUsers(model);
        } else if (group != null) {
          view.showAlerts(model);
        } else if (device != null) {
          view.showGroups(model);
        }
      }
    };
  }

  public void setView(ItemListView view) {
    this.view = view;
  }

  public void load() {
    if (user != null) {
      if (needsRefresh) {
        // needsRefresh survives only for a privileged user, so the all flag is recomputed once
        // otherwise.
        boolean shared = UserPermissions.isPrivileged(user);
        needsRefresh = shared;
        repository.setAll(shared);
      }
      repository.setUserId(user.getId());
    }
    if (device != null) {
      repository.setDeviceId(device.getId());
    }

    if (group != null) {
      repository.setGroupId(group.getId());
    }

    // Always sent, so the shared flag never lags behind setSharedFlag.
    repository.setRefresh(sharedFlag);

    view.showLoading();
    Observable call = repository.getComputedAttributes();
    subscription = (Disposable) call.subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread()).subscribeWith(createObserver());
  }

  public void dispose() {
    if (subscription != null && !subscription.isDisposed()) {
      subscription.dispose();
    }
  }
  //endregion

  public void reset() {
    user = null;
    device = null;
    group = null;
    sharedFlag = false;
    needsRefresh = false;
    allMode = false;

    // Clears filters and ids from the previous selection; zero is what an unset id becomes here.
    repository.setAll(false);
    repository.setRefresh(sharedFlag);
    repository.setDeviceId(0);
    repository.setGroupId(0);
    repository.setUserId(0);
  }

  public void selectDevice(Device item) {
    // Selecting clears the other two selections, keeping at most one target set.
    reset();
    device = item;
  }

  public void setAllMode(boolean allMode) {
    this.allMode = allMode;
  }

  public void selectUser(User item) {
    reset();
    user = item;
    needsRefresh = true;
  }

  public void selectGroup(Group item) {
    reset();
    group = item;
  }

  public void setSharedFlag(boolean sharedFlag) {
    this.sharedFlag = sharedFlag;
  }
}
