/*
 * Holds a device id, a date range and a report config for position and route queries, and exposes
 * getters for the id and the formatted dates. Each query reads the fields at call time. Only
 * getPositionsForDevice sends deviceIds, and only getRouteReport sends config.
 */
package app.request;

import com.soltaro.android.gpstracker.mvp.model.ReportsConfig;
import com.soltaro.android.gpstracker.utils.DateFormats;

import java.util.List;

import app.model.ApiClient;
import io.reactivex.Observable;
import org.joda.time.DateTime;

public class ReportConfigRequests {
    private ApiClient api;
    private long id;
    private ReportsConfig config;
    private String toDate;
    private List deviceIds;
    private String fromDate;

    public ReportConfigRequests(ApiClient api) {
        this.api = api;
    }

    /**
     * Passes both id and deviceIds, and unset values go out as zero and null.
     */
    public Observable getPositionsForDevice() {
        return api.getPositionsForDevice(id, deviceIds, fromDate, toDate);
    }

    public long getId() {
        return id;
    }

    public String getFromDate() {
        return fromDate;
    }

    public Observable getRouteReport() {
        return api.getRouteReport(id, fromDate, toDate, config);
    }

    public Observable getRouteForGeofence() {
        return api.getRouteForGeofence(id, fromDate, toDate);
    }

    public String getToDate() {
        return toDate;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setDeviceIds(List deviceIds) {
        this.deviceIds = deviceIds;
    }

    public void setConfig(ReportsConfig config) {
        this.config = config;
    }

    /**
     * Formats both ends once through DateFormats.formatIsoTimestamp; getFromDate and getToDate
     * return these strings, which are null before the first call.
     */
    public void setDateRange(DateTime start, DateTime end) {
        fromDate = DateFormats.formatIsoTimestamp(start);
        toDate = DateFormats.formatIsoTimestamp(end);
    }
}
