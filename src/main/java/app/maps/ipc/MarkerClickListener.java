package app.maps.ipc;

import android.os.IInterface;

import binder.MarkerHandle;

/**
 * Return value tells the caller whether the click was consumed.
 */
public interface MarkerClickListener extends IInterface {
  /** Called when a marker is clicked. */
  boolean onMarkerClick(MarkerHandle handle);
}
