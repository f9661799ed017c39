/*
 * Device model that keeps some values in plain fields and others in the attribute map inherited
 * from GroupedModel, which it reads through getString, writes through set and clears through
 * getAttributes().remove. The pre-expiry and third-party API expiry times are stored in that map
 * as strings formatted by ExpiryUtils and read back through ExpiryUtils.
 * getExpiryTimeIncludingPreExpiry combines the plain expirationTime field with the pre-expiry
 * attribute, and the pre-expiry value wins when both are present. getDeviceNameWithDriver builds
 * its label from the name field and the driver attribute.
 */
package com.soltaro.android.gpstracker.mvp.model;

import com.soltaro.android.gpstracker.utils.ExpiryUtils;
import com.soltaro.android.gpstracker.utils.ValueChecks;

import java.util.List;

import org.joda.time.DateTime;

public class Device extends GroupedModel {
    /**
     * Status values; getStatus turns a null status into STATUS_OFFLINE, so it never returns null.
     */
    public static final String STATUS_ONLINE = "online";
    public static final String STATUS_OFFLINE = "offline";
    public static final String STATUS_UNKNOWN = "unknown";

    /**
     * Keys into the inherited attribute map; DRIVER_NAME is read by getDeviceNameWithDriver, and
     * PRE_EXPIRY and THIRD_PARTY_API_EXPIRY are written and removed by the two expiry setters
     * below.
     */
    public static final String DRIVER_NAME = "driverName";
    public static final String IDLE_DETECT_TIME = "idleDetectTime";
    public static final String FUEL_MILEAGE = "fuelMileage";
    public static final String APN = "apn";
    public static final String SIM = "sim";
    public static final String SPEED_LIMIT = "speedLimit";
    public static final String COMMAND_ON_SPEED_THRESHOLD = "cmsSpeedThreshold";
    public static final String PARKING_MODE = "parkingMode";
    public static final String USER_COMMAND_PERMISSION = "commandPermission";
    public static final String FUEL_READING_ATTRIBUTE = "fuelReadings";
    public static final String DOCUMENT_EXPIRY_DETAILS_ATTRIBUTE = "documentExpiryDetails";
    public static final String REMARKS = "remarks";
    public static final String CREATE_UNDER_USER_ID = "createUnderUserId";
    public static final String OVERSTAY_DETECT_TIME = "overstayDetectTime";
    public static final String THIRD_PARTY_API_EXPIRY = "thirdPartyAPIExpiry";
    public static final String PRE_EXPIRY = "preExpiry";


    private String name;
    private String uniqueId;
    private String status;
    private DateTime lastUpdate;
    private long positionId;
    private List<Long> geofenceIds;
    private String phone;
    private String model;
    private String contact;
    private String category;
    private boolean disabled;
    private boolean prepaid;
    private DateTime creationTime;
    private String address;
    private DateTime expirationTime;

    /**
     * Reads the pre-expiry through ExpiryUtils, the same call getExpiryTimeIncludingPreExpiry
     * makes.
     */
    public DateTime fetchPreExpiryTime() {
        return ExpiryUtils.getPreExpiry(this);
    }

    public String getAddress() {
        return address;
    }

    public String getCategory() {
        return category;
    }

    public String getContact() {
        return contact;
    }

    public DateTime getCreationTime() {
        return creationTime;
    }

    /**
     * Appends the driver in parentheses only when the attribute is not blank, e.g. name "Van 3"
     * with driver "D1" gives "Van 3 (D1)", and a blank driver gives "Van 3".
     */
    public String getDeviceNameWithDriver() {
        String deviceName = "";
        String driverName = getString(DRIVER_NAME);
        deviceName += getName();
        if(ValueChecks.isNotBlank(driverName)) {
            deviceName += " (" + driverName + ")";
        }
        return deviceName;
    }

    public boolean getDisabled() {
        return disabled;
    }

    public DateTime getExpirationTime() {
        return expirationTime;
    }

    /**
     * Returns a new DateTime copy of the pre-expiry if it has a value, else a copy of
     * expirationTime, else null.
     */
    public DateTime getExpiryTimeIncludingPreExpiry() {
        DateTime expiryTime = null;
        if(ValueChecks.hasValue(expirationTime)) {
            expiryTime = new DateTime(expirationTime);
        }
        // Looked up after expirationTime so that a present pre-expiry overwrites the first result.
        DateTime preExpiryTime = ExpiryUtils.getPreExpiry(this);
        if(ValueChecks.hasValue(preExpiryTime)) {
            expiryTime = new DateTime(preExpiryTime);
        }
        return expiryTime;
    }

    public List<Long> getGeofenceIds() {
        return geofenceIds;
    }

    public DateTime getLastUpdate() {
        return lastUpdate;
    }

    public String getModel() {
        return model;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public long getPositionId() {
        return positionId;
    }

    public String getStatus() {
        if(status == null) {
            return STATUS_OFFLINE;
        }
        return status;
    }

    public DateTime getThirdPartyAPIExpiryDate() {
        return ExpiryUtils.getThirdPartyApiExpiry(this);
    }

    public String getUniqueId() {
        return uniqueId;
    }

    /**
     * Returns the same field as getDisabled.
     */
    public boolean isDisabled() {
        return disabled;
    }

    public boolean isPrepaid() {
        return prepaid;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setCreationTime(DateTime creationTime) {
        this.creationTime = creationTime;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public void setExpirationTime(DateTime expirationTime) {
        this.expirationTime = expirationTime;
    }

    public void setGeofenceIds(List<Long> geofenceIds) {
        this.geofenceIds = geofenceIds;
    }

    public void setLastUpdate(DateTime lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPositionId(long positionId) {
        this.positionId = positionId;
    }

    // Pre-expiry related data
    public void setPreExpiryTime(DateTime preExpiryTime) {
        // A null time, or one that formats to a blank string, removes the key instead of storing
        // an empty value, so a stale pre-expiry is cleared.
        if(ValueChecks.hasValue(preExpiryTime)) {
            String preExpiryFormatted = ExpiryUtils.formatTimestamp(preExpiryTime);
            if(ValueChecks.isNotBlank(preExpiryFormatted)) {
                set(PRE_EXPIRY, preExpiryFormatted);
            } else {
                getAttributes().remove(PRE_EXPIRY);
            }
        } else {
            getAttributes().remove(PRE_EXPIRY);
        }
    }

    public void setPrepaid(boolean prepaid) {
        this.prepaid = prepaid;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Same pattern as setPreExpiryTime, applied to the THIRD_PARTY_API_EXPIRY key.
     */
    public void setThirdPartyAPIExpiryTime(DateTime expiryTime) {
        if(ValueChecks.hasValue(expiryTime)) {
            String thirdPartyAPIExpiryFormatted = ExpiryUtils.formatTimestamp(expiryTime);
            if(ValueChecks.isNotBlank(thirdPartyAPIExpiryFormatted)) {
                set(THIRD_PARTY_API_EXPIRY, thirdPartyAPIExpiryFormatted);
            } else {
                getAttributes().remove(THIRD_PARTY_API_EXPIRY);
            }
        } else {
            getAttributes().remove(THIRD_PARTY_API_EXPIRY);
        }
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }
}
