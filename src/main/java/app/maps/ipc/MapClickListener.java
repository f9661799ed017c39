package app.maps.ipc;

import android.os.IInterface;

import com.google.android.gms.maps.model.LatLng;

/**
 * Listener interface for map clicks carrying the clicked coordinate.
 */
public interface MapClickListener extends IInterface {
  /** Called when the map is clicked at a given geographic coordinate. */
  void onMapClick(LatLng point);
}
