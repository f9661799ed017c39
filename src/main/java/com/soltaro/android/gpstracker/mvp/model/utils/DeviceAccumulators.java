/*
 * Holds totals for one device id. deviceId reads 0 when unset, while totalDistance and hours are
 * boxed and may be null, and unboxing a null throws NullPointerException.
 */
package com.soltaro.android.gpstracker.mvp.model.utils;

public class DeviceAccumulators {
    private long deviceId;
    private Double totalDistance;
    private Long hours;

    public long getDeviceId() {
        return deviceId;
    }

    public Long getHours() {
        return hours;
    }

    public Double getTotalDistance() {
        return totalDistance;
    }

    public void setDeviceId(long deviceId) {
        this.deviceId = deviceId;
    }

    public void setHours(Long hours) {
        this.hours = hours;
    }

    public void setTotalDistance(Double totalDistance) {
        this.totalDistance = totalDistance;
    }
}
