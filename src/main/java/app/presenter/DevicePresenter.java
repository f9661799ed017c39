/*
 * Sends device requests to api and reports each outcome on a DeviceView. Every public request
 * method shows loading, subscribes on the io scheduler and delivers on the Android main thread.
 * Each one stores its Disposable in one shared field, which cancelRequest disposes. Methods
 * without a request argument first copy the device stored by setDevice onto api, so setDevice must
 * precede them. Each request gets a fresh ApiErrorCallback whose handleResult casts the result to
 * that request's type and forwards it to the matching view method.
 */
package app.presenter;

import com.soltaro.android.gpstracker.BaseTrackerActivity;
import com.soltaro.android.gpstracker.mvp.model.ChangeDeviceOwner;
import com.soltaro.android.gpstracker.mvp.model.Device;
import com.soltaro.android.gpstracker.mvp.model.DeviceFuelReadingsAttribute;
import com.soltaro.android.gpstracker.mvp.model.DeviceGenericAttributeUpdates;
import com.soltaro.android.gpstracker.mvp.model.DevicesBulkUploadDto;
import com.soltaro.android.gpstracker.mvp.model.DevicesBulkUploadResponse;
import com.soltaro.android.gpstracker.mvp.model.ExpirationExtendRequest;
import com.soltaro.android.gpstracker.mvp.model.LiveLocationShareRequest;
import com.soltaro.android.gpstracker.mvp.model.LiveLocationShareResponse;
import com.soltaro.android.gpstracker.mvp.model.utils.DeviceAccumulators;
import com.soltaro.android.gpstracker.utils.ValueChecks;

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import in.co.trackline.trackline.gpstracker.R;
import app.model.ApiErrorCallback;
import app.request.DeviceRequests;
import retrofit2.Response;
import io.reactivex.schedulers.Schedulers;
import mvp.view.DeviceView;

import java.util.Set;

public class DevicePresenter {

    private DeviceRequests api;
    /**
     * Read by deleteDevice, deleteHistory, setParkingMode, loadDeviceLocation, updateDevice and
     * updateAccumulators. updateAccumulators dereferences it, so a null device there throws
     * NullPointerException before any request starts.
     */
    private Device device;
    private DeviceView view;
    /**
     * Each request overwrites this field without disposing the previous one, so cancelRequest
     * reaches only the most recent request.
     */
    private Disposable subscription;

    public DevicePresenter(DeviceRequests api) {
        this.api = api;
    }

    private ApiErrorCallback createBulkUploadCallback() {
        return new ApiErrorCallback(view) {
            @Override
            public void handleResult(Object result) {
                showBulkUploadResult((DevicesBulkUploadResponse) result);
            }

            // The success text is the server's message field, shown as it arrives.
            public void showBulkUploadResult(DevicesBulkUploadResponse result) {
                view.showWarning("Success", result.getMessage());
            }
        };
    }

    private ApiErrorCallback createDeleteDeviceCallback() {
        return new ApiErrorCallback(view) {
            @Override
            public void handleResult(Object result) {
                handleDeleteResponse((Response) result);
            }

            // Status 204 reports success and shows the stored device, not a response body. A 200
            // shows nothing. Any other status shows the extracted error only when it is not blank,
            // so a 404 with a blank message ends silently.
            public void handleDeleteResponse(Response response) {
                int status = response.code();
                if (status == 204) {
                    view.showDeviceStatus(device);
                    view.showWarning("Success", "Device deleted successfully!");
                } else if (status != 200) {
                    String error = errorMessageFor(response);
                    if (ValueChecks.isNotBlank(error)) {
                        view.showInfo("Failure", error);
                    }
                }
            }
        };
    }

    private ApiErrorCallback createDevicesCallback(final boolean forDeletion) {
        return new ApiErrorCallback(view) {
            @Override
            public void handleResult(Object result) {
                showDevices((Set) result);
            }

            // The same forDeletion flag that loadDevices sent to api selects the message, so the
            // text matches the kind of list requested.
            public void showDevices(Set result) {
                view.showDeviceIds(result);
                if (forDeletion) {
                    view.showWarning("Success", "Devices fetched successfully for deletion!");
                } else {
                    view.showWarning("Success", "Devices fetched successfully!");
                }
            }
        };
    }

