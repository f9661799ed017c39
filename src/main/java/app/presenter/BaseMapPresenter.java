/*
 * Keeps one vehicle marker on a Google Map in step with incoming positions. updateLocation places
 * the marker and moves the camera for the first position, then hands each later position to
 * moveMarker, which zooms, rotates and animates the marker through the shared MarkerMoveAnimator.
 * Every shown point is appended to the path list, and a second marker is dropped at the first
 * point once the vehicle leaves it. resetMap and clear undo this state so the next position is
 * placed afresh. path stays null until clearPath runs, so clear or resetMap, along with setMap and
 * setContext, must come before the first position.
 */
package app.presenter;

import android.graphics.drawable.Drawable;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.soltaro.android.gpstracker.BaseTrackerActivity;
import com.soltaro.android.gpstracker.mvp.model.AppConstants;
import com.soltaro.android.gpstracker.mvp.model.Position;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.utils.IconUtils;
import com.soltaro.android.gpstracker.utils.MarkerMoveAnimator;
import com.soltaro.android.gpstracker.utils.VehicleIconResolver;
import com.soltaro.android.gpstracker.MapCameraHelper;

import in.co.trackline.trackline.gpstracker.R;

import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;

public abstract class BaseMapPresenter {
  /**
   * First point placed after a reset; the direction marker is later put here.
   */
  private LatLng origin = null;
  private LatLng currentPoint = null;
  private Marker marker = null;
  private Marker directionMarker = null;
  /**
   * Every point handed to updateLocation, in arrival order; created or emptied by clearPath.
   */
  private List<? super LatLng> path = null;
  private int zoomLevel = 15;
  boolean initialized = false;
  /**
   * -1 means no stored zoom, so placeInitialMarker falls back to the user's zoom.
   */
  private int savedZoom = -1;
  private GoogleMap map;
  public MarkerMoveAnimator mapHelper = new MarkerMoveAnimator();
  private BaseTrackerActivity context;

  private void addPathPoint(LatLng sv) {
    path.add((LatLng) sv);
  }

  private synchronized void moveMarker(String devType, LatLng destination, long delay) {
    // Short step delays while the camera follows switch once to the rapid-speed zoom; the
    // zoomLevel check stops the camera from re-animating on every step.
    if (delay < AppConstants.getChangeZoomThresholdDelayTimeDuringPlayback()
        && mapHelper.followCamera
        && zoomLevel != AppConstants.getRapidSpeedDefaultZoom()) {
      zoomLevel = AppConstants.getRapidSpeedDefaultZoom();
      map.animateCamera(CameraUpdateFactory.zoomTo(zoomLevel));
    }

    currentPoint = destination;
    addPathPoint(destination);

    // Created only once, the first time a new point differs from the marker's position, and placed
    // at origin rather than destination so it marks where the vehicle started.
    if (null == directionMarker) {
      if (marker.getPosition().latitude != destination.latitude || marker.getPosition().longitude != destination.longitude) {
        Drawable d = context.getResources().getDrawable(R.drawable.small_circle_with_red);
        MarkerOptions options = new MarkerOptions()
            .position(origin)
            .anchor(0.5f, 0.5f)
            .flat(true)
            .icon(BitmapDescriptorFactory.fromBitmap(IconUtils.drawableToBitmap(d)));
        directionMarker = map.addMarker(options);
      }
    }

    // The icon is set on every step because devType can change between positions.
    marker.setIcon(IconUtils.getVehicleIcon(context, devType, 24, 42));

    // Rotation is only recomputed when the point really changes, since two equal points give no
    // bearing; a repeated point keeps the last heading.
    if (marker.getPosition().latitude != destination.latitude || marker.getPosition().longitude != destination.longitude) {
      double angle = MarkerMoveAnimator.bearingBetween(new LatLng(marker.getPosition().latitude, marker.getPosition().longitude), destination);
      float bearing = VehicleIconResolver.getPersonSafeValue(devType, (float) angle);
      marker.setRotation(bearing);
    }

    try {
      // Animates from the marker's current position to currentPoint over delay milliseconds.
      mapHelper.animateMarker(context, map, marker, currentPoint, delay, devType);
    } catch (OutOfMemoryError e) {
    }
  }

