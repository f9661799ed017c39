// Stand-in for play-services-maps' internal Binder helpers (com.google.android.gms.internal.maps, whose names are obfuscated there).
package binder;

import android.os.IBinder;
import android.os.IInterface;

/** Turns a binder received in a call into a MarkerHandle. */
public final class MarkerHandleHelper {

    static final String DESCRIPTOR = "com.google.android.gms.maps.model.internal.IMarkerDelegate";

    private MarkerHandleHelper() {
    }

    /** The local object when it is in this process, else a proxy for the binder; null for null. */
    public static MarkerHandle fromBinder(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof MarkerHandle) {
            return (MarkerHandle) local;
        }
        return new Proxy(binder);
    }

    private static final class Proxy extends BinderProxy implements MarkerHandle {
        Proxy(IBinder remote) {
            super(remote, DESCRIPTOR);
        }
    }
}
