// Stand-in for a play-services-maps internal interface (com.google.android.gms.maps.internal), which the copied proxies implement.
package app.maps.ipc;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Builds camera updates (ICameraUpdateFactoryDelegate); each result is an opaque wrapped update.
 */
public interface CameraUpdateFactoryDelegate extends IInterface {
  /**
   * Every call can throw the checked RemoteException when the remote side fails, so each caller
   * must catch it.
   */
  IObjectWrapper newLatLng(LatLng latLng) throws RemoteException;

  IObjectWrapper newLatLngBounds(LatLngBounds bounds, int padding) throws RemoteException;

  /**
   * zoomTo changes only the zoom; newLatLngZoom also moves the center.
   */
  IObjectWrapper zoomTo(float zoom) throws RemoteException;

  IObjectWrapper newLatLngZoom(LatLng latLng, float zoom) throws RemoteException;

  IObjectWrapper scrollBy(float dx, float dy) throws RemoteException;
}
