/*
 * Gathers filters for the points transaction query and sends them all in one ApiClient call: a
 * name, two long times, a formatted date range, device and group ids, and two flags.
 * getPointsTransaction reads every field at call time, so the setters may run in any order before
 * it.
 */
package app.request;

import com.soltaro.android.gpstracker.utils.DateFormats;

import java.util.List;

import app.model.ApiClient;
import io.reactivex.Observable;
import org.joda.time.DateTime;

public class ReportFilterRequests {
    private ApiClient api;
    private long startTime;
    private long endTime;
    private String name;
    private boolean includeArchived;
    private List deviceIds;
    private String fromDate;
    private String toDate;
    private List groupIds;
    private boolean includeDeleted;

    public ReportFilterRequests(ApiClient api) {
        this.api = api;
    }

    /**
     * Sends both the long startTime and endTime pair and the fromDate and toDate strings; any
     * value left unset goes out as zero or null.
     */
    public Observable getPointsTransaction() {
        return api.getPointsTransaction(name, startTime, endTime, includeDeleted, fromDate, toDate, deviceIds, groupIds, includeArchived);
    }

    public void setIncludeDeleted(boolean includeDeleted) {
        this.includeDeleted = includeDeleted;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIncludeArchived(boolean includeArchived) {
        this.includeArchived = includeArchived;
    }

    /**
     * Fills only fromDate and toDate, through DateFormats.formatIsoTimestamp; startTime and
     * endTime keep whatever their own setters stored.
     */
    public void setDateRange(DateTime start, DateTime end) {
        fromDate = DateFormats.formatIsoTimestamp(start);
        toDate = DateFormats.formatIsoTimestamp(end);
    }

    public void setGroupIds(List groupIds) {
        this.groupIds = groupIds;
    }

    public void setDeviceIds(List deviceIds) {
        this.deviceIds = deviceIds;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
