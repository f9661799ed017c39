// Stand-in for play-services-maps' internal Binder helpers (com.google.android.gms.internal.maps, whose names are obfuscated there).
package binder;

import android.os.IInterface;

/** A map marker as the maps interfaces pass it (IMarkerDelegate). */
public interface MarkerHandle extends IInterface {
}
