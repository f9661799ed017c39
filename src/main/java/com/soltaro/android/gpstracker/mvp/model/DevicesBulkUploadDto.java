package com.soltaro.android.gpstracker.mvp.model;

import java.util.List;

/**
 * Request to create many devices at once.
 */
public class DevicesBulkUploadDto {

    /**
     * When the list is null, Gson's defaults leave it out of the request body.
     */
    private List<Device> devices;

    public List<Device> getDevices() {
        return devices;
    }

    public void setDevices(List<Device> devices) {
        this.devices = devices;
    }
}
