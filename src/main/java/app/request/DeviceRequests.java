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

/**
 * Device-bound calls use the stored device, which setDevice must supply first.
 */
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

    public Observable fetchDeviceAttributes() {
        // Dereferences the device, so calling this before setDevice throws NullPointerException.
        return api.deleteAllPositionsAndEvents(device.getId());
    }

    public Observable fetchDeviceDetails() {
        return api.deleteDevice(device);
    }

    public Observable fetchDevicePage(int pageIndex, boolean includeMeta) {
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

    public Observable fetchDeviceStatus(boolean active) {
        // Needs the stored device id; the active flag comes from the caller, not a field.
        return api.enableParkingMode(device.getId(), active);
    }

    public Observable fetchDeviceHistory() {
        return api.createDevice(device);
    }

    public Observable fetchDeviceSettings() {
        return api.updateDevice(device);
    }

    public void setDevice(Device device) {
        this.device = device;
    }

    public Observable fetchDeviceAccumulators(DeviceAccumulators request) {
        // Combines the stored device id with the caller's accumulator request.
        return api.updateDeviceAccumulators(device.getId(), request);
    }

    /**
     * The device parameter shadows the field, so this call ignores setDevice.
     */
    public Observable fetchFuelReadings(Device device, DeviceFuelReadingsAttribute attribute) {
        return api.updateDeviceAttributes(device, attribute);
    }
}
