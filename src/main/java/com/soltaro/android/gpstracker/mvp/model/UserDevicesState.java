/*
 * Bundles several things into one mutable object: a device list, eight groups typed
 * DeviceStateWithIds, short link strings, a service provider, a manager-disabled flag, server
 * settings, the User and a VendorAccount. Each field has only a getter and setter. Nothing is
 * derived or checked, so the parts agree with each other only as far as whoever fills them makes
 * them agree.
 */
package com.soltaro.android.gpstracker.mvp.model;

import java.util.List;

public class UserDevicesState {

    /**
     * The list and the eight DeviceStateWithIds fields are stored independently; nothing here
     * keeps them in step or checks them for null.
     */
    private List<DeviceCumPosition> deviceCumPositionList;
    /**
     * The accessors follow the short field names (getBl, getSl, getLl), so renaming a field means
     * renaming its accessors too.
     */
    private String bl;//banner link
    private String sl;//splash link
    private String ll;//logo link
    private String nsublnk;
    private DeviceStateWithIds expired;
    private DeviceStateWithIds expiringSoon;
    private DeviceStateWithIds idle;
    private DeviceStateWithIds inactive;
    private DeviceStateWithIds noData;
    private DeviceStateWithIds running;
    /**
     * totalDevices has the same type as the state groups, but nothing computes it from them; it
     * holds whatever was assigned.
     */
    private DeviceStateWithIds totalDevices;
    private DeviceStateWithIds stopped;
    private VendorPublicDetails serviceProvider;
    /**
     * managerDisabled is a primitive, so it reads false until set, while the object fields around
     * it read null.
     */
    private boolean managerDisabled;
    private Server settings;
    /**
     * getUser returns this stored instance, so changes made through it change what this object
     * holds.
     */
    private User user;
    private VendorAccount vendorAccount;

    public String getBl() {
        return bl;
    }

    public List<DeviceCumPosition> getDeviceCumPositionList() {
        return deviceCumPositionList;
    }

    public DeviceStateWithIds getExpired() {
        return expired;
    }

    public DeviceStateWithIds getExpiringSoon() {
        return expiringSoon;
    }

    public DeviceStateWithIds getIdle() {
        return idle;
    }

    public DeviceStateWithIds getInactive() {
        return inactive;
    }

    public String getLl() {
        return ll;
    }

    public DeviceStateWithIds getNoData() {
        return noData;
    }

    public String getNsublnk() {
        return nsublnk;
    }

    public DeviceStateWithIds getRunning() {
        return running;
    }

    public VendorPublicDetails getServiceProvider() {
        return serviceProvider;
    }

    public Server getSettings() {
        return settings;
    }

    public String getSl() {
        return sl;
    }

    public DeviceStateWithIds getStopped() {
        return stopped;
    }

    public DeviceStateWithIds getTotalDevices() {
        return totalDevices;
    }

    public User getUser() {
        return user;
    }

    public VendorAccount getVendorAccount() {
        return vendorAccount;
    }

    public boolean isManagerDisabled() {
        return managerDisabled;
    }

    public void setBl(String bl) {
        this.bl = bl;
    }

    public void setDeviceCumPositionList(List<DeviceCumPosition> deviceCumPositionList) {
        this.deviceCumPositionList = deviceCumPositionList;
    }

    public void setExpired(DeviceStateWithIds expired) {
        this.expired = expired;
    }

    public void setExpiringSoon(DeviceStateWithIds expiringSoon) {
        this.expiringSoon = expiringSoon;
    }

    public void setIdle(DeviceStateWithIds idle) {
        this.idle = idle;
    }

    public void setInactive(DeviceStateWithIds inactive) {
        this.inactive = inactive;
    }

    public void setLl(String ll) {
        this.ll = ll;
    }

    public void setManagerDisabled(boolean managerDisabled) {
        this.managerDisabled = managerDisabled;
    }

    public void setNoData(DeviceStateWithIds noData) {
        this.noData = noData;
    }

    public void setRunning(DeviceStateWithIds running) {
        this.running = running;
    }

    public void setServiceProvider(VendorPublicDetails serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public void setSettings(Server settings) {
        this.settings = settings;
    }

    public void setSl(String sl) {
        this.sl = sl;
    }

    public void setStopped(DeviceStateWithIds stopped) {
        this.stopped = stopped;
    }

    public void setTotalDevices(DeviceStateWithIds totalDevices) {
        this.totalDevices = totalDevices;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setVendorAccount(VendorAccount vendorAccount) {
        this.vendorAccount = vendorAccount;
    }
}
