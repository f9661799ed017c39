/*
 * Receives the camera-idle event over Binder, calling the subclass's onCameraIdle for transaction
 * code 1.
 */
package app.maps.ipc;

import android.os.Parcel;

import binder.BinderStub;

public abstract class CameraIdleStub extends BinderStub implements CameraIdleListener {

  public CameraIdleStub() {
    super("com.google.android.gms.maps.internal.IOnCameraIdleListener");
  }

  @Override
  protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
    switch (code) {
      case 1:
        {
          // Code 1 carries no arguments, so data is not read.
          this.onCameraIdle();
          reply.writeNoException();
          return true;
        }
    }
    return false;
  }
}
