package app.maps.ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import binder.BinderProxy;
import binder.ParcelHelper;
import wrapper.WrappedObject;

/**
 * Client proxy building camera updates remotely; each method returns an opaque wrapped update.
 */
public final class CameraUpdateFactoryProxy extends BinderProxy implements CameraUpdateFactoryDelegate {

  CameraUpdateFactoryProxy(IBinder remote) {
    super(remote, "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
  }

  @Override
  public final WrappedObject newLatLng(LatLng latLng) throws RemoteException {
    Parcel data = obtainParcel();
    ParcelHelper.writeParcelable(data, latLng);
    Parcel reply = transactForResult(8, data);
    WrappedObject _result = WrappedObject.Converter.fromBinder(reply.readStrongBinder());
    reply.recycle();
    return _result;
  }

  @Override
  public final WrappedObject newLatLngBounds(LatLngBounds bounds, int padding)
      throws RemoteException {
    Parcel data = obtainParcel();
    ParcelHelper.writeParcelable(data, bounds);
    data.writeInt(padding);
    Parcel reply = transactForResult(10, data);
    WrappedObject _result = WrappedObject.Converter.fromBinder(reply.readStrongBinder());
    reply.recycle();
    return _result;
  }

  @Override
  public final WrappedObject zoomTo(float zoom) throws RemoteException {
    Parcel data = obtainParcel();
    data.writeFloat(zoom);
    Parcel reply = transactForResult(4, data);
    WrappedObject _result = WrappedObject.Converter.fromBinder(reply.readStrongBinder());
    reply.recycle();
    return _result;
  }

  @Override
  public final WrappedObject newLatLngZoom(LatLng latLng, float zoom)
      throws RemoteException {
    Parcel data = obtainParcel();
    ParcelHelper.writeParcelable(data, latLng);
    data.writeFloat(zoom);
    Parcel reply = transactForResult(9, data);
    WrappedObject _result = WrappedObject.Converter.fromBinder(reply.readStrongBinder());
    reply.recycle();
    return _result;
  }

  @Override
  public final WrappedObject scrollBy(float dx, float dy) throws RemoteException {
    Parcel data = obtainParcel();
    data.writeFloat(dx);
    data.writeFloat(dy);
    Parcel reply = transactForResult(3, data);
    WrappedObject _result = WrappedObject.Converter.fromBinder(reply.readStrongBinder());
    reply.recycle();
    return _result;
  }
}
