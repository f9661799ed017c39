package app.maps.ipc;

import android.os.IInterface;

/**
 * Listener interface fired once the camera stops moving.
 */
public interface CameraIdleListener extends IInterface {
  /** Called when the camera stops moving. */
  void onCameraIdle();
}
