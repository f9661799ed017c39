/*
 * Loads calendars for a selected user into a TripView, in append mode through loadMore or replace
 * mode through refresh. The mode flag is set before each request and read when the list arrives:
 * loadMore results go to showRoutes and refresh results to showTrips. selectUser resets first,
 * clearing the user id and all flag on the shared request object. It then marks the all flag for
 * recomputation on the next loadMore.
 */
package app.presenter;

import app.model.ApiErrorCallback;
import app.request.DeviceSearchRequests;
import io.reactivex.schedulers.Schedulers;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.utils.UserPermissions;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import mvp.view.TripView;
import io.reactivex.Observable;

import java.util.List;

/** A presenter used to load a list for a user. */
public class UserListPresenter {

  //region Fields
  private DeviceSearchRequests repository;
  private Disposable subscription;
  private TripView view;
  private User user;
  private boolean needsRefresh;
  /**
   * appendMode is read when a response arrives, so a refresh started before a loadMore result
   * returns changes the view method that result is sent to.
   */
  private boolean appendMode = false;
  //endregion

  //region Constructors
  public UserListPresenter(DeviceSearchRequests repository) {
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
        if (appendMode) {
          view.showRoutes(model);
        } else {
          view.showTrips(model);
        }
      }
    };
  }

  public void setView(TripView view) {
    this.view = view;
  }

  public void loadMore() {
    appendMode = true;
    if (user != null) {
      if (needsRefresh) {
        // needsRefresh stays true only for a privileged user; the all flag is set once
        // otherwise.
        boolean shared = UserPermissions.isPrivileged(user);
        needsRefresh = shared;
        repository.setAll(shared);
      }
      repository.setUserId(user.getId());
    }

    view.showLoading();
    Observable call = repository.getCalendars();
    subscription = (Disposable) call.subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread()).subscribeWith(createObserver());
  }

  /**
   * refresh reads the user's id directly, so a user must be selected first. It leaves the all flag
   * as the last loadMore or reset set it.
   */
  public void refresh() {
    appendMode = false;

    repository.setUserId(user.getId());

    view.showLoading();
    Observable call = repository.getCalendars();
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
    needsRefresh = false;
    appendMode = false;
    user = null;

    repository.setUserId(0);
    // needsRefresh is false here, so the all flag is cleared along with the id.
    repository.setAll(needsRefresh);
  }

  public void selectUser(User item) {
    reset();
    user = item;
    needsRefresh = true;
  }
}
