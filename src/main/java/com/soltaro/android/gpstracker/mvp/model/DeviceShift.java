/*
 * Record of a device moving between users: the device's id, name, unique id and expiration, the
 * old and new user ids, a separate userId, and the transaction time. It uses java.util.Date,
 * whereas Device uses Joda DateTime, so values copied between them need converting.
 */
package com.soltaro.android.gpstracker.mvp.model;

import java.util.Date;

public class DeviceShift extends ExtendedModel {
    private Date deviceExpirationTime;
    /**
     * The long ids read 0 until set, and the Date fields read null.
     */
    private long deviceId;
    private String deviceName;
    private String deviceUniqueId;
    private long newUserId;
    private long oldUserId;
    /**
     * Kept separately from oldUserId and newUserId; no code here ties it to either of them.
     */
    private long userId;
    private Date transactionTime;

    public Date getDeviceExpirationTime() {
        return deviceExpirationTime;
    }

    public long getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceUniqueId() {
        return deviceUniqueId;
    }

    public long getNewUserId() {
        return newUserId;
    }

    public long getOldUserId() {
        return oldUserId;
    }

    public Date getTransactionTime() {
        return transactionTime;
    }

    public long getUserId() {
        return userId;
    }

    public void setDeviceExpirationTime(Date deviceExpirationTime) {
        this.deviceExpirationTime = deviceExpirationTime;
    }

    public void setDeviceId(long deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceUniqueId(String deviceUniqueId) {
        this.deviceUniqueId = deviceUniqueId;
    }

    public void setNewUserId(long newUserId) {
        this.newUserId = newUserId;
    }

    public void setOldUserId(long oldUserId) {
        this.oldUserId = oldUserId;
    }

    public void setTransactionTime(Date transactionTime) {
        this.transactionTime = transactionTime;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
