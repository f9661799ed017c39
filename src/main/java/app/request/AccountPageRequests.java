/*
 * Holds query settings for the vendor billing scheduler transaction call and passes them to
 * ApiClient in one call. Callers set the fields through the setters in any order and then call
 * getVendorBillingSchedulerTransaction. That call reads whatever is stored at that moment and
 * returns the Observable that ApiClient gives back.
 */
package app.request;

import com.soltaro.android.gpstracker.utils.DateFormats;

import app.model.ApiClient;
import io.reactivex.Observable;
import org.joda.time.DateTime;

public class AccountPageRequests {
    private ApiClient api;
    private String search;
    private long pageSize;
    private long accountId;
    private boolean includeOpen;
    private String filter;
    private String sortField;
    private boolean includeClosed;

    public AccountPageRequests(ApiClient api) {
        this.api = api;
    }

    /**
     * Fields never set go out at their Java defaults: null for search, filter and sortField, zero
     * for accountId and pageSize, and false for both flags.
     */
    public Observable getVendorBillingSchedulerTransaction() {
        return api.getVendorBillingSchedulerTransaction(search, accountId, includeOpen, filter, sortField, pageSize, includeClosed);
    }

    public void setIncludeOpen(boolean includeOpen) {
        this.includeOpen = includeOpen;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public void setIncludeClosed(boolean includeClosed) {
        this.includeClosed = includeClosed;
    }

    public void setDateRange(DateTime start, DateTime end) {
        filter = DateFormats.formatIsoTimestamp(start);
        sortField = DateFormats.formatIsoTimestamp(end);
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public void setPageSize(long pageSize) {
        this.pageSize = pageSize;
    }
}
