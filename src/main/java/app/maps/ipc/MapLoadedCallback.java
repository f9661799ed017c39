package app.maps.ipc;

import android.os.IInterface;

/**
 * Callback interface fired when map loading completes.
 */
public interface MapLoadedCallback extends IInterface {
  /** Called when the map has finished loading. */
  void onMapLoaded();
}
