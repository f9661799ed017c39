/*
 * Holds server-wide settings as plain fields, while the static constants are only key strings for
 * looking up extra values in the inherited attribute map. The class itself never reads that map,
 * so whoever uses a key does the lookup and applies any fallback. Every boolean field starts as
 * false, every string as null, and the coordinates and zoom as 0 until a setter fills them.
 */
package com.soltaro.android.gpstracker.mvp.model;

/**
 * Server-wide settings. Besides the fields, the attribute map may hold the app tuning values
 * named by the keys below, which override the defaults in AppConstants.
 */
public class Server extends ExtendedModel {

    /**
     * Each key is a literal matched against the attribute map, so it must equal the stored key
     * exactly; changing a letter makes the lookup miss and the caller's default apply.
     */
    public static final String CHANGE_ZOOM_THRESHOLD_DELAY_TIME_DURING_PLAYBACK = "playback.changeZoomThresholdDelayTime";
    public static final String DEFAULT_MAP_ZOOM = "map.defaultZoom";
    /** Seconds. */
    public static final String DEFAULT_MOVING_MAP_MARKER_ANIMATION_TIME = "map.markerAnimationTime";
    /** Seconds. */
    public static final String FETCH_LATEST_POSITION_INTERVAL = "position.fetchInterval";
    /**
     * These two keys extend the FETCH_LATEST_POSITION_INTERVAL key with a suffix, but unlike it
     * they carry no unit note here.
     */
    public static final String FETCH_LATEST_POSITION_INTERVAL_DURING_ERROR = "position.fetchIntervalDuringError";
    public static final String FETCH_LATEST_POSITION_INTERVAL_DURING_SAME_POSITION = "position.fetchIntervalDuringSamePosition";
    /** Seconds. */
    public static final String MOVE_CAMERA_TO_LATEST_MINIMUM_THRESHOLD = "map.moveCameraMinimumThreshold";
    public static final String RAPID_SPEED_DEFAULT_ZOOM = "map.rapidSpeedDefaultZoom";
    /** Seconds. */
    public static final String REPORT_PERIOD_LIMIT = "report.periodLimit";
    /**
     * The unit keys have no dotted prefix, unlike the tuning keys above.
     */
    public static final String DISTANCE_UNIT = "distanceUnit";
    public static final String SPEED_UNIT = "speedUnit";
    public static final String VOLUME_UNIT = "volumeUnit";
    /** Minutes. */
    public static final String DEVICE_INACTIVE_TIME = "device.inactiveTime";
    /** Also read from the user's attributes, which win over the server's. */
    public static final String HIDE_SEARCH_DEVICE_CUM_POSITIONS = "ui.hideSearchDeviceCumPositions";

    /**
     * The flags are read through getX rather than isX accessors, and any flag never set reads as
     * false.
     */
    private boolean registration;
    private boolean readonly;
    private boolean deviceReadonly;
    private boolean limitCommands;
    private boolean forceSettings;
    private boolean twelveHourFormat;
    /**
     * These strings stay null until set, so a caller reading map, bingKey, mapUrl or
     * coordinateFormat must allow for null.
     */
    private String map;
    private String bingKey;
    private String mapUrl;
    private String coordinateFormat;
    /**
     * An unset coordinate or zoom reads as 0, which cannot be told apart from a value really set
     * to 0.
     */
    private double latitude;
    private double longitude;
    private int zoom;

    public String getBingKey() {
        return bingKey;
    }

    public String getCoordinateFormat() {
        return coordinateFormat;
    }

    public boolean getDeviceReadonly() {
        return deviceReadonly;
    }

    public boolean getForceSettings() {
        return forceSettings;
    }

    public double getLatitude() {
        return latitude;
    }

    public boolean getLimitCommands() {
        return limitCommands;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getMap() {
        return map;
    }

    public String getMapUrl() {
        return mapUrl;
    }

    public boolean getReadonly() {
        return readonly;
    }

    public boolean getRegistration() {
        return registration;
    }

    public boolean getTwelveHourFormat() {
        return twelveHourFormat;
    }

    public int getZoom() {
        return zoom;
    }

    /**
     * Every setter stores its value as given, with no validation or normalisation.
     */
    public void setBingKey(String bingKey) {
        this.bingKey = bingKey;
    }

    public void setCoordinateFormat(String coordinateFormat) {
        this.coordinateFormat = coordinateFormat;
    }

    public void setDeviceReadonly(boolean deviceReadonly) {
        this.deviceReadonly = deviceReadonly;
    }

    public void setForceSettings(boolean forceSettings) {
        this.forceSettings = forceSettings;
    }

    public void setLimitCommands(boolean limitCommands) {
        this.limitCommands = limitCommands;
    }

    public void setMap(String map) {
        this.map = map;
    }

    public void setMapUrl(String mapUrl) {
        this.mapUrl = mapUrl;
    }

    public void setReadonly(boolean readonly) {
        this.readonly = readonly;
    }

    public void setRegistration(boolean registration) {
        this.registration = registration;
    }

    public void setTwelveHourFormat(boolean twelveHourFormat) {
        this.twelveHourFormat = twelveHourFormat;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setZoom(int zoom) {
        this.zoom = zoom;
    }
}
