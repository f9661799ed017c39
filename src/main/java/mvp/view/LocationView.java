/*
 * Callbacks to show or hide an Android Location, signal a location request, and show an Address.
 */
package mvp.view;

import android.location.Address;
import android.location.Location;

public interface LocationView extends BaseView {

    void showLocation(Location location);

    void onLocationRequested();

    void hideLocation();

    void showAddress(Address address);
}
