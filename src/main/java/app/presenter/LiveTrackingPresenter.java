/*
 * Polls a device's last position and draws it on the map through BaseMapPresenter. startTracking
 * subscribes to a request that is resubscribed a fixed interval after each completion and after a
 * separate timer on errors. Each result goes to trackingObserver, which may first replay an
 * earlier point carried in the position's attributes, and drawPosition then feeds updateLocation
 * and the view. loadLatestPosition is a one-off fetch for display only. setView must run before
 * any request, since it also supplies the activity context the base class draws with.
 */
package app.presenter;

import com.google.android.gms.maps.model.MarkerOptions;
import com.soltaro.android.gpstracker.BaseTrackerActivity;
import com.soltaro.android.gpstracker.mvp.model.AppConstants;
import com.soltaro.android.gpstracker.mvp.model.Device;
import com.soltaro.android.gpstracker.mvp.model.Position;
import com.soltaro.android.gpstracker.mvp.model.User;

import mvp.view.PositionView;

import app.model.ApiErrorCallback;
import app.model.PositionCallback;

import app.request.SinceRequests;

import java.util.concurrent.TimeUnit;

import retrofit2.HttpException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import com.soltaro.android.gpstracker.utils.VehicleIconResolver;
import com.soltaro.android.gpstracker.utils.MarkerOptionsFactory;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class LiveTrackingPresenter extends BaseMapPresenter {
  private final SinceRequests repository;
  private PositionView view;
  private User user;
  private Device device;
  private boolean showIdle;
  private final Position positionHolder = new Position();

  /**
   * Last drawn position; its speed helps choose the next icon.
   */
  private Position previousPosition = null;
  private Disposable subscription;
  public boolean followEnabled = false;
  /**
   * True until the first position that carries old values has been replayed, and never set back,
   * so the replay happens once per presenter.
   */
  private boolean pendingRestore = true;

  public LiveTrackingPresenter(SinceRequests requests) {
    repository = requests;
  }

  /**
   * shoModal chooses the error path: an info dialog, or showPosition(null) for the view to handle.
   */
  private ApiErrorCallback<Position> latestPositionObserver(boolean shoModal) {
    return new ApiErrorCallback<Position>(view) {
      @Override
      public void onError(Throwable e) {
        view.hideLoading();
        if (shoModal)
          view.showInfo("Error", "Either Device doesn't send any location or any other error occurred");
        else view.showPosition(null);
      }

      @Override
      public void handleResult(Position result) {
        handleLatestPosition(result);
      }

      public void handleLatestPosition(Position response) {
        // After a result, later requests are no longer first fetches; restartTracking sets the
        // flag again.
        repository.setFirstFetch(false);
        view.showPosition(response);
      }
    };
  }

  private PositionCallback trackingObserver() {
    return new PositionCallback(view, positionHolder) {
      @Override
      public void handlePosition(Position model) {
        repository.setFirstFetch(false);

        // When the first result carries old values, a clone holding the old course, point and
        // speed is drawn before the current one, so the marker appears at the earlier point and
        // animates to the new one. If cloning fails, only the current position is drawn.
        if (pendingRestore && model.attributesContainskey("oldLat")) {
          try {
            Position oldPosition = (Position) model.clone();
            oldPosition.setCourse(model.getDouble("oldCourse"));
            oldPosition.setLatitude(model.getDouble("oldLat"));
            oldPosition.setLongitude(model.getDouble("oldLng"));
            oldPosition.setSpeed(model.getDouble("oldSpeed"));
            drawPosition(oldPosition);
            drawPosition(model);
          } catch (CloneNotSupportedException e) {
            drawPosition(model);
          }
          pendingRestore = false;
        } else {
          drawPosition(model);
        }
      }
    };
  }

  /**
   * Each completion is re-emitted after the fetch interval, and that emission resubscribes the
   * request; with an interval of 10, the next poll starts 10 seconds after the last one completes.
   */
  private static ObservableSource applyFetchInterval(Observable sync) {
    return sync.delay(AppConstants.getFetchLatestPositionInterval(), TimeUnit.SECONDS);
  }

  private ObservableSource handleFetchError(Throwable throwable) {
    // A 401 with a view attached sends the user to login; any other error, or a 401 with no view,
    // waits the error interval and then retries.
    if (throwable instanceof HttpException && ((HttpException) throwable).code() == 401) {
      if (view != null) {
        view.showLogin();
        return null;
      }
    }
    return Observable.timer(AppConstants.getFetchLatestPositionIntervalDuringError(), TimeUnit.SECONDS);
  }

  private ObservableSource retryOnError(Observable sync) {
    return sync.flatMap(throwable -> handleFetchError((Throwable) throwable));
  }

  private void drawPosition(Position current) {
    // Nothing is drawn unless showIdle is set.
    if (showIdle) {
      Double previousSpeed = null;
      if (current.attributesContainskey("oldSpeed")) {
        previousSpeed = current.getDouble("oldSpeed");
      }
      // The old speed attribute is used only while no position has been drawn yet; after that the
      // previous position's speed wins.
      if (previousPosition != null) previousSpeed = previousPosition.getSpeed();
      String devType = VehicleIconResolver.getVehicleIconKey(user, current, previousSpeed, device, true, false);
      MarkerOptions options = MarkerOptionsFactory.createMarkerOptions(getContext(), devType, current);
      mapHelper.drawRoute = true;

      // A null destination makes updateLocation use the position's own coordinates.
      updateLocation(
          user,
          devType,
          options,
          current,
          null,
          AppConstants.getDefaultMovingMapMarkerAnimationTime(),
          true);
      view.showPositionFor("Idle Time", current, false);
      // Stored after drawing, so the next call reads this position's speed.
      previousPosition = current;
    }
  }

  public void loadLatestPosition(Device device, boolean modal) {
    repository.setDeviceId(device.getId());
    view.showLoading();
    subscription =
        (Disposable)
            repository
                .getDeviceLastPosition()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribeWith(latestPositionObserver(modal));
  }

  public void startTracking() {
    view.showLoading();
    // repeatWhen reacts to completion and retryWhen to errors; disposing this one subscription
    // stops both loops.
    subscription =
        (Disposable)
            repository
                .getDeviceLastPosition()
                .observeOn(AndroidSchedulers.mainThread())
                .repeatWhen(completed -> applyFetchInterval((Observable) completed))
                .retryWhen(errors -> retryOnError((Observable) errors))
                .subscribeOn(Schedulers.io())
                .subscribeWith(trackingObserver());
  }

  public void stopTracking() {
    if (subscription != null && !subscription.isDisposed()) {
      subscription.dispose();
    }
  }

  public void setDevice(Device device) {
    this.device = device;
  }

  public void restartTracking(long deviceId) {
    // The device id and first-fetch flag are set before the restart so the new loop's first
    // request uses them; stopping first keeps only one loop running.
    repository.setDeviceId(deviceId);
    repository.setFirstFetch(true);
    stopTracking();
    startTracking();
  }

  public void setFollowEnabled(boolean flag) {
    // zoomOnMove makes placeInitialMarker offset the camera target.
    mapHelper.zoomOnMove = flag;
    followEnabled = flag;
  }

  public void setShowIdle(boolean showIdle) {
    this.showIdle = showIdle;
  }

  public void setUser(User user) {
    this.user = user;
  }

  public void setView(PositionView view) {
    this.view = view;
    // The view must be a BaseTrackerActivity, or this cast throws ClassCastException.
    setContext((BaseTrackerActivity) view);
  }
}