    private ApiErrorCallback createHistoryDeleteCallback() {
        return new ApiErrorCallback(view) {
            @Override
            public void handleResult(Object result) {
                showHistoryDeleted((Device) result);
            }

            // The device returned after history deletion is shown in the settings view before the
            // success text.
            public void showHistoryDeleted(Device response) {
                view.showDeviceSettings(response);
                view.showWarning("Success", "History deleted successfully!");
            }
        };
    }

    private ApiErrorCallback createParkingModeCallback() {
        return new ApiErrorCallback(view) {
            @Override
            public void handleResult(Object result) {
                showParkingMode((Device) result);
            }

            public void showParkingMode(Device response) {
                view.showDevice(response);
                // These defaults apply when the view is not an activity; with them, an enabled
                // result reads "Parking Mode Enabled successfully!".
                String disabled = " Disabled ", enabled = " Enabled ", mode = "Parking Mode", success = "Success", successfully = "successfully!";
                // Localized texts are only available when the view is an activity; otherwise the defaults stay.
                try {
                    // Throws ClassCastException for any other DeviceView, and the empty catch then
                    // keeps the defaults above.
                    BaseTrackerActivity activity = (BaseTrackerActivity) view;
                    disabled = " " + activity.getString(R.string.trkl_disabled) + " ";
                    enabled = " " + activity.getString(R.string.trkl_enabled) + " ";
                    // The localized mode, success and successfully texts each get a leading space
                    // added here.
                    mode = " " + activity.getString(R.string.trkl_parking_mode);
                    success = " " + activity.getString(R.string.trkl_success);
                    successfully = " " + activity.getString(R.string.trkl_successfully);
                } catch (ClassCastException ignored) {
                }
                // The state shown comes from the returned device's parkingMode attribute, not from
                // the value that was requested.
                String state = response.getBoolean("parkingMode")
                        ? enabled
                        : disabled;
                view.showWarning(success, mode + state + successfully);
            }
        };
    }

    private ApiErrorCallback createLocationCallback() {
        return new ApiErrorCallback(view) {
            @Override
            public void handleResult(Object result) {
                showLocation((Device) result);
            }

            public void showLocation(Device result) {
                view.showDeviceDetails(result);
            }
        };
    }

    /**
     * Shared by updateDeviceAttributes, extendDeviceExpiration, updateDevice, updateFuelReadings
     * and changeDeviceOwner. Each of them therefore expects a Device result and shows the same
     * update message.
     */
    private ApiErrorCallback createDeviceUpdateCallback() {
        return new ApiErrorCallback(view) {
            @Override
            public void handleResult(Object result) {
                handleDeviceUpdated((Device) result);
            }

            public void handleDeviceUpdated(Device response) {
                view.showDeviceSettings(response);
                view.showWarning("Success", "Device updated successfully!");
            }
        };
    }

    private ApiErrorCallback createAccumulatorsCallback() {
        return new ApiErrorCallback(view) {
            @Override
            public void handleResult(Object result) {
                handleAccumulators((Response) result);
            }

            // The response is not inspected; any result that reaches handleResult counts as
            // success.
            public void handleAccumulators(Response response) {
                view.showWarning("Success", "Device accumulators updated successfully!");
            }
        };
    }

    /**
     * This must be called before any request method, since each one calls view.showLoading().
     */
    public void setView(DeviceView view) {
        this.view = view;
    }

