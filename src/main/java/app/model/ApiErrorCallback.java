/*
 * Turns the outcome of an RxJava observable call into view updates for a BaseView. onError sorts
 * the throwable into HTTP status, timeout, other I/O or anything else, and picks a title and text
 * from that. It then hides the view's loading state and shows the info. onNext hides loading and
 * hands the value to the subclass through handleResult. The static extractMessage and
 * errorMessageFor apply the same HTTP text rules for callers that hold a Response but no view.
 */
package app.model;

import mvp.view.BaseView;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;
import retrofit2.Response;

import io.reactivex.observers.DisposableObserver;

public abstract class ApiErrorCallback<T> extends DisposableObserver<T> {
    /**
     * Weak reference, so this observer does not keep the view alive; get() returns null once the
     * view is collected, which is why every view call is null-checked.
     */
    private WeakReference viewRef;

    public ApiErrorCallback(BaseView view) {
        this.viewRef = new WeakReference(view);
    }

    @Override
    public void onError(Throwable e) {
        BaseView view = (BaseView) this.viewRef.get();
        String errorMessage;
        String errorTitle = "Error";
        if (e instanceof HttpException) {
            Response response = ((HttpException) e).response();
            // For a 401 a non-empty raw error body replaces the default text, and a failed body
            // read keeps the default.
            if (response.code() == 401) {
                errorMessage = "You don't have permission to access this resource";
                try {
                    String apiResponse = response.errorBody().string();
                    if (!apiResponse.isEmpty()) {
                        errorMessage = apiResponse;
                    }
                } catch (IOException e1) {
                }
                // On 401 the view gets showLogin before the shared hideLoading and showInfo calls
                // below.
                if (view != null) {
                    view.showLogin();
                }
            } else if (response.code() >= 400 && response.code() < 500) {
                // Other 4xx codes go through extractMessage, so only bodies carrying a known
                // exception marker show server text.
                try {
                    errorMessage = extractMessage(response.errorBody().string());
                } catch (IOException e2) {
                    errorMessage = "Something wrong happened";
                }
            } else if (response.code() < 500 || response.code() >= 600) {
                // Reached for codes below 400 or from 600 up, e.g. 302; codes 500 to 599, e.g.
                // 503, fail both tests and get the server message.
                errorMessage = "Something wrong happened";
            } else {
                errorMessage = "Something wrong happened in the server";
            }
        } else if (e instanceof SocketTimeoutException) {
            // SocketTimeoutException extends IOException, so this test must come first or timeouts
            // would be reported as network errors.
            errorTitle = "Timeout";
            errorMessage = "It's taking too time to get the response";
        } else if (e instanceof IOException) {
            errorTitle = "Network error";
            errorMessage = "Unable to make Network call";
        } else {
            // getMessage may return null, in which case showInfo receives null as the text.
            errorMessage = e.getMessage();
        }
        if (view != null) {
            view.hideLoading();
            view.showInfo(errorTitle, errorMessage);
        }
    }

    @Override
    public void onNext(T t) {
        // Loading is hidden before handleResult runs, so the subclass starts with the view out of
        // its loading state.
        if (this.viewRef.get() != null) {
            ((BaseView) this.viewRef.get()).hideLoading();
        }
        handleResult(t);
    }

    /**
     * Subclass hook, called once for each value passed to onNext.
     */
    protected abstract void handleResult(T obj);

    @Override
    public void onComplete() {
    }

    public WeakReference getViewRef() {
        return this.viewRef;
    }

    // Replaces database unique-key names with readable field names
    private static String translateConstraintMessage(String constraintViolationMessage) {
        // Only the first key name found is translated because of the else-if chain; replace swaps
        // every occurrence of that key.
        if (constraintViolationMessage.contains("uk_device_uniqueid")) {
            constraintViolationMessage = constraintViolationMessage.replace("uk_device_uniqueid", "IMEI");
        } else if (constraintViolationMessage.contains("uk_user_username")) {
            constraintViolationMessage = constraintViolationMessage.replace("uk_user_username", "Username");
        } else if (constraintViolationMessage.contains("uk_user_email")) {
            constraintViolationMessage = constraintViolationMessage.replace("uk_user_email", "Email");
        }
        return constraintViolationMessage;
    }

    // Cuts the server's exception suffix off the error text
    public static String extractMessage(String apiResponse) {
        // Markers are tried in this order and the first one found wins; the text before its first
        // occurrence is returned. Example: "Taken uk_user_email -
        // SQLIntegrityConstraintViolationException" gives "Taken Email". A body with none of the
        // markers, an empty one included, yields the fixed fallback text.
        if (apiResponse.contains(" - SecurityException")) {
            return apiResponse.substring(0, apiResponse.indexOf(" - SecurityException"));
        }
        if (apiResponse.contains(" - SQLIntegrityConstraintViolationException")) {
            return translateConstraintMessage(apiResponse.substring(0, apiResponse.indexOf(" - SQLIntegrityConstraintViolationException")));
        }
        if (apiResponse.contains(" - MySQLIntegrityConstraintViolationException")) {
            return translateConstraintMessage(apiResponse.substring(0, apiResponse.indexOf(" - MySQLIntegrityConstraintViolationException")));
        }
        if (apiResponse.contains(" - IllegalArgumentException")) {
            return apiResponse.substring(0, apiResponse.indexOf(" - IllegalArgumentException"));
        }
        if (apiResponse.contains(" - RuntimeException")) {
            return apiResponse.substring(0, apiResponse.indexOf(" - RuntimeException"));
        }
        return "Something wrong happened during call";
    }

    /**
     * Uses the same status-to-text mapping as the HTTP branch of onError, but only returns the
     * text, without touching a view or calling showLogin.
     */
    public static String errorMessageFor(Response response) {
        if (response.code() == 401) {
            String errorMessage = "You don't have permission to access this resource";
            try {
                String apiResponse = response.errorBody().string();
                if (!apiResponse.isEmpty()) {
                    errorMessage = apiResponse;
                }
            } catch (IOException e) {
            }
            return errorMessage;
        }
        String extractMessage;
        if (response.code() >= 400 && response.code() < 500) {
            try {
                extractMessage = extractMessage(response.errorBody().string());
            } catch (IOException e2) {
                extractMessage = "Something wrong happened";
            }
        } else if (response.code() < 500 || response.code() >= 600) {
            extractMessage = "Something wrong happened";
        } else {
            extractMessage = "Something wrong happened in the server";
        }
        return extractMessage;
    }
}
