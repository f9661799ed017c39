/*
 * Wraps device calls to ApiClient, each returning the Observable that ApiClient gives back. Some
 * calls act on the device stored by setDevice: create, update and delete pass it whole, while
 * deleting positions and events, parking mode and accumulators pass only its id. The remaining
 * calls take their data as arguments and ignore the stored device.
 */
package app.request;

import com.soltaro.android.gpstracker.mvp.model.ChangeDeviceOwner;
import com.soltaro.android.gpstracker.mvp.model.Device;
import com.soltaro.android.gpstracker.mvp.model.DeviceFuelReadingsAttribute;
import com.soltaro.android.gpstracker.mvp.model.DeviceGenericAttributeUpdates;
import com.soltaro.android.gpstracker.mvp.model.DevicesBulkUploadDto;
import com.soltaro.android.gpstracker.mvp.model.ExpirationExtendRequest;
import com.soltaro.android.gpstracker.mvp.model.LiveLocationShareRequest;
import com.soltaro.android.gpstracker.mvp.model.utils.DeviceAccumulators;

import app.model.ApiClient;
import io.reactivex.Observable;

public class DeviceRequests {
    private ApiClient api;
    private Device device;

    public DeviceRequests(ApiClient api) {
        this.api = api;
    }

    public Observable uploadDevices(DevicesBulkUploadDto request) {
        return api.uploadDevicesInBulk(request);
    }

    public Observable changeDeviceOwner(ChangeDeviceOwner request) {
        return api.changeDeviceOwner(request);
    }

    /**
     * Reads device.getId(), so calling this before setDevice throws a NullPointerException; the
     * same holds for enableParkingMode and updateDeviceAccumulators.
     */
    public Observable deleteAllPositionsAndEvents() {
        return api.deleteAllPositionsAndEvents(device.getId());
    }

    public Observable deleteDevice() {
        return api.deleteDevice(device);
    }

    public Observable deleteExpiredDevicesOlderThanProvidedDays(int pageIndex, boolean includeMeta) {
        return api.deleteExpiredDevicesOlderThanProvidedDays(pageIndex, includeMeta);
    }

    public Observable updateDeviceAttributes(DeviceGenericAttributeUpdates request) {
        return api.updateDeviceAttributes(request);
    }

    public Observable extendDeviceExpiration(ExpirationExtendRequest request) {
        return api.requestExpirationExtension(request);
    }

    public Observable shareLiveLocation(LiveLocationShareRequest request) {
        return api.shareLiveLocation(request);
    }

    public Observable enableParkingMode(boolean active) {
        return api.enableParkingMode(device.getId(), active);
    }

    public Observable createDevice() {
        return api.createDevice(device);
    }

    public Observable updateDevice() {
        return api.updateDevice(device);
    }

    /**
     * Replaces the device that every later stored-device call uses; nothing is sent here.
     */
    public void setDevice(Device device) {
        this.device = device;
    }

    public Observable updateDeviceAccumulators(DeviceAccumulators request) {
        return api.updateDeviceAccumulators(device.getId(), request);
    }

    /**
     * Uses the device argument rather than the stored one, so it works without setDevice and
     * leaves the stored device as it was.
     */
    public Observable updateFuelReadingsAttribute(Device device, DeviceFuelReadingsAttribute attribute) {
        return api.updateDeviceAttributes(device, attribute);
    }
}
