/*
 * Streams high-accuracy device locations to a view using RxLocation. startLocationUpdates first
 * checks the location settings and lets the library handle a resolution. If the settings are
 * satisfied, it notifies the view, subscribes to repeated updates, shows each fix, and maps every
 * fix toward showAddress. If they are not, it clears the running subscriptions and hides the
 * location. setView must run before startLocationUpdates, because it creates the
 * CompositeDisposable that collects the subscriptions.
 */
package app.presenter;

import android.location.Address;
import android.location.Location;
import android.util.Log;

import com.google.android.gms.location.LocationRequest;
import com.patloew.rxlocation.RxLocation;

import java.util.concurrent.TimeUnit;

import mvp.view.LocationView;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class LocationPresenter {

    private final LocationRequest locationRequest;
    private final RxLocation locationClient;
    private LocationView view;
    private CompositeDisposable subscription;

    public LocationPresenter(RxLocation locationClient) {
        this.locationClient = locationClient;
        // Settings checks and location requests give up after 20 seconds.
        this.locationClient.setDefaultTimeout(20, TimeUnit.SECONDS);

        // The interval is 2 * 10 * 1000 = 20000 ms, so a fix is requested about every 20 seconds.
        this.locationRequest = LocationRequest.create()
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            .setInterval(2 * 10 * 1000);
    }

    private static void logError(Throwable throwable) {
        Log.e("LocationPresenter", "Error fetching location/address updates", throwable);
    }

    public void setView(LocationView view) {
        this.view = view;
        // A fresh container is needed after dispose, because a disposed CompositeDisposable
        // disposes anything added to it afterwards.
        this.subscription = new CompositeDisposable();
    }

    public void dispose() {
        this.view = null;
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    public void startLocationUpdates() {
        // Errors from either the settings check or the update stream only reach logError; the view
        // is not told.
        this.subscription.add(
            locationClient.settings().checkAndHandleResolution(locationRequest)
                .flatMapObservable(this::fetchLocation)
                .subscribeOn(Schedulers.io())
                .subscribe(view::showAddress, LocationPresenter::logError)
        );
    }

    private Observable<Address> fetchLocation(boolean resolutionSatisfied) {
        if (resolutionSatisfied) {
            view.onLocationRequested();
            return locationClient.location().updates(locationRequest)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnNext(view::showLocation)
                .flatMap(this::addressFromLocation);
        } else {
            // clear disposes the current subscriptions but, unlike dispose, leaves the container
            // usable for another startLocationUpdates.
            subscription.clear();
            view.hideLocation();
            return Observable.empty();
        }
    }

    // No address lookup is performed for a location.
    private Observable<Address> addressFromLocation(Location location) {
        return null;
    }
}
