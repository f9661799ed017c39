/*
 * Serves info-window requests over Binder: codes 1 and 2 each read a marker handle, ask the
 * subclass for either the whole window or just its contents, and write the returned IObjectWrapper
 * back.
 */
package app.maps.ipc;

import android.os.Parcel;

import binder.BinderStub;
import binder.MarkerHandle;
import binder.MarkerHandleHelper;
import binder.ParcelHelper;
import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class InfoWindowAdapterStub extends BinderStub implements InfoWindowAdapter {

  public InfoWindowAdapterStub() {
    super("com.google.android.gms.maps.internal.IInfoWindowAdapter");
  }

  @Override
  protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
    switch (code) {
      case 1:
        {
          MarkerHandle marker = MarkerHandleHelper.fromBinder(data.readStrongBinder());
          ParcelHelper.finish(data);
          IObjectWrapper _result = this.getInfoWindow(marker);
          // The no-exception header must precede the result, since the caller reads the header
          // before the interface.
          reply.writeNoException();
          ParcelHelper.writeInterface(reply, _result);
          return true;
        }

      case 2:
        {
          MarkerHandle marker = MarkerHandleHelper.fromBinder(data.readStrongBinder());
          ParcelHelper.finish(data);
          // Code 2 differs from code 1 only in calling getInfoContents instead of getInfoWindow.
          IObjectWrapper _result = this.getInfoContents(marker);
          reply.writeNoException();
          ParcelHelper.writeInterface(reply, _result);
          return true;
        }
    }
    return false;
  }
}
