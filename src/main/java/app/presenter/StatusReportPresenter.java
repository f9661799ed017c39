/*
 * Fetches transaction-status records for a report and shows them on a ReportView. Setters store
 * the filters here. loadReport copies the user id, status, date range, the includeCount flag and a
 * per-call reference onto api, then starts fetchTransactions. The callback checks the HTTP status
 * before showing the body as a list. reset clears the filters both here and on api.
 */
package app.presenter;

import com.soltaro.android.gpstracker.mvp.model.Device;
import com.soltaro.android.gpstracker.mvp.model.TRANSACTION_STATUS;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.utils.ValueChecks;

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.model.ApiErrorCallback;
import app.request.TransactionStatusRequests;
import retrofit2.Response;
import io.reactivex.schedulers.Schedulers;
import org.joda.time.DateTime;
import mvp.view.ReportView;

import java.util.List;

public class StatusReportPresenter {

    private TransactionStatusRequests api;
    private ReportView view;

    private User user;
    private Device device;
    private DateTime startTime;
    private DateTime endTime;
    /**
     * Stored and returned by isIncludeAll but not sent to api by loadReport. includeCount is the
     * flag that is sent, through setIncludeArchived.
     */
    private boolean includeAll;
    private boolean includeCount;
    private TRANSACTION_STATUS status;
    private Disposable subscription;

    public StatusReportPresenter(TransactionStatusRequests api) {
        this.api = api;
    }

    private ApiErrorCallback createReportCallback() {
        return new ApiErrorCallback(view) {
            @Override
            public void handleResult(Object result) {
                handleReport((Response) result);
            }

            public void handleReport(Response response) {
                // A 204 or an error already shown ends here; otherwise the body is read as the
                // report list.
                if (handleReportError(response)) return;
                List deviceTransactionDetails = (List) response.body();
                view.showReports(deviceTransactionDetails);
                // An empty or null list is still passed to showReports, and the no-data error
                // follows it.
                if (ValueChecks.isEmptyCollection(deviceTransactionDetails)) {
                    view.showError("No Point Transaction data found!");
                }
            }
        };
    }

    // Returns true when the response was already reported to the view and needs no further handling.
    private boolean handleReportError(Response response) {
        // Worked cases: 200 returns false, and 204 shows success and returns true. A 500 with a
        // non-blank error shows it and returns true. A 500 with a blank error returns false, so
        // the caller goes on to read the body.
        int status = response.code();
        if (status == 204) {
            view.showWarning("Success", "Report sent successfully.");
            return true;
        } else if (status != 200) {
            String error = ApiErrorCallback.errorMessageFor(response);
            if (ValueChecks.isNotBlank(error)) {
                view.showInfo("Failure", error);
                return true;
            }
        }
        return false;
    }

    public void setView(ReportView view) {
        this.view = view;
    }

    public void loadReport(String reference) {
        // Without a user, api keeps the id it held before, which is 0 after reset.
        if (user != null) {
            api.setId(user.getId());
        }
        api.setStatus(status);
        api.setDateRange(startTime, endTime);
        api.setIncludeArchived(includeCount);
        // reference is set on every load and is not cleared by reset.
        api.setReference(reference);
        view.showLoading();
        subscription = (Disposable) api
                .fetchTransactions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(createReportCallback());
    }

    public Device getDevice() {
        return device;
    }

    public User getUser() {
        return user;
    }

    public boolean isIncludeAll() {
        return includeAll;
    }

    public void cancelRequest() {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    /**
     * Pushes the cleared values to api right away, so a load after reset sends a null status and
     * null dates unless the setters run again.
     */
    public void reset() {
        user = null;
        device = null;
        startTime = endTime = null;
        includeAll = includeCount = false;
        status = null;
        api.setId(0);
        api.setStatus(status);
        api.setDateRange(startTime, endTime);
        api.setIncludeArchived(includeCount);
    }

    public void setIncludeAll(boolean includeAll) {
        this.includeAll = includeAll;
    }

    public void setStartTime(DateTime startTime) {
        this.startTime = startTime;
    }

    public void setIncludeCount(boolean includeCount) {
        this.includeCount = includeCount;
    }

    public void setEndTime(DateTime endTime) {
        this.endTime = endTime;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
