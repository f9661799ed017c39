/*
 * Receives polygon-click events over Binder, rebuilding a PolygonHandle from the incoming binder
 * and passing it to the subclass's onPolygonClick.
 */
package app.maps.ipc;

import android.os.Parcel;

import binder.BinderStub;
import binder.ParcelHelper;
import binder.PolygonHandle;
import binder.PolygonHandleHelper;

public abstract class PolygonClickStub extends BinderStub implements PolygonClickListener {

  public PolygonClickStub() {
    super("com.google.android.gms.maps.internal.IOnPolygonClickListener");
  }

  @Override
  protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
    switch (code) {
      case 1:
        {
          // The argument is read and finish is called before the callback; the reply then carries
          // only the no-exception header.
          PolygonHandle polygon = PolygonHandleHelper.fromBinder(data.readStrongBinder());
          ParcelHelper.finish(data);
          this.onPolygonClick(polygon);
          reply.writeNoException();
          return true;
        }
    }
    return false;
  }
}
