/*
 * Receives ground-overlay click events over Binder, turning the incoming binder into a
 * GroundOverlayHandle and passing it to the subclass's onGroundOverlayClick.
 */
package app.maps.ipc;

import android.os.Parcel;

import binder.BinderStub;
import binder.GroundOverlayHandle;
import binder.GroundOverlayHandleHelper;
import binder.ParcelHelper;

public abstract class GroundOverlayClickStub extends BinderStub implements GroundOverlayClickListener {

  public GroundOverlayClickStub() {
    super("com.google.android.gms.maps.internal.IOnGroundOverlayClickListener");
  }

  @Override
  protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
    switch (code) {
      case 1:
        {
          GroundOverlayHandle groundOverlay =
              GroundOverlayHandleHelper.fromBinder(data.readStrongBinder());
          // The single argument is fully read and finish is called before the subclass callback
          // runs.
          ParcelHelper.finish(data);
          this.onGroundOverlayClick(groundOverlay);
          // The no-exception header is written only after the callback returns.
          reply.writeNoException();
          return true;
        }
    }
    return false;
  }
}
