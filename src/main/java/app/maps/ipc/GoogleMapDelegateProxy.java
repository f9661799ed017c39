// Stand-in for a play-services-maps internal interface (com.google.android.gms.maps.internal), which the copied proxies implement.
package app.maps.ipc;

import android.os.IBinder;

import binder.BinderProxy;

/**
 * Client proxy for a remote map delegate received in another process.
 */
public final class GoogleMapDelegateProxy extends BinderProxy implements GoogleMapDelegate {

  /**
   * Package-private, so only code in this package wraps a binder in this proxy.
   */
  GoogleMapDelegateProxy(IBinder remote) {
    // The descriptor names the remote interface and must match the one the other side expects.
    super(remote, "com.google.android.gms.maps.internal.IGoogleMapDelegate");
  }
}
