// Stand-in for a play-services-maps internal interface (com.google.android.gms.maps.internal), which the copied proxies implement.
package app.maps.ipc;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.GoogleMapOptions;

/**
 * Lifecycle and map access of a map fragment (IMapFragmentDelegate).
 */
public interface MapFragmentDelegate extends IInterface {
  /**
   * The host fragment, and the inflater and container below, cross the binder as IObjectWrapper,
   * because views and fragments cannot be parcelled.
   */
  void initialize(IObjectWrapper host, GoogleMapOptions options, Bundle savedInstanceState)
      throws RemoteException;

  void onCreate(Bundle savedInstanceState) throws RemoteException;

  /**
   * The created view comes back wrapped, and the caller must unwrap it before attaching it.
   */
  IObjectWrapper onCreateView(
      IObjectWrapper inflater, IObjectWrapper container, Bundle savedInstanceState)
      throws RemoteException;

  void onStart() throws RemoteException;

  void onResume() throws RemoteException;

  void onPause() throws RemoteException;

  void onStop() throws RemoteException;

  void onDestroyView() throws RemoteException;

  void onDestroy() throws RemoteException;

  void onLowMemory() throws RemoteException;

  /**
   * Writes the map's state into outState, so a later onCreate or initialize can receive it back as
   * savedInstanceState.
   */
  void onSaveInstanceState(Bundle outState) throws RemoteException;

  /**
   * The map is not returned; it arrives later through the callback.
   */
  void getMapAsync(MapReadyCallback callback) throws RemoteException;
}
