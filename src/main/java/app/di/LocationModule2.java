/*
 * Wires location access: provideReactiveLocation builds an RxLocation from the
 * TRKL_GPSTrackerApplication context, and provideLocationInteractor wraps an RxLocation in a
 * LocationPresenter, a new object per call.
 */
package app.di;

import app.presenter.LocationPresenter;
import com.patloew.rxlocation.RxLocation;
import com.soltaro.android.gpstracker.TRKL_GPSTrackerApplication;

public class LocationModule2 {

    public LocationPresenter provideLocationInteractor(final RxLocation reactiveLocation) {
        return new LocationPresenter(reactiveLocation);
    }

    public RxLocation provideReactiveLocation(final TRKL_GPSTrackerApplication application) {
        return new RxLocation(application);
    }

}
