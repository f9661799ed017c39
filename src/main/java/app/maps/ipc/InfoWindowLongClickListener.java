package app.maps.ipc;

import android.os.IInterface;

import binder.MarkerHandle;

/**
 * Listener interface for long-presses on a marker's info window.
 */
public interface InfoWindowLongClickListener extends IInterface {
  /** Called when a marker info window is long-pressed. */
  void onInfoWindowLongClick(MarkerHandle handle);
}
