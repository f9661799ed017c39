/*
 * Receives marker-click events over Binder, passes the rebuilt marker handle to the subclass's
 * onMarkerClick, and returns its boolean to the caller.
 */
package app.maps.ipc;

import android.os.Parcel;

import binder.BinderStub;
import binder.MarkerHandle;
import binder.MarkerHandleHelper;
import binder.ParcelHelper;

public abstract class MarkerClickStub extends BinderStub implements MarkerClickListener {

  public MarkerClickStub() {
    super("com.google.android.gms.maps.internal.IOnMarkerClickListener");
  }

  @Override
  protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
    switch (code) {
      case 1:
        {
          MarkerHandle marker = MarkerHandleHelper.fromBinder(data.readStrongBinder());
          ParcelHelper.finish(data);
          boolean _result = this.onMarkerClick(marker);
          reply.writeNoException();
          // The boolean travels as an int after the no-exception header: true becomes 1, false
          // becomes 0.
          reply.writeInt(_result ? 1 : 0);
          return true;
        }
    }
    return false;
  }
}
