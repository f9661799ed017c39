/*
 * Pairs a Device with a Position so the two travel together, and forwards the driver-labelled name
 * to the device.
 */
package com.soltaro.android.gpstracker.mvp.model;

public class DeviceCumPosition extends BaseModel {
    private Device device;
    private Position position;

    public DeviceCumPosition() {
    }

    public DeviceCumPosition(Device device, Position position) {
        this.device = device;
        this.position = position;
    }

    public Device getDevice() {
        return device;
    }

    public String getDeviceNameWithDriver() {
        // Needs a device to be set; after the no-arg constructor with no setDevice call, this
        // throws NullPointerException.
        return getDevice().getDeviceNameWithDriver();
    }

    public Position getPosition() {
        return position;
    }

    public void setDevice(Device device) {
        this.device = device;
    }

    public void setPosition(Position position) {
        this.position = position;
    }
}
