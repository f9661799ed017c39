package app.maps.ipc;

import android.os.IInterface;

import binder.MarkerHandle;
import wrapper.WrappedObject;

/**
 * Adapter asked for custom info window views, one call per marker shown.
 */
public interface InfoWindowAdapter extends IInterface {

  /** Returns the info window of a marker. */
  WrappedObject getInfoWindow(MarkerHandle handle);

  /** Returns the info window contents of a marker. */
  WrappedObject getInfoContents(MarkerHandle handle);
}
