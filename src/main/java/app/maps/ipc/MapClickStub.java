/*
 * Receives map-click events over Binder, reading the clicked LatLng from the parcel and passing it
 * to the subclass's onMapClick.
 */
package app.maps.ipc;

import android.os.Parcel;

import com.google.android.gms.maps.model.LatLng;

import binder.BinderStub;
import binder.ParcelHelper;

public abstract class MapClickStub extends BinderStub implements MapClickListener {

  public MapClickStub() {
    super("com.google.android.gms.maps.internal.IOnMapClickListener");
  }

  @Override
  protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
    switch (code) {
      case 1:
        {
          // LatLng.CREATOR rebuilds the coordinate, and the cast narrows the helper's result to
          // LatLng.
          LatLng point = (LatLng) ParcelHelper.readParcelable(data, LatLng.CREATOR);
          ParcelHelper.finish(data);
          this.onMapClick(point);
          reply.writeNoException();
          return true;
        }
    }
    return false;
  }
}
