/*
 * Client-side proxy that forwards a map fragment's lifecycle and setup calls to a remote delegate.
 * Each call packs its arguments into a parcel from obtainParcel and sends it under its own
 * transaction code. Calls without a result use transact, while onCreateView and
 * onSaveInstanceState use transactForResult and recycle the reply after reading it. Calls that
 * take no arguments send an empty parcel.
 */
package app.maps.ipc;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMapOptions;

import binder.BinderProxy;
import binder.ParcelHelper;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class MapFragmentDelegateProxy extends BinderProxy implements MapFragmentDelegate {

  MapFragmentDelegateProxy(IBinder remote) {
    super(remote, "com.google.android.gms.maps.internal.IMapFragmentDelegate");
  }

  @Override
  public final IObjectWrapper onCreateView(
      IObjectWrapper inflater, IObjectWrapper container, Bundle savedInstanceState)
      throws RemoteException {
    Parcel data = obtainParcel();
    ParcelHelper.writeInterface(data, inflater);
    ParcelHelper.writeInterface(data, container);
    ParcelHelper.writeParcelable(data, savedInstanceState);
    // The inflater and container wrappers are written before the saved state, in the order the
    // remote side reads them; the view comes back as a binder.
    Parcel reply = transactForResult(4, data);
    IObjectWrapper _result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return _result;
  }

  @Override
  public final void onResume() throws RemoteException {
    this.transact(15, obtainParcel());
  }

  @Override
  public final void onPause() throws RemoteException {
    this.transact(5, obtainParcel());
  }

  @Override
  public final void onDestroy() throws RemoteException {
    this.transact(6, obtainParcel());
  }

  @Override
  public final void onStart() throws RemoteException {
    this.transact(16, obtainParcel());
  }

  @Override
  public final void onSaveInstanceState(Bundle outState) throws RemoteException {
    Parcel data = obtainParcel();
    ParcelHelper.writeParcelable(data, outState);
    // The bundle is written into the parcel, so any changes come back only through the reply,
    // which is read into outState below.
    Parcel reply = transactForResult(10, data);
    // A non-zero flag means the updated bundle follows.
    if (reply.readInt() != 0) {
      // readFromParcel fills outState from the reply; with a flag of 0, outState is left as it
      // was.
      outState.readFromParcel(reply);
    }
    reply.recycle();
  }

  @Override
  public final void onStop() throws RemoteException {
    this.transact(8, obtainParcel());
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) throws RemoteException {
    Parcel data = obtainParcel();
    ParcelHelper.writeParcelable(data, savedInstanceState);
    transact(3, data);
  }

  @Override
  public final void onLowMemory() throws RemoteException {
    this.transact(9, obtainParcel());
  }

  @Override
  public final void initialize(
      IObjectWrapper host, GoogleMapOptions options, Bundle savedInstanceState)
      throws RemoteException {
    Parcel data = obtainParcel();
    ParcelHelper.writeInterface(data, host);
    ParcelHelper.writeParcelable(data, options);
    ParcelHelper.writeParcelable(data, savedInstanceState);
    // host, options and savedInstanceState are written in that order; initialize returns nothing,
    // so no reply is read.
    transact(2, data);
  }

  @Override
  public final void onDestroyView() throws RemoteException {
    this.transact(7, obtainParcel());
  }

  @Override
  public final void getMapAsync(MapReadyCallback callback) throws RemoteException {
    Parcel data = obtainParcel();
    ParcelHelper.writeInterface(data, callback);
    // The callback goes out as an interface binder and nothing is read back.
    transact(12, data);
  }
}
