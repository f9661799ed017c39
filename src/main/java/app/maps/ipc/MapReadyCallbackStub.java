/*
 * Receives the map-ready event over Binder and hands the subclass a GoogleMapDelegate built from
 * the incoming binder, which may be null.
 */
package app.maps.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import binder.BinderStub;
import binder.ParcelHelper;

public abstract class MapReadyCallbackStub extends BinderStub implements MapReadyCallback {

  public MapReadyCallbackStub() {
    super("com.google.android.gms.maps.internal.IOnMapReadyCallback");
  }

  @Override
  protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
    switch (code) {
      case 1:
        {
          IBinder binder = data.readStrongBinder();
          GoogleMapDelegate map;
          if (binder == null) {
            map = null;
          } else {
            // Use the local object when in the same process, otherwise wrap the binder in a proxy.
            IInterface local =
                binder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
            // If the local object is absent or of another type, the binder is wrapped in a
            // GoogleMapDelegateProxy instead.
            map = local instanceof GoogleMapDelegate
                ? (GoogleMapDelegate) local
                : new GoogleMapDelegateProxy(binder);
          }
          // finish runs after the map is resolved and before onMapReady, so the callback receives
          // a fully read argument.
          ParcelHelper.finish(data);
          this.onMapReady(map);
          reply.writeNoException();
          return true;
        }
    }
    return false;
  }
}
