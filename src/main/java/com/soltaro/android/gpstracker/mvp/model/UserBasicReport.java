/*
 * Holds a summary of one user account as a plain mutable bean with one getter and setter per field
 * and no logic. Many of its fields match those of User, but its dates are java.util.Date rather
 * than Joda DateTime. It adds lastPasswordResetAt and leaves out login, password, token, zoom and
 * the administrator and readonly flags. Setters store references as given and check nothing, so
 * null strings and dates pass through unchanged.
 */
package com.soltaro.android.gpstracker.mvp.model;

import java.util.Date;

public class UserBasicReport {

    private String address;
    private Date creationTime;
    private int deviceLimit;
    /**
     * The four point counters are longs, wider than the int used by the two limit fields.
     */
    private long deviceMaidenPoints;
    private long deviceRevivalPoints;
    private boolean disabled;
    private boolean distributor;
    private String email;
    private Date expirationTime;
    /**
     * Only this report among the shown models has this field; like the other Dates, it stays null
     * until its setter runs.
     */
    private Date lastPasswordResetAt;
    /**
     * Latitude and longitude default to 0.0, so an unset position reads as the point 0,0.
     */
    private double latitude;
    private double longitude;
    private String map;
    private String name;
    private String phone;
    private boolean prepaid;
    private int userLimit;
    private long userMaidenPoints;
    private long userRevivalPoints;
    private String username;


    public String getAddress() {
        return address;
    }

    public Date getCreationTime() {
        return creationTime;
    }

    public int getDeviceLimit() {
        return deviceLimit;
    }

    public long getDeviceMaidenPoints() {
        return deviceMaidenPoints;
    }

    public long getDeviceRevivalPoints() {
        return deviceRevivalPoints;
    }

    /**
     * Boolean getters here use the get prefix (getDisabled, getDistributor, getPrepaid) where User
     * uses is, so code copying values between the two must use each class's own names.
     */
    public boolean getDisabled() {
        return disabled;
    }

    public boolean getDistributor() {
        return distributor;
    }

    public String getEmail() {
        return email;
    }

    public Date getExpirationTime() {
        return expirationTime;
    }

    public Date getLastPasswordResetAt() {
        return lastPasswordResetAt;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getMap() {
        return map;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public boolean getPrepaid() {
        return prepaid;
    }

    public int getUserLimit() {
        return userLimit;
    }

    public long getUserMaidenPoints() {
        return userMaidenPoints;
    }

    public long getUserRevivalPoints() {
        return userRevivalPoints;
    }

    public String getUsername() {
        return username;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCreationTime(Date creationTime) {
        this.creationTime = creationTime;
    }

    public void setDeviceLimit(int deviceLimit) {
        this.deviceLimit = deviceLimit;
    }

    public void setDeviceMaidenPoints(long deviceMaidenPoints) {
        this.deviceMaidenPoints = deviceMaidenPoints;
    }

    public void setDeviceRevivalPoints(long deviceRevivalPoints) {
        this.deviceRevivalPoints = deviceRevivalPoints;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public void setDistributor(boolean distributor) {
        this.distributor = distributor;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExpirationTime(Date expirationTime) {
        this.expirationTime = expirationTime;
    }

    public void setLastPasswordResetAt(Date lastPasswordResetAt) {
        this.lastPasswordResetAt = lastPasswordResetAt;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setMap(String map) {
        this.map = map;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPrepaid(boolean prepaid) {
        this.prepaid = prepaid;
    }

    public void setUserLimit(int userLimit) {
        this.userLimit = userLimit;
    }

    public void setUserMaidenPoints(long userMaidenPoints) {
        this.userMaidenPoints = userMaidenPoints;
    }

    public void setUserRevivalPoints(long userRevivalPoints) {
        this.userRevivalPoints = userRevivalPoints;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
