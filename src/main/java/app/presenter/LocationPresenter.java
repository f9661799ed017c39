package app.presenter;

import android.location.Location;
import android.util.Log;

import com.google.android.gms.location.LocationRequest;
import com.patloew.rxlocation.RxLocation;

import java.util.concurrent.TimeUnit;

import mvp.view.LocationView;
import streams.ApiCall;
import subscriptions.SubscriptionGroup;
import threads.IoScheduler;
import scheduling.MainScheduler;

/**
 * Presenter that streams high-accuracy location updates to the view once the settings check
 * passes.
 */
public class LocationPresenter {

    private final LocationRequest locationRequest;
    private final RxLocation locationClient;
    private LocationView view;
    private SubscriptionGroup subscription;

    public LocationPresenter(RxLocation locationClient) {
        this.locationClient = locationClient;
        // A location call that gets no answer within 20 seconds fails instead of waiting forever.
        this.locationClient.setDefaultTimeout(20, TimeUnit.SECONDS);

        this.locationRequest = LocationRequest.create()
            .h0(LocationRequest.PRIORITY_HIGH_ACCURACY)
            .b0(2 * 10 * 1000);
    }

    private static void logError(Throwable throwable) {
        Log.e("LocationPresenter", "Error fetching location/address updates", throwable);
    }

    public void setView(LocationView view) {
        this.view = view;
        // A fresh group per view, so subscriptions from an earlier view are not reused.
        this.subscription = new SubscriptionGroup();
    }

    public void dispose() {
        // The view is cleared before unsubscribing, so callbacks that still run see null.
        this.view = null;
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    public void startLocationUpdates() {
        this.subscription.add(
            locationClient.c().b(locationRequest)
                .flatMap(this::fetchLocation)
                .subscribeOn(IoScheduler.io())
                .subscribe(view::showAddress, LocationPresenter::logError)
        );
    }

    private ApiCall fetchLocation(boolean resolutionSatisfied) {
        if (resolutionSatisfied) {
            view.onLocationRequested();
            return locationClient.a().a(locationRequest)
                .observeOn(MainScheduler.mainThread())
                .subscribeOn(IoScheduler.io())
                .doOnNext(view::showLocation)
                .flatMap(this::addressFromLocation);
        } else {
            // When the settings check fails, running updates are cancelled and an empty stream
            // ends this branch.
            subscription.clear();
            view.hideLocation();
            return ApiCall.empty();
        }
    }

    // No address lookup is performed for a location.
    private ApiCall addressFromLocation(Location location) {
        // Returning null from a flatMap function makes the stream fail, which is then only logged
        // by logError.
        return null;
    }
}
