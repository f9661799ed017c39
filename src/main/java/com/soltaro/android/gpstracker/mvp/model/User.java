/*
 * Holds one user account as a plain mutable record: string key constants, about thirty private
 * fields, and a getter and setter per field. getZoom(int) is the only accessor that computes
 * anything. It extends ExtendedModel, so whatever that base adds comes with every User. Nothing is
 * checked on set: any value, null included for object fields, is stored as given, and each
 * primitive field keeps Java's default (0, 0.0 or false) until its setter runs. Creation and
 * expiration times are Joda DateTime, unlike the java.util.Date fields of the report classes, so
 * the caller must convert between them.
 */
package com.soltaro.android.gpstracker.mvp.model;

import org.joda.time.DateTime;

public class User extends ExtendedModel {

    /**
     * These keys are public static final Strings, so every caller uses these exact spellings.
     * Changing a value changes what each use looks up, while the constant name stays the same.
     */
    public static final String ACCESS_TIME = "accessTime";

    /**
     * Dotted prefixes such as "report." and "ui." group the flag keys by area; the prefix is part
     * of the key string itself.
     */
    public static final String REPORT_SHOW_NETWORK_STATUS = "report.showNetworkStatus";
    public static final String DISABLE_REPORT = "ui.disableReport";
    public static final String TRACKING_ONLY = "ui.trackingOnly";
    public static final String DEVICE_NAME_PERMISSION = "ui.deviceName";
    public static final String DISABLE_DEVICE_DOCUMENTS_EDITING = "ui.restrictDeviceDocuments";

    // FCM Token
    public static final String FCM_DETAILS = "fcmDetails";
    /**
     * FCM_DETAILS ("fcmDetails") and FCM_TOKEN ("fcm.token") are different strings, so data stored
     * under one is not found under the other.
     */
    public static final String FCM_TOKEN = "fcm.token";

    // FUEL
    public static final String FUEL_STATIC_READING_PERMISSIONS = "fuel.staticReadingsPermissions";

    // Profile Image key-value pair
    public static final String PROFILE_IMAGE_LINK = "profile.image.link";
    public static final String PROFILE_IMAGE_NAME = "profile.image.name";
    /**
     * The three manager link keys use the short values "mbl", "msl" and "mgl" rather than the
     * dotted style above, and are used as written.
     */
    public static final String MANAGER_BANNER_LINK = "mbl";
    public static final String MANAGER_SPLASH_LINK = "msl";
    public static final String MANAGER_LOGO_LINK = "mgl";

    /**
     * Primitive fields below cannot be null, so 0, 0.0 and false also mean "never set". Object
     * fields such as address or creationTime stay null until assigned.
     */
    private String address;
    private boolean administrator;
    private String coordinateFormat;
    private DateTime creationTime;
    private int deviceLimit;
    private long deviceMaidenPoints;
    private boolean deviceReadonly;
    private long deviceRevivalPoints;
    private boolean disabled;
    private boolean distributor;
    private String email;
    private DateTime expirationTime;
    /**
     * Latitude and longitude default to 0.0, which is a real coordinate, so a user whose position
     * was never set looks the same as one placed at 0,0.
     */
    private double latitude;
    private boolean limitCommands;
    private String login;
    private double longitude;
    private String map;
    private String name;
    private String password;
    private String phone;
    private boolean prepaid;
    private boolean readonly;
    private String token;
    private boolean twelveHourFormat;
    private int userLimit;
    private long userMaidenPoints;
    private long userRevivalPoints;
    private String username;
    /**
     * getZoom() returns zoom as stored, while getZoom(int) treats 0 or a negative value as absent.
     */
    private int zoom;

    public String getAddress() {
        return address;
    }

    public String getCoordinateFormat() {
        return coordinateFormat;
    }

    public DateTime getCreationTime() {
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

    public String getEmail() {
        return email;
    }

    public DateTime getExpirationTime() {
        return expirationTime;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getLogin() {
        return login;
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

    public String getPassword() {
        return password;
    }

    public String getPhone() {
        return phone;
    }

    public String getToken() {
        return token;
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

    public int getZoom() {
        return zoom;
    }

    /**
     * Returns the stored zoom only when it is positive, otherwise the caller's fallback. With zoom
     * 0 (the default), getZoom(12) gives 12; with zoom -1 it also gives 12; with zoom 5 it gives
     * 5. The fallback is not checked, so passing 0 can return 0.
     */
    public int getZoom(int defaultZoom) {
        return zoom > 0 ? zoom : defaultZoom;
    }

    public boolean isAdministrator() {
        return administrator;
    }

    public boolean isDeviceReadonly() {
        return deviceReadonly;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public boolean isDistributor() {
        return distributor;
    }

    public boolean isLimitCommands() {
        return limitCommands;
    }

    public boolean isPrepaid() {
        return prepaid;
    }

    public boolean isReadonly() {
        return readonly;
    }

    public boolean isTwelveHourFormat() {
        return twelveHourFormat;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAdministrator(boolean administrator) {
        this.administrator = administrator;
    }

    public void setCoordinateFormat(String coordinateFormat) {
        this.coordinateFormat = coordinateFormat;
    }

    public void setCreationTime(DateTime creationTime) {
        this.creationTime = creationTime;
    }

    public void setDeviceLimit(int deviceLimit) {
        this.deviceLimit = deviceLimit;
    }

    public void setDeviceMaidenPoints(long deviceMaidenPoints) {
        this.deviceMaidenPoints = deviceMaidenPoints;
    }

    public void setDeviceReadonly(boolean deviceReadonly) {
        this.deviceReadonly = deviceReadonly;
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

    public void setExpirationTime(DateTime expirationTime) {
        this.expirationTime = expirationTime;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLimitCommands(boolean limitCommands) {
        this.limitCommands = limitCommands;
    }

    public void setLogin(String login) {
        this.login = login;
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

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPrepaid(boolean prepaid) {
        this.prepaid = prepaid;
    }

    public void setReadonly(boolean readonly) {
        this.readonly = readonly;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTwelveHourFormat(boolean twelveHourFormat) {
        this.twelveHourFormat = twelveHourFormat;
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

    /**
     * Accepts any int, including zero and negatives; only getZoom(int) later swaps those for a
     * default.
     */
    public void setZoom(int zoom) {
        this.zoom = zoom;
    }
}
