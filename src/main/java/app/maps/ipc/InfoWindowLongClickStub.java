/*
 * Receives info-window long-press events over Binder and forwards the marker handle rebuilt from
 * the incoming binder to the subclass's onInfoWindowLongClick.
 */
package app.maps.ipc;

import android.os.Parcel;

import binder.BinderStub;
import binder.MarkerHandle;
import binder.MarkerHandleHelper;
import binder.ParcelHelper;

public abstract class InfoWindowLongClickStub extends BinderStub
    implements InfoWindowLongClickListener {

  public InfoWindowLongClickStub() {
    super("com.google.android.gms.maps.internal.IOnInfoWindowLongClickListener");
  }

  @Override
  protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
    switch (code) {
      case 1:
        {
          MarkerHandle marker = MarkerHandleHelper.fromBinder(data.readStrongBinder());
          ParcelHelper.finish(data);
          this.onInfoWindowLongClick(marker);
          reply.writeNoException();
          // Nothing follows the no-exception header, because the callback returns no value.
          return true;
        }
    }
    return false;
  }
}
