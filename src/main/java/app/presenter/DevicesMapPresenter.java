/*
 * Fetches device map state from a SyncRepository for an AllDevicesView, copying the stored user,
 * and for user devices the showDevices flag, into the repository right before each request.
 * loadAllDevices hands the combined state to showAllDevicesMap. loadUserDevices shows server
 * settings, then the device list unless showDevices is set, then the whole state. Only the latest
 * subscription is kept for cancel.
 */
package app.presenter;

import com.soltaro.android.gpstracker.mvp.model.AllDevicesMapState;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.mvp.model.UserDevicesState;

import app.model.ApiErrorCallback;

import mvp.view.AllDevicesView;

import app.request.SyncRepository;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class DevicesMapPresenter {
  private final SyncRepository repository;
  private AllDevicesView view;
  private Disposable subscription;
  private boolean showDevices;
  private User user;

  public DevicesMapPresenter(SyncRepository syncRepository) {
    repository = syncRepository;
  }

  private ApiErrorCallback<AllDevicesMapState> allDevicesObserver() {
    return new ApiErrorCallback<AllDevicesMapState>(view) {
      @Override
      public void handleResult(AllDevicesMapState result) {
        handleAllDevices(result);
      }

      public void handleAllDevices(AllDevicesMapState session) {
        view.showAllDevicesMap(session);
      }
    };
  }

  private ApiErrorCallback<UserDevicesState> userDevicesObserver() {
    return new ApiErrorCallback<UserDevicesState>(view) {
      @Override
      public void handleResult(UserDevicesState result) {
        handleUserDevices(result);
      }

      // Settings are shown first, then device positions only when showDevices is false, then the
      // full state.
      public void handleUserDevices(UserDevicesState session) {
        view.showServer(session.getSettings());
        if (!showDevices) view.showDevices(session.getDeviceCumPositionList());
        view.showUserDevices(session);
      }
    };
  }

  public void setView(AllDevicesView view) {
    this.view = view;
  }

  public void loadAllDevices() {
    // setUser only stores the user here; it reaches the repository at request time, so a change
    // applies to the next load.
    repository.setUser(user);
    view.showLoading();
    subscription =
        (Disposable)
            repository
                .getAllDevicesOnMap()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(allDevicesObserver());
  }

  public void loadUserDevices() {
    repository.setUser(user);
    // The same flag that stops the device list from being shown is also sent with the request.
    repository.setShowDevices(showDevices);
    view.showLoading();
    subscription =
        (Disposable)
            repository
                .getUserDevicesState()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(userDevicesObserver());
  }

  public void cancel() {
    if (subscription != null && !subscription.isDisposed()) {
      subscription.dispose();
    }
  }

  public void onResume() {}

  public void setShowDevices(boolean showDevices) {
    this.showDevices = showDevices;
  }

  public void setUser(User user) {
    this.user = user;
  }
}
