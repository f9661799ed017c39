package com.soltaro.android.gpstracker.mvp.model;

/**
 * A saved command that can be sent to a device; its parameters go in the attribute map.
 */
public class Command extends ExtendedModel {

    private long deviceId;
    private String type;
    private String description;

    public String getDescription() {
        return description;
    }

    /**
     * Only the device id is set on the client. type and description come from the server through
     * Gson.
     */
    public void setDeviceId(long deviceId) {
        this.deviceId = deviceId;
    }
}
