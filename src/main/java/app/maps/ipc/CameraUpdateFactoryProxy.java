/*
 * Client-side proxy that asks a remote delegate to build camera updates from coordinates, bounds,
 * zoom or scroll offsets. Each method writes its arguments into a parcel from obtainParcel in a
 * fixed order and sends it under its own transaction code through transactForResult. It then turns
 * the binder in the reply into an IObjectWrapper. The reply parcel is recycled before the wrapper
 * is returned, so it must not be used afterwards.
 */
package app.maps.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import binder.BinderProxy;
import binder.ParcelHelper;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class CameraUpdateFactoryProxy extends BinderProxy implements CameraUpdateFactoryDelegate {

  CameraUpdateFactoryProxy(IBinder remote) {
    super(remote, "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
  }

  @Override
  public final IObjectWrapper newLatLng(LatLng latLng) throws RemoteException {
    Parcel data = obtainParcel();
    ParcelHelper.writeParcelable(data, latLng);
    // Code 8 selects newLatLng on the remote side; both the code and the argument order must match
    // what that side reads.
    Parcel reply = transactForResult(8, data);
    IObjectWrapper _result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return _result;
  }

  @Override
  public final IObjectWrapper newLatLngBounds(LatLngBounds bounds, int padding)
      throws RemoteException {
    Parcel data = obtainParcel();
    ParcelHelper.writeParcelable(data, bounds);
    // Padding follows the bounds, so the remote side reads the parcelable first and then the int.
    data.writeInt(padding);
    Parcel reply = transactForResult(10, data);
    IObjectWrapper _result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return _result;
  }

  @Override
  public final IObjectWrapper zoomTo(float zoom) throws RemoteException {
    Parcel data = obtainParcel();
    data.writeFloat(zoom);
    Parcel reply = transactForResult(4, data);
    IObjectWrapper _result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return _result;
  }

  @Override
  public final IObjectWrapper newLatLngZoom(LatLng latLng, float zoom)
      throws RemoteException {
    Parcel data = obtainParcel();
    ParcelHelper.writeParcelable(data, latLng);
    // Zoom is written after the coordinate; swapping these two writes would desynchronise the
    // remote reader.
    data.writeFloat(zoom);
    Parcel reply = transactForResult(9, data);
    IObjectWrapper _result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return _result;
  }

  @Override
  public final IObjectWrapper scrollBy(float dx, float dy) throws RemoteException {
    Parcel data = obtainParcel();
    // dx goes before dy; floats are read back in write order, so swapping these writes swaps the
    // offsets.
    data.writeFloat(dx);
    data.writeFloat(dy);
    Parcel reply = transactForResult(3, data);
    IObjectWrapper _result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
    reply.recycle();
    return _result;
  }
}
