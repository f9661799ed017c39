/*
 * Loads lists of SearchQuery items from a ReportRepository on an IO thread and delivers them on
 * the main thread to a ContactListView. The view method that receives a result depends on which
 * filter field is set when the result arrives. setUserFilter and setDeviceFilter clear all filters
 * first, so at most one is set. Each load replaces the stored subscription that cancel disposes.
 */
package app.presenter;

import com.soltaro.android.gpstracker.mvp.model.Device;
import com.soltaro.android.gpstracker.mvp.model.SearchQuery;
import com.soltaro.android.gpstracker.mvp.model.USER_TYPE;
import com.soltaro.android.gpstracker.mvp.model.User;

import java.util.List;

import app.model.ApiErrorCallback;

import mvp.view.ContactListView;

import io.reactivex.Observable;

import app.request.ReportRepository;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class DeviceListPresenter {
  private User user;
  private Device device;
  private SearchQuery query;
  private ReportRepository repository;
  private ContactListView view;
  private Disposable subscription;

  public DeviceListPresenter(ReportRepository repository) {
    this.repository = repository;
  }

  private ApiErrorCallback<List<SearchQuery>> searchObserver() {
    return new ApiErrorCallback<List<SearchQuery>>(view) {
      @Override
      public void handleResult(List<SearchQuery> result) {
        handleList(result);
      }

      // Filters are checked in the order user, device, query, with showCustomers when none is set;
      // for example, after loadDeviceUsers the device is set, so the items go to showAlarms.
      public void handleList(List<SearchQuery> items) {
        if (user != null) {
          view.showTemplates(items);
        } else if (device != null) {
          view.showAlarms(items);
        } else if (query != null) {
          view.showSites(items);
        } else {
          view.showCustomers(items);
        }
      }
    };
  }

  public void setView(ContactListView view) {
    this.view = view;
  }

  /**
   * Leaves the filters untouched, so the result is routed by whatever filter an earlier call set.
   */
  public void loadUsersByType(USER_TYPE type) {
    view.showLoading();
    subscription =
        (Disposable)
            repository
                .fetchUsersByType(type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(searchObserver());
  }

  public void loadDeviceUsers(Device device) {
    // The device filter is set before the request so its result is routed to showAlarms.
    setDeviceFilter(device);
    view.showLoading();
    subscription =
        (Disposable)
            repository
                .fetchDeviceUsers(device.getId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(searchObserver());
  }

  public void loadUsers() {
    // setUserFilter must have run first, since the user's id is read here.
    repository.setUserId(user.getId());
    view.showLoading();
    subscription =
        (Disposable)
            repository
                .fetchUsers()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(searchObserver());
  }

  public void cancel() {
    if (subscription != null && !subscription.isDisposed()) {
      subscription.dispose();
    }
  }

  public void clearFilters() {
    user = null;
    device = null;
    query = null;
    // 0 is the repository user id used when no user filter is active.
    repository.setUserId(0L);
  }

  public Observable<List<SearchQuery>> search(SearchQuery searchQuery) {
    // Returned unsubscribed: the caller subscribes and disposes it, and cancel does not track it.
    return repository.search(searchQuery).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
  }

  public void setDeviceFilter(Device device) {
    clearFilters();
    this.device = device;
  }

  public void setUserFilter(User user) {
    clearFilters();
    this.user = user;
  }
}
