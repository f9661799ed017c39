/*
 * Stores report filters once and forwards them to many ApiClient report calls, each choosing a
 * subset of the fields. Callers set the dates, ids, flags, time slot and config, then call one
 * report method with a type string. The fields stay stored, so several reports can run with the
 * same filters, and a field changed between calls affects every later report. The id-based reports
 * take id and includeMeta as arguments and send no id lists or config.
 */
package app.request;

import com.soltaro.android.gpstracker.mvp.model.ReportsConfig;

import java.util.List;

import app.model.ApiClient;
import io.reactivex.Observable;

/**
 * Request state shared by the reports; the date strings are taken preformatted, unlike the
 * setDateRange classes.
 */
public class ReportExportRequests {
    private ApiClient api;
    private String fromDate;
    private List deviceIds;
    private List vehicleIds;
    private boolean includeArchived;
    private boolean includeDeleted;
    private List groupIds;
    private String toDate;
    private String timeSlot;
    private ReportsConfig config;

    public ReportExportRequests(ApiClient api) {
        this.api = api;
    }

    /**
     * Sends includeArchived and both dates from the fields together with the id and includeMeta of
     * this call; unset dates go out as null.
     */
    public Observable getUserBasicReport(String type, long id, boolean includeMeta) {
        return api.getUserBasicReport(type, id, includeArchived, includeMeta, fromDate, toDate);
    }

    /**
     * The vehicleIds parameter shadows the field, so the list set through setVehicleIds is not
     * sent here; includeGroup is also given on each call.
     */
    public Observable getDeviceStatusGroupReport(String type, long id, boolean includeMeta, boolean includeGroup, List vehicleIds) {
        return api.getDeviceStatusGroupReport(type, id, includeArchived, includeMeta, fromDate, toDate, includeGroup, vehicleIds);
    }

    public Observable getIgnitionOnOffReports(String type) {
        // The ignition, summary and offline reports send the time slot; the others do not.
        return api.getIgnitionOnOffReports(type, deviceIds, groupIds, includeArchived, fromDate, toDate, timeSlot, config);
    }

    public Observable getEvents(String type) {
        // The events report alone sends the vehicle ids from the field and omits the time slot and
        // config.
        return api.getEvents(type, deviceIds, groupIds, vehicleIds, includeArchived, fromDate, toDate);
    }

    public Observable getIgnitionDurationReports(String type) {
        return api.getIgnitionDurationReports(type, deviceIds, groupIds, includeArchived, fromDate, toDate, timeSlot, config);
    }

    /**
     * Trips, positions, routes and stops share one argument list: the id lists, includeArchived,
     * both dates and config, with no time slot.
     */
    public Observable getTripsReport(String type) {
        return api.getTripsReport(type, deviceIds, groupIds, includeArchived, fromDate, toDate, config);
    }

    public Observable getPositions(String type) {
        return api.getPositions(type, deviceIds, groupIds, includeArchived, fromDate, toDate, config);
    }

    public Observable getRoutes(String type) {
        return api.getRoutes(type, deviceIds, groupIds, includeArchived, fromDate, toDate, config);
    }

    public Observable getSummaryReport(String type) {
        // Only the summary report sends includeDeleted.
        return api.getSummaryReport(type, deviceIds, groupIds, includeArchived, fromDate, toDate, timeSlot, includeDeleted, config);
    }

    public Observable getStopsReport(String type) {
        return api.getStopsReport(type, deviceIds, groupIds, includeArchived, fromDate, toDate, config);
    }

    public Observable getDeviceOnlineOfflineDurationReport(String type) {
        return api.getDeviceOnlineOfflineDurationReport(type, deviceIds, groupIds, includeArchived, fromDate, toDate, timeSlot, config);
    }

    /**
     * Stores the list reference as given, and every report method that takes deviceIds sends it
     * afterward.
     */
    public void setDeviceIds(List deviceIds) {
        this.deviceIds = deviceIds;
    }

    /**
     * Kept as given, with no parsing or formatting, so the caller must pass the string form that
     * ApiClient expects; both dates go out as null until set.
     */
    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setGroupIds(List groupIds) {
        this.groupIds = groupIds;
    }

    /**
     * Sent by every report method in this class, list-based and id-based alike.
     */
    public void setIncludeArchived(boolean includeArchived) {
        this.includeArchived = includeArchived;
    }

    /**
     * Sent by every list report except getEvents, and by none of the id-based reports.
     */
    public void setConfig(ReportsConfig config) {
        this.config = config;
    }

    public void setTimeSlot(String timeSlot) {
        this.timeSlot = timeSlot;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public void setVehicleIds(List vehicleIds) {
        this.vehicleIds = vehicleIds;
    }

    public void setIncludeDeleted(boolean includeDeleted) {
        this.includeDeleted = includeDeleted;
    }

    public Observable getDeviceBaseReports(String type, long id, boolean includeMeta) {
        // Same arguments as getUserBasicReport; the two differ only in the ApiClient method they
        // call.
        return api.getDeviceBaseReports(type, id, includeArchived, includeMeta, fromDate, toDate);
    }

    public Observable getUserDeviceBaseReport(String type, long id, boolean includeMeta) {
        // Same arguments as getDeviceBaseReports.
        return api.getUserDeviceBaseReport(type, id, includeArchived, includeMeta, fromDate, toDate);
    }
}
