/*
 * Mutable holder for the all-devices map: a list of device and position pairs plus a
 * manager-disabled flag.
 */
package com.soltaro.android.gpstracker.mvp.model;

import java.util.List;

public class AllDevicesMapState {
    /**
     * Null until set; the getter hands back the stored list itself, so changes through it affect
     * this state.
     */
    private List<AllDevicesMapBasicData> devicesMapBasicDataList;
    /**
     * Defaults to false when never set.
     */
    private boolean managerDisabled;

    public List<AllDevicesMapBasicData> getDevicesMapBasicDataList() {
        return devicesMapBasicDataList;
    }

    public boolean isManagerDisabled() {
        return managerDisabled;
    }

    public void setDevicesMapBasicDataList(List<AllDevicesMapBasicData> devicesMapBasicDataList) {
        this.devicesMapBasicDataList = devicesMapBasicDataList;
    }

    public void setManagerDisabled(boolean managerDisabled) {
        this.managerDisabled = managerDisabled;
    }
}
