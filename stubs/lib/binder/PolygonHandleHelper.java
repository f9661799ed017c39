// Stand-in for play-services-maps' internal Binder helpers (com.google.android.gms.internal.maps, whose names are obfuscated there).
package binder;

import android.os.IBinder;
import android.os.IInterface;

/** Turns a binder received in a call into a PolygonHandle. */
public final class PolygonHandleHelper {

    static final String DESCRIPTOR = "com.google.android.gms.maps.model.internal.IPolygonDelegate";

    private PolygonHandleHelper() {
    }

    /** The local object when it is in this process, else a proxy for the binder; null for null. */
    public static PolygonHandle fromBinder(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        if (local instanceof PolygonHandle) {
            return (PolygonHandle) local;
        }
        return new Proxy(binder);
    }

    private static final class Proxy extends BinderProxy implements PolygonHandle {
        Proxy(IBinder remote) {
            super(remote, DESCRIPTOR);
        }
    }
}
