// Stand-in for a play-services-maps internal interface (com.google.android.gms.maps.internal), which the copied proxies implement.
package app.maps.ipc;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Lifecycle and map access of a map view (IMapViewDelegate).
 */
public interface MapViewDelegate extends IInterface {
  /**
   * Unlike the fragment delegate, there is no onCreateView or onDestroyView; the view comes from
   * getView.
   */
  void onCreate(Bundle savedInstanceState) throws RemoteException;

  void onStart() throws RemoteException;

  void onResume() throws RemoteException;

  void onPause() throws RemoteException;

  void onStop() throws RemoteException;

  void onDestroy() throws RemoteException;

  void onLowMemory() throws RemoteException;

  void onSaveInstanceState(Bundle outState) throws RemoteException;

  void getMapAsync(MapReadyCallback callback) throws RemoteException;

  /**
   * Wrapped in IObjectWrapper because a View cannot cross a binder.
   */
  IObjectWrapper getView() throws RemoteException;
}
