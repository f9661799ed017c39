/*
 * Mutable holder pairing one Device with one Position for the all-devices map.
 */
package com.soltaro.android.gpstracker.mvp.model;

public class AllDevicesMapBasicData {

    private Device device;
    /**
     * Both fields stay null until their setters run.
     */
    private Position position;

    public Device getDevice() {
        return device;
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
