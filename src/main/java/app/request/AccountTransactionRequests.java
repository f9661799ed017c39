/*
 * Collects filters for the vendor account transactions query and forwards them to ApiClient. The
 * setters only store values, and fetchAccountTransactions reads the current fields at call time,
 * so each setter must run before that call for its value to be included. The object can be reused,
 * and earlier values stay until they are overwritten.
 */
package app.request;

import com.soltaro.android.gpstracker.mvp.model.ACCOUNT_TRANSACTION_TYPE;
import com.soltaro.android.gpstracker.utils.DateFormats;

import app.model.ApiClient;
import io.reactivex.Observable;
import org.joda.time.DateTime;

public class AccountTransactionRequests {
    private ApiClient api;
    private String reference;
    private long accountId;
    private boolean includeReversed;
    private String fromDate;
    private String toDate;
    private ACCOUNT_TRANSACTION_TYPE transactionType;
    private boolean includeDetails;

    public AccountTransactionRequests(ApiClient api) {
        this.api = api;
    }

    /**
     * Unset fields go out as null for reference, the dates and transactionType, as zero for
     * accountId, and as false for both flags.
     */
    public Observable fetchAccountTransactions() {
        return api.getRequiredVendorAccountTransactions(reference, accountId, includeReversed, fromDate, toDate, transactionType, includeDetails);
    }

    public void setIncludeReversed(boolean includeReversed) {
        this.includeReversed = includeReversed;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public void setIncludeDetails(boolean includeDetails) {
        this.includeDetails = includeDetails;
    }

    /**
     * Both ends are turned into strings by DateFormats.formatIsoTimestamp when this runs, and
     * calling it again replaces both strings together.
     */
    public void setDateRange(DateTime start, DateTime end) {
        fromDate = DateFormats.formatIsoTimestamp(start);
        toDate = DateFormats.formatIsoTimestamp(end);
    }

    public void setTransactionType(ACCOUNT_TRANSACTION_TYPE transactionType) {
        this.transactionType = transactionType;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }
}
