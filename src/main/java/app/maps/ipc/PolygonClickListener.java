package app.maps.ipc;

import android.os.IInterface;

import binder.PolygonHandle;

/**
 * Listener interface for polygon clicks.
 */
public interface PolygonClickListener extends IInterface {
  /** Called when a polygon is clicked. */
  void onPolygonClick(PolygonHandle handle);
}
