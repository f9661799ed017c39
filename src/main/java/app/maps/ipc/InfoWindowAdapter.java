package app.maps.ipc;

import android.os.IInterface;

import binder.MarkerHandle;
import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Adapter asked for custom info window views, one call per marker shown.
 */
public interface InfoWindowAdapter extends IInterface {

  /** Returns the info window of a marker. */
  IObjectWrapper getInfoWindow(MarkerHandle handle);

  /** Returns the info window contents of a marker. */
  IObjectWrapper getInfoContents(MarkerHandle handle);
}
