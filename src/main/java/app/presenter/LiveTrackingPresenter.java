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

import sb.i_2;
import sb.j_2;

import com.soltaro.android.gpstracker.utils.VehicleIconResolver;
import com.soltaro.android.gpstracker.utils.MarkerOptionsFactory;

/**
 * Live tracking of one device, polling positions and drawing them through the base map presenter.
 */
public class LiveTrackingPresenter extends BaseMapPresenter {
  private final SinceRequests repository;
  private PositionView view;
  private User user;
  private Device device;
  private boolean showIdle;
  private final Position positionHolder = new Position();

  private Position previousPosition = null;
  private vb.b_2 subscription;
  public boolean followEnabled = false;
  private boolean pendingRestore = true;

  public LiveTrackingPresenter(SinceRequests requests) {
    repository = requests;
  }

  /**
   * On error the view gets a retry option plus either a dialog or a null position, depending on
   * the modal flag.
   */
  private ApiErrorCallback<Position> latestPositionObserver(boolean shoModal) {
    return new ApiErrorCallback<Position>(view) {
      @Override
      public void onError(Throwable e) {
        view.showRetry();
        if (shoModal)
          view.showInfo("Error", "Either Device doesn't send any location or any other error occurred");
        else view.showPosition(null);
      }

      @Override
      public void handleResult(Position result) {
        handleLatestPosition(result);
      }

      public void handleLatestPosition(Position response) {
        repository.setActive(false);
        view.showPosition(response);
      }
    };
  }

  private PositionCallback trackingObserver() {
    return new PositionCallback(view, positionHolder) {
      @Override
      public void handlePosition(Position model) {
        repository.setActive(false);

        // On the first tracked position carrying earlier values, the earlier point is drawn first
        // so the marker moves from there to the current one.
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
   * Each completed fetch is repeated after the configured number of seconds.
   */
  private static j_2 applyFetchInterval(i_2 sync) {
    return sync.q(AppConstants.getFetchLatestPositionInterval(), TimeUnit.SECONDS);
  }

  private j_2 handleFetchError(Throwable throwable) {
    // A 401 with a view attached shows loading and returns null instead of scheduling a retry.
    if (throwable instanceof HttpException && ((HttpException) throwable).b().b() == 401) {
      if (view != null) {
        view.showLoading();
        return null;
      }
    }
    // Any other error retries after the error interval in seconds.
    return i_2.Y(AppConstants.getFetchLatestPositionIntervalDuringError(), TimeUnit.SECONDS);
  }

  private j_2 retryOnError(i_2 sync) {
    return sync.w(throwable -> handleFetchError((Throwable) throwable));
  }

  private void drawPosition(Position current) {
    // Nothing is drawn or remembered unless showIdle is set.
    if (showIdle) {
      Double previousSpeed = null;
      if (current.attributesContainskey("oldSpeed")) {
        previousSpeed = current.getDouble("oldSpeed");
      }
      // The previous drawn position's speed overrides the one found in the attributes.
      if (previousPosition != null) previousSpeed = previousPosition.getSpeed();
      String devType = VehicleIconResolver.getVehicleIconKey(user, current, previousSpeed, device, true, false);
      MarkerOptions options = MarkerOptionsFactory.createMarkerOptions(getContext(), devType, current);
      mapHelper.drawRoute = true;

      updateLocation(
          user,
          devType,
          options,
          current,
          null,
          AppConstants.getDefaultMovingMapMarkerAnimationTime(),
          true);
      view.showPositionFor("Idle Time", current, false);
      previousPosition = current;
    }
  }

  public void loadLatestPosition(Device device, boolean modal) {
    repository.setSince(device.getId());
    view.hideLoading();
    subscription =
        (vb.b_2)
            repository
                .fetchSince()
                .H(ub.a_2.a())
                .V(pc.a_2.b())
                .W(latestPositionObserver(modal));
  }

  public void startTracking() {
    view.hideLoading();
    subscription =
        (vb.b_2)
            repository
                .fetchSince()
                .H(ub.a_2.a())
                .J(LiveTrackingPresenter::applyFetchInterval)
                .K(this::retryOnError)
                .V(pc.a_2.b())
                .W(trackingObserver());
  }

  public void stopTracking() {
    if (subscription != null && !subscription.g()) {
      subscription.e();
    }
  }

  public void setDevice(Device device) {
    this.device = device;
  }

  /**
   * The repository is updated before the old stream stops, so the new stream polls the new device.
   */
  public void restartTracking(long deviceId) {
    repository.setSince(deviceId);
    repository.setActive(true);
    stopTracking();
    startTracking();
  }

  public void setFollowEnabled(boolean flag) {
    mapHelper.zoomOnMove = flag;
    followEnabled = flag;
  }

  public void setShowIdle(boolean showIdle) {
    this.showIdle = showIdle;
  }

  public void setUser(User user) {
    this.user = user;
  }

  /**
   * The view must be a BaseTrackerActivity, or the cast throws.
   */
  public void setView(PositionView view) {
    this.view = view;
    setContext((BaseTrackerActivity) view);
  }
}
