/*
 * Holds one report row whose fields mix account data (name, username, email, phone, limits) with
 * device-prefixed fields. It is a plain mutable bean with one getter and setter per field. Nothing
 * is checked; setters store references as given, so a java.util.Date passed in stays shared with
 * the caller, and later changes to it show through here. Boolean getters use the get prefix rather
 * than is.
 */
package com.soltaro.android.gpstracker.mvp.model;

import java.util.Date;

public class UserAndDeviceBaseReport {

    /**
     * creationTime and expirationTime are separate from deviceCreationTime and
     * deviceExpirationTime; all four stay null until their setters run.
     */
    private Date creationTime;
    private String deviceCategory;
    private String deviceContact;
    private Date deviceCreationTime;
    private boolean deviceDisabled;
    private Date deviceExpirationTime;
    /**
     * Both limits are ints that read 0 until set, so a zero limit cannot be told apart from one
     * never assigned.
     */
    private int deviceLimit;
    private String deviceModel;
    private String deviceName;
    private String devicePhone;
    /**
     * deviceUniqueId is a String, so any identifier format is kept exactly as given.
     */
    private String deviceUniqueId;
    /**
     * disabled and deviceDisabled are independent flags: getDisabled returns only the unprefixed
     * one, and getDeviceDisabled only the device one.
     */
    private boolean disabled;
    private String email;
    private Date expirationTime;
    private String name;
    private String phone;
    private int userLimit;
    private String username;

    public Date getCreationTime() {
        return creationTime;
    }

    public String getDeviceCategory() {
        return deviceCategory;
    }

    public String getDeviceContact() {
        return deviceContact;
    }

    public Date getDeviceCreationTime() {
        return deviceCreationTime;
    }

    public boolean getDeviceDisabled() {
        return deviceDisabled;
    }

    public Date getDeviceExpirationTime() {
        return deviceExpirationTime;
    }

    public int getDeviceLimit() {
        return deviceLimit;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDevicePhone() {
        return devicePhone;
    }

    public String getDeviceUniqueId() {
        return deviceUniqueId;
    }

    public boolean getDisabled() {
        return disabled;
    }

    public String getEmail() {
        return email;
    }

    public Date getExpirationTime() {
        return expirationTime;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public int getUserLimit() {
        return userLimit;
    }

    public String getUsername() {
        return username;
    }

    public void setCreationTime(Date creationTime) {
        this.creationTime = creationTime;
    }

    public void setDeviceCategory(String deviceCategory) {
        this.deviceCategory = deviceCategory;
    }

    public void setDeviceContact(String deviceContact) {
        this.deviceContact = deviceContact;
    }

    public void setDeviceCreationTime(Date deviceCreationTime) {
        this.deviceCreationTime = deviceCreationTime;
    }

    public void setDeviceDisabled(boolean deviceDisabled) {
        this.deviceDisabled = deviceDisabled;
    }

    public void setDeviceExpirationTime(Date deviceExpirationTime) {
        this.deviceExpirationTime = deviceExpirationTime;
    }

    public void setDeviceLimit(int deviceLimit) {
        this.deviceLimit = deviceLimit;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDevicePhone(String devicePhone) {
        this.devicePhone = devicePhone;
    }

    public void setDeviceUniqueId(String deviceUniqueId) {
        this.deviceUniqueId = deviceUniqueId;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExpirationTime(Date expirationTime) {
        this.expirationTime = expirationTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUserLimit(int userLimit) {
        this.userLimit = userLimit;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
