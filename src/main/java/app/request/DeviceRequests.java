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
import network.ApiCall;

/**
 * Device-bound calls use the stored device, which setDevice must supply first.
 */
public class DeviceRequests {
    private ApiClient api;
    private Device device;

    public DeviceRequests(ApiClient api) {
        this.api = api;
    }

    public ApiCall uploadDevices(DevicesBulkUploadDto request) {
        return api.uploadDevices(request);
    }

    public ApiCall changeDeviceOwner(ChangeDeviceOwner request) {
        return api.changeDeviceOwner(request);
    }

    public ApiCall fetchDeviceAttributes() {
        // Dereferences the device, so calling this before setDevice throws NullPointerException.
        return api.fetchDeviceAttributes(device.getId());
    }

    public ApiCall fetchDeviceDetails() {
        return api.fetchDeviceDetails(device);
    }

    public ApiCall fetchDevicePage(int pageIndex, boolean includeMeta) {
        return api.fetchDevicePage(pageIndex, includeMeta);
    }

    public ApiCall updateDeviceAttributes(DeviceGenericAttributeUpdates request) {
        return api.updateDeviceAttributes(request);
    }

    public ApiCall extendDeviceExpiration(ExpirationExtendRequest request) {
        return api.extendDeviceExpiration(request);
    }

    public ApiCall shareLiveLocation(LiveLocationShareRequest request) {
        return api.shareLiveLocation(request);
    }

    public ApiCall fetchDeviceStatus(boolean active) {
        // Needs the stored device id; the active flag comes from the caller, not a field.
        return api.fetchDeviceStatusForDevice(device.getId(), active);
    }

    public ApiCall fetchDeviceHistory() {
        return api.fetchDeviceHistory(device);
    }

    public ApiCall fetchDeviceSettings() {
        return api.fetchDeviceSettings(device);
    }

    public void setDevice(Device device) {
        this.device = device;
    }

    public ApiCall fetchDeviceAccumulators(DeviceAccumulators request) {
        // Combines the stored device id with the caller's accumulator request.
        return api.fetchDeviceAccumulators(device.getId(), request);
    }

    /**
     * The device parameter shadows the field, so this call ignores setDevice.
     */
    public ApiCall fetchFuelReadings(Device device, DeviceFuelReadingsAttribute attribute) {
        return api.fetchFuelReadings(device, attribute);
    }
}
