// Stand-in for play-services-maps' internal Binder helpers (com.google.android.gms.internal.maps, whose names are obfuscated there).
package binder;

import android.os.IBinder;
import android.os.IInterface;

/** Turns a binder received in a call into a GroundOverlayHandle. */
public final class GroundOverlayHandleHelper {

    static final String DESCRIPTOR = "com.google.android.gms.maps.model.internal.IGroundOverlayDelegate";

    private GroundOverlayHandleHelper() {
    }

    /** The local object when it is in this process, else a proxy for the binder; null for null. */
    public static GroundOverlayHandle fromBinder(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof GroundOverlayHandle) {
            return (GroundOverlayHandle) local;
        }
        return new Proxy(binder);
    }

    private static final class Proxy extends BinderProxy implements GroundOverlayHandle {
        Proxy(IBinder remote) {
            super(remote, DESCRIPTOR);
        }
    }
}
