/*
 * Loads a list for whichever one of a user, device or group is selected, and routes the result to
 * a different HistoryView method for each. Every selection method calls reset first, so only one
 * selection is active at a time. reset clears local state and zeroes the ids and flags on the
 * shared request object. load pushes the selected id, the all flag and the refresh flag into that
 * object before fetching saved commands. selectDevice instead fetches sent commands at once.
 * Results reach the main thread through an ApiErrorCallback bound to the current view.
 */
package app.presenter;

import app.model.ApiErrorCallback;
import app.request.DeviceReportRequests;
import io.reactivex.schedulers.Schedulers;
import com.soltaro.android.gpstracker.mvp.model.Device;
import com.soltaro.android.gpstracker.mvp.model.Group;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.utils.UserPermissions;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import mvp.view.HistoryView;
import io.reactivex.Observable;

import java.util.List;

/** A presenter used to load a list for a user, device or group. */
public class DeviceGroupListPresenter {

  //region Fields
  private DeviceReportRequests repository;
  private Disposable subscription;
  private HistoryView view;
  private User user;
  private Device device;
  private Group group;
  private boolean includeHistory;
  private boolean needsRefresh;
  /**
   * reset clears allMode, so setAllMode and setIncludeHistory must follow any select or setDevice
   * call to take effect.
   */
  private boolean allMode = false;
  private boolean dirty;
  //endregion

  //region Constructors
  public DeviceGroupListPresenter(DeviceReportRequests repository) {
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
        // The order of checks sets the priority: allMode first, then user, group and device. If
        // none of these is set, the list never reaches the view.
        if (allMode) {
          view.showHistoryItems(model);
        } else if (user != null) {
          view.showEvents(model);
        } else if (group != null) {
          view.showHistoryAlerts(model);
        } else if (device != null) {
          view.showPlaybackList(model);
        }
      }
    };
  }

  public void setView(HistoryView view) {
    this.view = view;
  }

  public void load() {
    if (user != null) {
      if (needsRefresh) {
        // needsRefresh is kept only for a privileged user, so the all flag is recomputed once for
        // others.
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

    // Sent every load so the refresh flag always matches setIncludeHistory.
    repository.setRefresh(includeHistory);

    view.showLoading();
    Observable call = repository.getSavedCommands();
    subscription = (Disposable) call.subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread()).subscribeWith(createObserver());
  }

  /**
   * Unlike setDevice, this starts a request at once. Because reset zeroes the other ids, only the
   * device id is set on the request object.
   */
  public void selectDevice(Device item) {
    reset();
    device = item;
    repository.setDeviceId(device.getId());

    view.showLoading();
    Observable call = repository.getSentCommands();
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
    includeHistory = false;
    needsRefresh = false;
    allMode = false;
    dirty = false;

    // Clearing the request object stops ids from an earlier selection from being sent by the next
    // load. 0 is passed as the empty id.
    repository.setAll(false);
    repository.setRefresh(includeHistory);
    repository.setDeviceId(0);
    repository.setGroupId(0);
    repository.setUserId(0);
  }

  /**
   * Only stores the device; its id reaches the request object on the next load.
   */
  public void setDevice(Device item) {
    reset();
    device = item;
  }

  public void setAllMode(boolean allMode) {
    this.allMode = allMode;
  }

  public void selectUser(User item) {
    reset();
    user = item;
    // Setting needsRefresh makes the next load compute the all flag from the user's privileges.
    needsRefresh = true;
  }

  public void selectGroup(Group item) {
    reset();
    group = item;
  }

  public void setIncludeHistory(boolean includeHistory) {
    this.includeHistory = includeHistory;
  }
}
