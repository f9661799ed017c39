package app.request;

import app.model.ApiClient;
import io.reactivex.Observable;

/**
 * Report query state; reportId is shared by both fetches.
 */
public class DeviceReportRequests {
    private ApiClient api;
    private long deviceId;
    private long periodId;
    private boolean includeHidden;
    private boolean includeAll;
    private long reportId;

    public DeviceReportRequests(ApiClient api) { this.api = api; }

    public Observable getSentCommands() {
        // Only the report id is sent; the other fields matter just to getSavedCommands.
        return api.getSentCommands(reportId);
    }

    public Observable getSavedCommands() {
        // includeAll precedes includeHidden here, the reverse of the field order.
        return api.getSavedCommands(reportId, deviceId, periodId, includeAll, includeHidden);
    }

    public void setIncludeAll(boolean includeAll) {
        this.includeAll = includeAll;
    }

    public void setReportId(long reportId) {
        this.reportId = reportId;
    }

    public void setPeriodId(long periodId) {
        this.periodId = periodId;
    }

    public void setIncludeHidden(boolean includeHidden) {
        this.includeHidden = includeHidden;
    }

    public void setDeviceId(long deviceId) {
        this.deviceId = deviceId;
    }
}