    public void uploadDevices(DevicesBulkUploadDto request) {
        view.showLoading();
        subscription = (Disposable) api.uploadDevices(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(createBulkUploadCallback());
    }

    /**
     * api.setDevice runs before the request is built, so api.deleteDevice works on the stored
     * device.
     */
    public void deleteDevice() {
        api.setDevice(device);
        view.showLoading();
        subscription = (Disposable) api
                .deleteDevice()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(createDeleteDeviceCallback());
    }

    /**
     * page and forDeletion go straight to api. The returned set of ids is shown, and forDeletion
     * also picks the success text.
     */
    public void loadDevices(int page, boolean forDeletion) {
        view.showLoading();
        subscription = (Disposable) api
                .deleteExpiredDevicesOlderThanProvidedDays(page, forDeletion)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(createDevicesCallback(forDeletion));
    }

    public void deleteHistory() {
        api.setDevice(device);
        view.showLoading();
        subscription = (Disposable) api
                .deleteAllPositionsAndEvents()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(createHistoryDeleteCallback());
    }

    /**
     * The attribute updates go to api unchanged, and the resulting Device feeds the shared update
     * callback.
     */
    public void updateDeviceAttributes(DeviceGenericAttributeUpdates request) {
        view.showLoading();
        subscription = (Disposable) api
                .updateDeviceAttributes(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(createDeviceUpdateCallback());
    }

    /**
     * The extension result is a Device and goes through the shared update callback.
     */
    public void extendDeviceExpiration(ExpirationExtendRequest request) {
        view.showLoading();
        subscription = (Disposable) api
                .extendDeviceExpiration(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(createDeviceUpdateCallback());
    }

    /**
     * Uses an inline callback because the result is a LiveLocationShareResponse, which is passed
     * whole to showShareLink.
     */
    public void shareLiveLocation(LiveLocationShareRequest request) {
        view.showLoading();
        subscription = (Disposable) api
                .shareLiveLocation(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new ApiErrorCallback(view) {
                    @Override
                    protected void handleResult(Object result) {
                        handleShareResponse((LiveLocationShareResponse) result);
                    }

                    protected void handleShareResponse(LiveLocationShareResponse result) {
                        view.showShareLink(result);
                    }
                });
    }

    /**
     * Does nothing when no request has started or the latest one is already disposed. An earlier,
     * overwritten request is not reached.
     */
    public void cancelRequest() {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    /**
     * enable is passed to api as given. The view text reflects what the server returns, as read by
     * the parking-mode callback.
     */
    public void setParkingMode(boolean enable) {
        view.showLoading();
        api.setDevice(device);
        subscription = (Disposable) api
                .enableParkingMode(enable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(createParkingModeCallback());
    }

    /**
     * Copies the stored device onto api, calls createDevice and shows the returned Device through
     * showDeviceDetails.
     */
    public void loadDeviceLocation() {
        api.setDevice(device);
        view.showLoading();
        subscription = (Disposable) api
                .createDevice()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(createLocationCallback());
    }

    public void setDevice(Device device) {
        this.device = device;
    }

    public void updateDevice() {
        // Sends the stored device as the update, so setDevice must have been called with the
        // edited device first.
        api.setDevice(device);
        view.showLoading();
        subscription = (Disposable) api
                .updateDevice()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(createDeviceUpdateCallback());
    }

    /**
     * Builds the accumulator body from the stored device's id plus the given values. distance and
     * hours are boxed and are set as passed, null included.
     */
    public void updateAccumulators(Double distance, Long hours) {
        DeviceAccumulators accumulators = new DeviceAccumulators();
        accumulators.setDeviceId(device.getId());
        accumulators.setTotalDistance(distance);
        accumulators.setHours(hours);
        view.showLoading();
        api.setDevice(device);
        subscription = (Disposable) api
                .updateDeviceAccumulators(accumulators)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(createAccumulatorsCallback());
    }

    /**
     * Works on the device argument, not the stored one, and does not call api.setDevice, so it
     * leaves the device held by api as it was.
     */
    public void updateFuelReadings(Device device, DeviceFuelReadingsAttribute readings) {
        view.showLoading();
        subscription = (Disposable) api
                .updateFuelReadingsAttribute(device, readings)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(createDeviceUpdateCallback());
    }

    public void changeDeviceOwner(ChangeDeviceOwner request) {
        view.showLoading();
        subscription = (Disposable) api
                .changeDeviceOwner(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(createDeviceUpdateCallback());
    }
}
