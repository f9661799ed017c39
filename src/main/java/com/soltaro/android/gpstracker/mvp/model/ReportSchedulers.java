/*
 * Describes a scheduled report: who created and owns it, which devices and groups it covers, its
 * type, format and data timeframe, when it runs and expires, the outcome of its last run, and on
 * which days it may run. The constructor prepares the access-time map, so a new scheduler already
 * has an empty frame list for each of days 1 to 7. Everything else is a plain get and set pair
 * with no validation and no checks across fields.
 */
package com.soltaro.android.gpstracker.mvp.model;

import java.util.ArrayList;
import java.util.Collection;

import org.joda.time.DateTime;

public class ReportSchedulers extends ExtendedModel {
    /**
     * These string constants equal the ReportsConfig property names minimalTripDuration,
     * minimalPingDuration, minimalStopDuration, minimalParkingDuration, minimalTripDistance and
     * eventTypes, so the same text names a setting in both classes.
     */
    public static final String MINIMAL_TRIP_DURATION = "minimalTripDuration";

    public static final String MINIMAL_PING_DURATION = "minimalPingDuration";

    public static final String MINIMAL_STOP_DURATION = "minimalStopDuration";

    public static final String MINIMAL_PARKING_DURATION = "minimalParkingDuration";

    public static final String MINIMAL_TRIP_DISTANCE = "minimalTripDistance";

    public static final String EVENT_TYPES = "eventTypes";

    private long createdById;

    private long userId;

    private String name;

    /**
     * The device and group id collections start as empty lists rather than null, but setDeviceIds
     * and setGroupIds store whatever they are given, null included.
     */
    private Collection<Integer> deviceIds = new ArrayList<Integer>();

    private Collection<Integer> groupIds = new ArrayList<Integer>();

    private REPORT_FORMAT reportFormat;

    private REPORT_TYPE reportType;

    private DateTime creationTime;

    private DateTime expirationTime;

    private DateTime reportExecutionTime;

    private DateTime lastExecutionTime;

    /**
     * Null until set, so a new scheduler has no recorded last run, last execution time or status.
     */
    private TRANSACTION_STATUS lastExecutionStatus;

    private REPORT_DATA_TIMEFRAME dataTimeframe;

    private String destinations;

    private boolean disabled;

    private ReportAccessTime accessTime;

    private String description;

    /**
     * The allDays call is what fills days 1 to 7 with empty lists. Without it, the map would stay
     * the empty TreeMap from ReportAccessTime's field initializer, with no day keys.
     */
    public ReportSchedulers() {
        accessTime = new ReportAccessTime();
        accessTime.allDays();
    }

    public ReportAccessTime getAccessTime() {
        return accessTime;
    }

    public long getCreatedById() {
        return createdById;
    }

    public DateTime getCreationTime() {
        return creationTime;
    }

    public REPORT_DATA_TIMEFRAME getDataTimeframe() {
        return dataTimeframe;
    }

    public String getDescription() {
        return description;
    }

    public String getDestinations() {
        return destinations;
    }

    public Collection<Integer> getDeviceIds() {
        return deviceIds;
    }

    /**
     * This boolean is read with a get prefix rather than is, and it stays false until
     * setDisabled(true) is called.
     */
    public boolean getDisabled() {
        return disabled;
    }

    public DateTime getExpirationTime() {
        return expirationTime;
    }

    public Collection<Integer> getGroupIds() {
        return groupIds;
    }

    public TRANSACTION_STATUS getLastExecutionStatus() {
        return lastExecutionStatus;
    }

    public DateTime getLastExecutionTime() {
        return lastExecutionTime;
    }

    public String getName() {
        return name;
    }

    public DateTime getReportExecutionTime() {
        return reportExecutionTime;
    }

    public REPORT_FORMAT getReportFormat() {
        return reportFormat;
    }

    public REPORT_TYPE getReportType() {
        return reportType;
    }

    public long getUserId() {
        return userId;
    }

    /**
     * Replaces the whole prepared day map, and passing null makes getAccessTime return null.
     */
    public void setAccessTime(ReportAccessTime accessTime) {
        this.accessTime = accessTime;
    }

    public void setCreatedById(long createdById) {
        this.createdById = createdById;
    }

    public void setCreationTime(DateTime creationTime) {
        this.creationTime = creationTime;
    }

    public void setDataTimeframe(REPORT_DATA_TIMEFRAME dataTimeframe) {
        this.dataTimeframe = dataTimeframe;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDestinations(String destinations) {
        this.destinations = destinations;
    }

    public void setDeviceIds(Collection<Integer> deviceIds) {
        this.deviceIds = deviceIds;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public void setExpirationTime(DateTime expirationTime) {
        this.expirationTime = expirationTime;
    }

    public void setGroupIds(Collection<Integer> groupIds) {
        this.groupIds = groupIds;
    }

    public void setLastExecutionStatus(TRANSACTION_STATUS lastExecutionStatus) {
        this.lastExecutionStatus = lastExecutionStatus;
    }

    public void setLastExecutionTime(DateTime lastExecutionTime) {
        this.lastExecutionTime = lastExecutionTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReportExecutionTime(DateTime reportExecutionTime) {
        this.reportExecutionTime = reportExecutionTime;
    }

    public void setReportFormat(REPORT_FORMAT reportFormat) {
        this.reportFormat = reportFormat;
    }

    public void setReportType(REPORT_TYPE reportType) {
        this.reportType = reportType;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
