package app.maps.ipc;

import android.os.IInterface;

import binder.MarkerHandle;

/**
 * Listener interface for info window clicks; the handle identifies which marker's window was
 * clicked.
 */
public interface InfoWindowClickListener extends IInterface {
  /** Called when a marker info window is clicked. */
  void onInfoWindowClick(MarkerHandle handle);
}
