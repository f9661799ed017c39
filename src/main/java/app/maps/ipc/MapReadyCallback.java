package app.maps.ipc;

import android.os.IInterface;

/**
 * Callback interface receiving the map delegate, which may be null.
 */
public interface MapReadyCallback extends IInterface {
  /** Called when the map is ready for use. */
  void onMapReady(GoogleMapDelegate map);
}
