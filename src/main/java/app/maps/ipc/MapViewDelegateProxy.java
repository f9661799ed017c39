/*
 * Client-side proxy that forwards a map view's lifecycle calls, map requests and view lookup to a
 * remote delegate. It follows the same pattern as the fragment proxy but with its own transaction
 * codes, for example 12 rather than 15 for onResume. It has no onCreateView, initialize or
 * onDestroyView; getView instead fetches the view as a wrapped binder.
 */
package app.maps.ipc;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binder.BinderProxy;
import binder.ParcelHelper;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class MapViewDelegateProxy extends BinderProxy implements MapViewDelegate {

  MapViewDelegateProxy(IBinder remote) {
    super(remote, "com.google.android.gms.maps.internal.IMapViewDelegate");
  }

  @Override
  public final void onResume() throws RemoteException {
    this.transact(12, obtainParcel());
  }

  @Override
  public final void onPause() throws RemoteException {
    this.transact(3, obtainParcel());
  }

  @Override
  public final void onDestroy() throws RemoteException {
    this.transact(4, obtainParcel());
  }

  @Override
  public final void onStart() throws RemoteException {
    this.transact(13, obtainParcel());
  }

  @Override
  public final void onSaveInstanceState(Bundle outState) throws RemoteException {
    Parcel data = obtainParcel();
    ParcelHelper.writeParcelable(data, outState);
    // Code 7 here, while the fragment proxy uses 10 for the same call, so codes cannot be copied
    // between the two proxies.
    Parcel reply = transactForResult(7, data);
    // A non-zero flag means the updated bundle follows.
    if (reply.readInt() != 0) {
      outState.readFromParcel(reply);
    }
    reply.recycle();
  }

  @Override
  public final void onStop() throws RemoteException {
    this.transact(5, obtainParcel());
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) throws RemoteException {
    Parcel data = obtainParcel();
    ParcelHelper.writeParcelable(data, savedInstanceState);
    transact(2, data);
  }

  @Override
  public final void onLowMemory() throws RemoteException {
    this.transact(6, obtainParcel());
  }

  @Override
  public final void getMapAsync(MapReadyCallback callback) throws RemoteException {
    Parcel data = obtainParcel();
    ParcelHelper.writeInterface(data, callback);
    transact(9, data);
  }

  @Override
  public final IObjectWrapper getView() throws RemoteException {
    // getView sends an empty parcel, and the reply holds only the view's binder, converted by
    // IObjectWrapper.Stub.asInterface.
    Parcel reply = transactForResult(8, obtainParcel());
    IObjectWrapper _result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return _result;
  }
}
