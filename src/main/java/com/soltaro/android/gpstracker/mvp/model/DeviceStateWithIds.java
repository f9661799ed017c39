/*
 * Pairs a count with a list of device ids.
 */
package com.soltaro.android.gpstracker.mvp.model;

import java.util.ArrayList;
import java.util.List;

public class DeviceStateWithIds {
    /**
     * Set on its own and never derived from deviceIds, so it can differ from deviceIds.size().
     */
    private int count;
    /**
     * Starts as an empty list, so the getter returns non-null unless null is passed to the setter.
     */
    private List<Long> deviceIds = new ArrayList<>();

    public int getCount() {
        return count;
    }

    public List<Long> getDeviceIds() {
        return deviceIds;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDeviceIds(List<Long> deviceIds) {
        this.deviceIds = deviceIds;
    }
}
