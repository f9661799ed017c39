/*
 * Loads notifications for a selected user, device or group and shows them through one of four
 * BillingListView methods. selectUser, selectDevice and selectGroup each reset first, clearing
 * local state and zeroing the ids and flags on the shared request object, then store their item.
 * selectUser also marks the all flag for recomputation. load sends the selected id, the all flag
 * when it is pending, and the shared flag before the call.
 */
package app.presenter;

import app.model.ApiErrorCallback;
import app.request.ReportWindowRequests;
import io.reactivex.schedulers.Schedulers;
import com.soltaro.android.gpstracker.mvp.model.Device;
import com.soltaro.android.gpstracker.mvp.model.Group;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.utils.UserPermissions;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import mvp.view.BillingListView;
import io.reactivex.Observable;

import java.util.List;

/** A presenter used to load a list for a user, device or group. */
public class TrackListPresenter {

  //region Fields
  private ReportWindowRequests repository;
  private Disposable subscription;
  private BillingListView view;
  private User user;
  private Device device;
  private Group group;
  private boolean sharedFlag;
  private boolean needsRefresh;
  /**
   * reset clears allMode and sharedFlag, so setAllMode and setSharedFlag must follow a select call
   * to take effect.
   */
  private boolean allMode = false;
  //endregion

  //region Constructors
  public TrackListPresenter(ReportWindowRequests repository) {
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
        // allMode outranks any selection, then user, group and device in that order; with nothing
        // set, the list is not shown.
        if (allMode) {
          view.showPlans(model);
        } else if (user != null) {
          view.showInvoices(model);
        } else if (group != null) {
          view.showBookings(model);
        } else if (device != null) {
          view.showPayments(model);
        }
      }
    };
  }

  public void setView(BillingListView view) {
    this.view = view;
  }

  public void load() {
    if (user != null) {
      // needsRefresh stays true only for a privileged user, so that user has the all flag
      // recomputed on every load, while other users get it once.
      if (needsRefresh) {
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

    // sharedFlag is sent on every load, so the refresh value always matches the last setSharedFlag
    // call.
    repository.setRefresh(sharedFlag);

    view.showLoading();
    Observable call = repository.getNotifications();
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

    repository.setAll(false);
    repository.setRefresh(sharedFlag);
    repository.setDeviceId(0);
    repository.setGroupId(0);
    repository.setUserId(0);
  }

  public void selectDevice(Device item) {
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
