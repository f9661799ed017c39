/*
 * Mutable holder of three ids describing a device passing from one user to another.
 */
package com.soltaro.android.gpstracker.mvp.model;

public class ChangeDeviceOwner {
    /**
     * All three ids are primitive longs, so unset values read as 0, not null.
     */
    private long deviceId;
    private  long oldUserId;
    private  long newUserId;

    public long getDeviceId() {
        return deviceId;
    }

    public long getNewUserId() {
        return newUserId;
    }

    public long getOldUserId() {
        return oldUserId;
    }

    public void setDeviceId(long deviceId) {
        this.deviceId = deviceId;
    }

    public void setNewUserId(long newUserId) {
        this.newUserId = newUserId;
    }

    public void setOldUserId(long oldUserId) {
        this.oldUserId = oldUserId;
    }
}
