/*
 * Searches and loads device data for an AccountListView through two observers. One observer shows
 * account groups for position lookups. The other routes list results to one of five view methods,
 * chosen by the current flags and selection. selectUser and selectDevices call reset first, which
 * clears every selection and filter and resets the ids, group ids, device ids and active flag on
 * the shared request object. searchDevices and searchGroups return observables for the caller to
 * subscribe to and store no subscription.
 */
package app.presenter;

import app.model.ApiErrorCallback;
import app.request.DeviceSearchQueryRequests;
import io.reactivex.schedulers.Schedulers;
import com.soltaro.android.gpstracker.mvp.model.DeviceCumPositionRequest;
import com.soltaro.android.gpstracker.mvp.model.SearchQuery;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.utils.UserPermissions;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import mvp.view.AccountListView;
import io.reactivex.Observable;

import java.util.List;

/** A presenter used to search and load device lists. */
public class DeviceSearchPresenter {

  //region Fields
  private final DeviceSearchQueryRequests repository;
  private Disposable subscription;
  private AccountListView view;
  private User user;
  private SearchQuery query;
  private List selectedDevices;
  private List selectedGroups;
  private boolean needsRefresh;
  /**
   * searching outranks every selection in the list observer, and reset clears it, so setSearching
   * must follow a select call.
   */
  private boolean searching = false;
  private String filterText;
  private String sortKey;
  //endregion

  //region Constructors
  public DeviceSearchPresenter(DeviceSearchQueryRequests repository) {
    this.repository = repository;
  }

  //endregion

  //region Setup methods

  private ApiErrorCallback createDeviceObserver() {
    return new ApiErrorCallback<List>(view) {
      @Override
      public void handleResult(List response) {
        handleList(response);
      }

      public void handleList(List model) {
        view.showAccountGroups(model);
      }
    };
  }

  private ApiErrorCallback createListObserver() {
    return new ApiErrorCallback<List>(view) {
      @Override
      public void handleResult(List response) {
        handleList(response);
      }

      public void handleList(List model) {
        // The checks run in priority order; with no flag or selection set, the result is dropped.
        if (searching) {
          view.showCompanies(model);
        } else if (selectedDevices != null) {
          view.showContacts(model);
        } else if (selectedGroups != null) {
          view.showVehicles(model);
        } else if (user != null) {
          view.showAccounts(model);
        } else if (query != null) {
          view.showSensors(model);
        }
      }
    };
  }

  public void setView(AccountListView view) {
    this.view = view;
  }

  public void loadUserData() {
    if (user != null) {
      // selectUser does not set needsRefresh; it must be turned on through setNeedsRefresh after
      // the select call. It stays true afterwards only for a privileged user, so such a user has
      // the active flag, filter text and sort key resent on every load.
      if (needsRefresh) {
        boolean active = UserPermissions.isPrivileged(user);
        needsRefresh = active;
        repository.setActive(active);
        repository.setName(filterText);
        repository.setImei(sortKey);
      }
      // The user id is sent on every load, even when the refresh block is skipped.
      repository.setId(user.getId());
    }

    view.showLoading();
    Observable call = repository.searchDevices();
    subscription = (Disposable) call.subscribeOn(Schedulers.io())
                       .observeOn(AndroidSchedulers.mainThread()).subscribeWith(createListObserver());
  }

  /**
   * The request argument is passed straight through; no stored selection is used.
   */
  public void loadDeviceCumPosition(DeviceCumPositionRequest request) {
    view.showLoading();
    Observable call =
      repository.fetchCumulativePositions(request);
    subscription = (Disposable) call.subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread()).subscribeWith(createDeviceObserver());
  }

  public void loadSelectedDevices() {
    // After reset, selectedDevices is null, and null is passed on as it stands.
    repository.setDeviceIds(selectedDevices);

    view.showLoading();
    Observable call = repository.getDeviceCumPositions();
    subscription = (Disposable) call.subscribeOn(Schedulers.io())
                       .observeOn(AndroidSchedulers.mainThread()).subscribeWith(createDeviceObserver());
  }

  public void dispose() {
    if (subscription != null && !subscription.isDisposed()) {
      subscription.dispose();
    }
  }
  //endregion

  public void reset() {
    needsRefresh = false;
    searching = false;
    user = null;
    selectedDevices = null;
    selectedGroups = null;
    query = null;
    filterText = null;
    sortKey = null;

    repository.setId(0);
    // The id lists are reset to null rather than to empty lists, and 0 serves as the empty id.
    repository.setGroupIds(null);
    repository.setActive(false);
    repository.setDeviceIds(null);
  }

  /**
   * The caller owns the subscription to the returned observable; dispose does not cancel it.
   */
  public Observable searchDevices(SearchQuery query) {
    return repository.searchPositions(query)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread());
  }

  public Observable searchGroups(SearchQuery query) {
    return repository.searchDeviceQuery(query)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread());
  }

  public void setNeedsRefresh(boolean needsRefresh) {
    this.needsRefresh = needsRefresh;
  }

  public void selectDevices(List devices) {
    reset();
    this.selectedDevices = devices;
  }

  public void setFilterText(String filterText) {
    this.filterText = filterText;
  }

  public void setSearching(boolean searching) {
    this.searching = searching;
  }

  public void setSortKey(String sortKey) {
    this.sortKey = sortKey;
  }

  public void selectUser(User user) {
    reset();
    this.user = user;
  }
}
