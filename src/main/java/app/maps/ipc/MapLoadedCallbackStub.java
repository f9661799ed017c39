/*
 * Receives the map-loaded event over Binder, calling the subclass's onMapLoaded for transaction
 * code 1.
 */
package app.maps.ipc;

import android.os.Parcel;

import binder.BinderStub;

public abstract class MapLoadedCallbackStub extends BinderStub implements MapLoadedCallback {

  public MapLoadedCallbackStub() {
    super("com.google.android.gms.maps.internal.IOnMapLoadedCallback");
  }

  @Override
  protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
    switch (code) {
      case 1:
        {
          // Code 1 carries no arguments, so data is not read.
          this.onMapLoaded();
          reply.writeNoException();
          return true;
        }
    }
    return false;
  }
}
