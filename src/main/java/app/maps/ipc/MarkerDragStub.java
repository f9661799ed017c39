/*
 * Receives marker drag events over Binder, where codes 1, 2 and 3 map to drag start, drag progress
 * and drag end; each reads one marker handle and calls the matching subclass method.
 */
package app.maps.ipc;

import android.os.Parcel;

import binder.BinderStub;
import binder.MarkerHandle;
import binder.MarkerHandleHelper;
import binder.ParcelHelper;

public abstract class MarkerDragStub extends BinderStub implements MarkerDragListener {

  public MarkerDragStub() {
    super("com.google.android.gms.maps.internal.IOnMarkerDragListener");
  }

  @Override
  protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
    switch (code) {
      case 1:
        {
          // Each case reads its own marker handle, and the three cases differ only in which
          // callback they invoke.
          MarkerHandle marker = MarkerHandleHelper.fromBinder(data.readStrongBinder());
          ParcelHelper.finish(data);
          this.onMarkerDragStart(marker);
          reply.writeNoException();
          return true;
        }

      case 2:
        {
          MarkerHandle marker = MarkerHandleHelper.fromBinder(data.readStrongBinder());
          ParcelHelper.finish(data);
          this.onMarkerDrag(marker);
          reply.writeNoException();
          return true;
        }

      case 3:
        {
          MarkerHandle marker = MarkerHandleHelper.fromBinder(data.readStrongBinder());
          ParcelHelper.finish(data);
          this.onMarkerDragEnd(marker);
          reply.writeNoException();
          return true;
        }
    }
    // Codes outside 1 to 3 are not handled and return false.
    return false;
  }
}
