/*
 * Fetches account transactions for a report and shows them on a LiveView. Setters store the
 * filters here. loadReport copies the user id, date range, two flags, the transaction type and a
 * per-call reference onto api, then runs fetchAccountTransactions off the main thread. The
 * callback checks the HTTP status before showing the body as a list. reset clears the same filters
 * here and on api.
 */
package app.presenter;

import com.soltaro.android.gpstracker.mvp.model.ACCOUNT_TRANSACTION_TYPE;
import com.soltaro.android.gpstracker.mvp.model.Device;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.utils.ValueChecks;

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.model.ApiErrorCallback;
import app.request.AccountTransactionRequests;
import retrofit2.Response;
import io.reactivex.schedulers.Schedulers;
import org.joda.time.DateTime;
import mvp.view.LiveView;

import java.util.List;

public class TransactionReportPresenter {

    private AccountTransactionRequests api;
    private LiveView view;

    private User user;
    private Device device;
    private DateTime startTime;
    private DateTime endTime;
    /**
     * Sent to api through setIncludeReversed, while includeCount is sent through
     * setIncludeDetails.
     */
    private boolean includeAll;
    private boolean includeCount;
    /**
     * Only reset writes this field, setting it to null, and loadReport passes whatever it holds to
     * api.
     */
    private ACCOUNT_TRANSACTION_TYPE transactionType;
    private Disposable subscription;

    public TransactionReportPresenter(AccountTransactionRequests api) {
        this.api = api;
    }

    private ApiErrorCallback createReportCallback() {
        return new ApiErrorCallback(view) {
            @Override
            public void handleResult(Object result) {
                handleReport((Response) result);
            }

            public void handleReport(Response response) {
                // Stops when the status helper already showed a 204 success or a non-blank error.
                // Otherwise the body is cast to a list and shown.
                if (handleReportError(response)) return;
                List devices = (List) response.body();
                view.showLiveDevices(devices);
                // An empty or null list is shown first and then followed by the no-data error.
                if (ValueChecks.isEmptyCollection(devices)) {
                    view.showError("No Point Transaction data found!");
                }
            }
        };
    }

    // Returns true when the response was already reported to the view and needs no further handling.
    private boolean handleReportError(Response response) {
        // A 200, and any non-200 status with a blank error message, both return false and leave
        // the caller to read the body. A 204 and a non-blank error return true.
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

    public void setView(LiveView view) {
        this.view = view;
    }

    public void loadReport(String reference) {
        // Without a user, api keeps its earlier account id, which is 0 after reset.
        if (user != null) {
            api.setAccountId(user.getId());
        }
        api.setIncludeReversed(includeAll);
        api.setDateRange(startTime, endTime);
        api.setIncludeDetails(includeCount);
        api.setTransactionType(transactionType);
        api.setReference(reference);
        view.showLoading();
        subscription = (Disposable) api
                .fetchAccountTransactions()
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
     * Clears the fields and pushes the cleared values to api in one step. The reference passed to
     * loadReport is left as it was.
     */
    public void reset() {
        user = null;
        device = null;
        startTime = endTime = null;
        includeAll = includeCount = false;
        transactionType = null;
        api.setAccountId(0);
        api.setIncludeReversed(includeAll);
        api.setDateRange(startTime, endTime);
        api.setIncludeDetails(includeCount);
        api.setTransactionType(transactionType);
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
