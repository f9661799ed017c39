/*
 * Request body carrying only a device id and a user id; a field that is never set stays 0.
 */
package com.soltaro.android.gpstracker.mvp.model;

public class ExpirationExtendRequest {

    private long deviceId;

    private long userId;

    public long getDeviceId() {
        return deviceId;
    }

    public long getUserId() {
        return userId;
    }

    public void setDeviceId(long deviceId) {
        this.deviceId = deviceId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

}
