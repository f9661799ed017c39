/*
 * Creates, updates and deletes one geofence through the repository. setGeofence stores the
 * geofence, and each request method copies it to the repository and shows loading. The call then
 * runs on the IO scheduler and reports on the main thread through an ApiErrorCallback. Create and
 * update show the geofence returned by the server. Delete receives a raw Retrofit response and
 * decides what to show from its status code.
 */
package app.presenter;

import com.soltaro.android.gpstracker.mvp.model.Geofence;
import com.soltaro.android.gpstracker.utils.ValueChecks;
import app.model.ApiErrorCallback;
import app.request.GeofenceRequests;
import mvp.view.GeofenceView;
import retrofit2.Response;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class GeofencePresenter {

    private final GeofenceRequests repository;
    private Geofence geofence;
    private GeofenceView view;
    private Disposable subscription;

    public GeofencePresenter(GeofenceRequests repository) {
        this.repository = repository;
    }

    public void setView(GeofenceView view) {
        this.view = view;
    }

    public void deleteGeofence() {
        repository.setGeofence(geofence);
        view.showLoading();
        subscription = (Disposable) repository.deleteGeofence()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(deleteObserver());
    }

    private ApiErrorCallback deleteObserver() {
        return new ApiErrorCallback(view) {
            @Override
            public void handleResult(Object result) {
                onDeleted((Response<Void>) result);
            }

            public void onDeleted(Response<Void> response) {
                final int status = response.code();
                // A 204 No Content reply carries no body, so the view is shown the locally stored
                // field as it is at reply time.
                if (status == 204) {
                    view.showGeofence(geofence);
                    view.showWarning("Success", "Geofence deleted successfully!");
                    return;
                }
                // A 200 ends silently. Any other code shows the extracted error text only when it
                // is not blank, so a 404 with empty error text shows nothing.
                if (status != 200) {
                    final String message = ApiErrorCallback.errorMessageFor(response);
                    if (ValueChecks.isNotBlank(message)) {
                        view.showInfo("Failure", message);
                    }
                }
            }
        };
    }

    public void dispose() {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    public void saveGeofence() {
        repository.setGeofence(geofence);
        view.showLoading();
        subscription = (Disposable) repository.saveGeofence()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(createObserver());
    }

    private ApiErrorCallback createObserver() {
        return new ApiErrorCallback(view) {
            @Override
            public void handleResult(Object result) {
                onCreated((Geofence) result);
            }

            public void onCreated(Geofence created) {
                view.showGeofenceDetails(created);
                view.showWarning("Success", "Geofence created successfully!");
            }
        };
    }

    /**
     * Only stores the geofence; the next request method reads it.
     */
    public void setGeofence(Geofence geofence) {
        this.geofence = geofence;
    }

    public void updateGeofence() {
        repository.setGeofence(geofence);
        view.showLoading();
        subscription = (Disposable) repository.updateGeofence()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(updateObserver());
    }

    private ApiErrorCallback updateObserver() {
        return new ApiErrorCallback(view) {
            @Override
            public void handleResult(Object result) {
                onUpdated((Geofence) result);
            }

            public void onUpdated(Geofence updated) {
                // An update reports through showGeofenceStatus, while a create reports through
                // showGeofenceDetails.
                view.showGeofenceStatus(updated);
                view.showWarning("Success", "Geofence updated successfully!");
            }
        };
    }
}
