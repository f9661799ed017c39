package app.maps.ipc;

import android.os.IInterface;

import binder.GroundOverlayHandle;

/**
 * Listener interface for ground overlay clicks.
 */
public interface GroundOverlayClickListener extends IInterface {
  /** Called when a ground overlay is clicked. */
  void onGroundOverlayClick(GroundOverlayHandle handle);
}
