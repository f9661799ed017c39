// Stand-in for a play-services-maps internal interface (com.google.android.gms.maps.internal), which the copied proxies implement.
package app.maps.ipc;

import android.os.IInterface;

/**
 * The remote map (IGoogleMapDelegate) that onMapReady hands over.
 */
public interface GoogleMapDelegate extends IInterface {
}
