/*
 * Request holding a user id and a DEVICE_STATUS_ENUM status, with no logic; userId reads 0 until
 * it is set.
 */
package com.soltaro.android.gpstracker.mvp.model;

public class DeviceCumPositionRequest {
    private long userId;
    private DEVICE_STATUS_ENUM status;

    public DEVICE_STATUS_ENUM getStatus() {
        return status;
    }

    public long getUserId() {
        return userId;
    }

    public void setStatus(DEVICE_STATUS_ENUM status) {
        this.status = status;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
