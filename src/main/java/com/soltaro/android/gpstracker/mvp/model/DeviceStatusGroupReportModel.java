/*
 * One row of a device status report grouped by group and parent group, holding the device name,
 * current status and last update time, and cloneable so a row can be copied.
 */
package com.soltaro.android.gpstracker.mvp.model;

import java.util.Date;

public class DeviceStatusGroupReportModel implements Cloneable {
    private String group;
    private String name;
    private String parentGroup;
    private String currentStatus;
    private Date lastUpdate;

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public String getCurrentStatus() {
        return currentStatus;
    }

    public String getGroup() {
        return group;
    }

    public Date getLastUpdate() {
        return lastUpdate;
    }

    public String getName() {
        return name;
    }

    public String getParentGroup() {
        return parentGroup;
    }

    public void setCurrentStatus(String currentStatus) {
        this.currentStatus = currentStatus;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setLastUpdate(Date lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentGroup(String parentGroup) {
        this.parentGroup = parentGroup;
    }
}
