/*
 * Handles creating and updating one driver. setDriver stores the driver, and saveDriver or
 * updateDriver passes it to the repository, shows loading and subscribes to the request on the IO
 * scheduler. The result is delivered on the Android main thread. Each request gets its own
 * ApiErrorCallback, and its success path hands the server's driver to the view along with a
 * success warning. Only the newest subscription is kept, so dispose reaches just that one.
 */
package app.presenter;

import com.soltaro.android.gpstracker.mvp.model.Driver;
import app.model.ApiErrorCallback;
import app.request.DriverRequests;
import mvp.view.DriverView;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class DriverPresenter {

    private final DriverRequests repository;
    private DriverView view;
    private Driver driver;

    private Disposable subscription;

    public DriverPresenter(DriverRequests repository) {
        this.repository = repository;
    }

    public void setView(DriverView view) {
        this.view = view;
    }

    public void dispose() {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    public void saveDriver() {
        // The repository reads the driver at request time, so it must be set before createDriver is
        // subscribed.
        repository.setDriver(driver);
        view.showLoading();
        // The cast works because RxJava's subscribeWith returns the observer it was given, so the
        // ApiErrorCallback itself becomes the stored handle.
        subscription = (Disposable) repository.createDriver()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(createDriverObserver());
    }

    private ApiErrorCallback createDriverObserver() {
        return new ApiErrorCallback(view) {
            @Override
            public void handleResult(Object result) {
                onCreated((Driver) result);
            }

            public void onCreated(Driver created) {
                view.showDriverDetails(created);
                view.showWarning("Success", "Driver created successfully!");
            }
        };
    }

    /**
     * Only stores the driver; nothing is sent until saveDriver or updateDriver reads it.
     */
    public void setDriver(Driver driver) {
        this.driver = driver;
    }

    public void updateDriver() {
        repository.setDriver(driver);
        view.showLoading();
        subscription = (Disposable) repository.updateDriver()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(updateDriverObserver());
    }

    private ApiErrorCallback updateDriverObserver() {
        return new ApiErrorCallback(view) {
            @Override
            public void handleResult(Object result) {
                onUpdated((Driver) result);
            }

            public void onUpdated(Driver updated) {
                // An update reports through showDriver, while a create reports through
                // showDriverDetails.
                view.showDriver(updated);
                view.showWarning("Success", "Driver updated successfully!");
            }
        };
    }
}
