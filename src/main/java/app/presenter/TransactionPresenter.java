/*
 * Fetches a filtered list of transactions for a view. The filter state is held in fields set
 * through the setters and cleared by reset. requestReport copies the account id (when a user is
 * set), the two flags, the date range, timeOffset and the search name into the repository. It then
 * shows loading and runs the request on the IO scheduler, delivering the Retrofit response on the
 * main thread. The observer first lets handleResponseError consume 204 and non-200 replies, then
 * shows the body as a list and adds an error note when that list is empty.
 */
package app.presenter;

import com.soltaro.android.gpstracker.mvp.model.Device;
import com.soltaro.android.gpstracker.mvp.model.User;
import com.soltaro.android.gpstracker.utils.ValueChecks;
import app.model.ApiErrorCallback;
import app.request.AccountPageRequests;
import mvp.view.FenceListView;
import retrofit2.Response;
import org.joda.time.DateTime;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class TransactionPresenter {

    private FenceListView view;
    private final AccountPageRequests repository;
    private Disposable subscription;
    private User user;
    private boolean filterEnabled;
    private Device device;

    private DateTime startDate;
    private DateTime endDate;
    private boolean includeAll;
    /**
     * Sent to the repository as its page size; reset returns it to 0.
     */
    private long timeOffset;

    public TransactionPresenter(AccountPageRequests repository) {
        this.repository = repository;
    }

    public void setView(FenceListView view) {
        this.view = view;
    }

    public void requestReport(String filterName) {
        // Without a user the repository keeps its previous account id, which is 0 after reset.
        if (user != null) {
            repository.setAccountId(user.getId());
        }
        repository.setIncludeOpen(filterEnabled);
        repository.setDateRange(startDate, endDate);
        repository.setIncludeClosed(includeAll);
        repository.setPageSize(timeOffset);
        // The search text comes in as an argument instead of a field, so reset never clears it in
        // the repository.
        repository.setSearch(filterName);
        view.showLoading();
        subscription = (Disposable) repository.getVendorBillingSchedulerTransaction()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(createReportObserver());
    }

    private ApiErrorCallback createReportObserver() {
        return new ApiErrorCallback(view) {
            @Override
            public void handleResult(Object result) {
                onResponse((Response) result);
            }

            public void onResponse(Response response) {
                // A true return means the view has already been told, so the body is not read.
                if (handleResponseError(response)) return;

                final List transactions = (List) response.body();
                // The list is handed to showFences before the emptiness check, so an empty list is
                // still shown and then followed by the error note.
                view.showFences(transactions);

                if (ValueChecks.isEmptyCollection(transactions)) {
                    view.showError("No Point Transaction data found!");
                }
            }
        };
    }

    // Returns true when the response was already handled here.
    private boolean handleResponseError(Response response) {
        final int code = response.code();

        // A 204 reply counts as success and ends handling, since it carries no body to list.
        if (code == 204) {
            view.showWarning("Success", "Report sent successfully.");
            return true;
        }

        // A non-200 code with blank error text returns false, so the caller still reads the body.
        // A 500 with empty error text, for example, reaches showFences.
        if (code != 200) {
            final String message = ApiErrorCallback.errorMessageFor(response);
            if (ValueChecks.isNotBlank(message)) {
                view.showInfo("Failure", message);
                return true;
            }
        }

        return false;
    }

    public Device getDevice() {
        return device;
    }

    public User getUser() {
        return user;
    }

    public boolean isFilterEnabled() {
        return filterEnabled;
    }

    public void dispose() {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    /**
     * Clears the local filters and pushes the same cleared values to the repository at once; the
     * search text is left alone.
     */
    public void reset() {
        user = null;
        device = null;
        startDate = null;
        endDate = null;
        filterEnabled = false;
        includeAll = false;
        timeOffset = 0;
        repository.setAccountId(0);
        repository.setIncludeOpen(filterEnabled);
        repository.setDateRange(startDate, endDate);
        repository.setIncludeClosed(includeAll);
        repository.setPageSize(timeOffset);
    }

    public void setFilterEnabled(boolean filterEnabled) {
        this.filterEnabled = filterEnabled;
    }

    public void setStartDate(DateTime startDate) {
        this.startDate = startDate;
    }

    public void setIncludeAll(boolean includeAll) {
        this.includeAll = includeAll;
    }

    public void setEndDate(DateTime endDate) {
        this.endDate = endDate;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