  private synchronized void cancelAnimation() {
    if (mapHelper.animator != null) {
      mapHelper.animator.cancel();
      // Nulling the field lets updateLocation tell that no animation is running.
      mapHelper.animator = null;
    }
  }

  private void storeZoomLevel() {
    savedZoom = (int) map.getCameraPosition().zoom;
  }

  /**
   * With both fields null, the next updateLocation takes the placeInitialMarker branch.
   */
  private synchronized void removeMarkers() {
    removeMarker(marker);
    marker = null;
    removeMarker(directionMarker);
    directionMarker = null;
  }

  private synchronized void removeMarker(Marker marker) {
    if (marker != null) {
      marker.remove();
    }
  }

  private void clearPath() {
    if (path == null) {
      path = new ArrayList<LatLng>();
    } else {
      path.clear();
    }
    // Dropping the helper's polyline makes the next route start a new line.
    mapHelper.polyline = null;
  }

  private synchronized void placeInitialMarker(
      User usr, MarkerOptions options, boolean animate, LatLng destination) {
    // The first placement after a reset discards any stored zoom, so the user's zoom applies.
    if (!initialized) {
      initialized = true;
      savedZoom = -1;
    }
    origin = destination;
    currentPoint = destination;
    addPathPoint(destination);
    marker = map.addMarker(options);
    // For example, savedZoom -1 gives usr.getZoom(default); after the camera goes idle at 16.4,
    // savedZoom becomes 16 and is reused here.
    zoomLevel = savedZoom == -1 ? usr.getZoom(AppConstants.getDefaultMapZoom()) : savedZoom;

    // The camera aims at the options' position, shifted by MapCameraHelper when zoomOnMove is set.
    LatLng target = new LatLng(options.getPosition().latitude, options.getPosition().longitude);
    if (mapHelper.zoomOnMove) {
      target = MapCameraHelper.offsetLatLng(map, target);
    }

    if (animate) {
      map.animateCamera(
          CameraUpdateFactory.newLatLngZoom(target, zoomLevel),
          1000,
          null);
    } else {
      map.moveCamera(CameraUpdateFactory.newLatLngZoom(target, zoomLevel));
    }
  }

  /**
   * Unlike clear, this also wipes every shape from the map and forgets the stored zoom.
   */
  public synchronized void resetMap() {
    try {
      cancelAnimation();
      removeMarkers();
      clearPath();
      map.clear();
      // Besides clearing the zoom, this re-registers the idle listener.
      setSavedZoom(-1);
      initialized = false;
    } catch (NullPointerException e) {
    }
  }

  public synchronized void clear() {
    cancelAnimation();
    removeMarkers();
    clearPath();
  }

  public BaseTrackerActivity getContext() {
    return context;
  }

  public void setSavedZoom(int savedZoom) {
    this.savedZoom = savedZoom;
    // Before setMap has run, only the value is stored and no listener is registered.
    if (map != null) {
      // the stored zoom is taken again from the camera once the map calls back
      map.setOnCameraIdleListener(
          () -> {
            storeZoomLevel();
          });
    }
  }

  public void setContext(BaseTrackerActivity context) {
    this.context = context;
  }

  public void setMap(GoogleMap map) {
    this.map = map;
  }

  public void setHelperFlag(boolean flag) {
    mapHelper.followCamera = flag;
  }

  public synchronized void updateLocation(
      User user,
      String devType,
      MarkerOptions options,
      Position location,
      LatLng destination,
      long delay,
      boolean animate) {

    // A null destination falls back to the position's own coordinates.
    destination = destination != null ? destination : new LatLng(location.getLatitude(), location.getLongitude());

    if (marker == null) {
      // An animator left over from an earlier marker is cancelled so it cannot keep moving the
      // removed marker.
      if (mapHelper.animator != null) {
        mapHelper.animator.cancel();
      }
      placeInitialMarker(user, options, animate, destination);
    } else {
      moveMarker(devType, destination, delay);
    }
  }
}
