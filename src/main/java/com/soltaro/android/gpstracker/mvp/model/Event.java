package com.soltaro.android.gpstracker.mvp.model;

import org.joda.time.DateTime;

/**
 * Something that happened to a device (alarm, ignition on, geofence enter, ...), linked to the
 * position where it happened. Details come in the attribute map.
 */
public class Event extends ExtendedModel {

    private String type;
    /**
     * The time the server received the event.
     */
    private DateTime serverTime;
    private long deviceId;
    /**
     * 0 when the JSON has no position id.
     */
    private long positionId;
    /**
     * Display name built on the client; transient, so it is neither read from nor sent to the
     * server.
     */
    private transient String showName;

    public long getDeviceId() {
        return deviceId;
    }

    public long getPositionId() {
        return positionId;
    }

    public DateTime getServerTime() {
        return serverTime;
    }

    public String getShowName() {
        return showName;
    }

    public String getType() {
        return type;
    }

    /**
     * Gson skips transient fields, so this name is lost whenever the event is sent or passed on as
     * JSON.
     */
    public void setShowName(String showName) {
        this.showName = showName;
    }
}
