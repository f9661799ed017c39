/*
 * Collects a reference, a status, a date range and an archive flag and sends them to
 * ApiClient.fetchTransactions. The setters only store values, and fetchTransactions reads them at
 * call time, so unset fields go out as null or false.
 */
package app.request;

import com.soltaro.android.gpstracker.mvp.model.TRANSACTION_STATUS;
import com.soltaro.android.gpstracker.utils.DateFormats;

import app.model.ApiClient;
import io.reactivex.Observable;
import org.joda.time.DateTime;

public class TransactionStatusRequests {
    private ApiClient api;
    private boolean includeArchived;
    private String reference;
    /**
     * Passed as the enum value itself; it stays null if setStatus was never called.
     */
    private TRANSACTION_STATUS status;
    private String fromDate;
    private String toDate;
    private long id;

    public TransactionStatusRequests(ApiClient api) { this.api = api; }

    public Observable fetchTransactions() {
        return api.fetchTransactions(reference, fromDate, toDate, status, includeArchived);
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setIncludeArchived(boolean includeArchived) {
        this.includeArchived = includeArchived;
    }

    /**
     * Each end is formatted once through DateFormats.formatIsoTimestamp, and calling again
     * replaces both strings together.
     */
    public void setDateRange(DateTime start, DateTime end) {
        fromDate = DateFormats.formatIsoTimestamp(start);
        toDate = DateFormats.formatIsoTimestamp(end);
    }

    public void setStatus(TRANSACTION_STATUS status) {
        this.status = status;
    }

    public void setId(long id) {
        this.id = id;
    }
}
