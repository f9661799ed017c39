/*
 * Error-handling observer that maps failures to a title and message with the same rules as
 * ApiErrorCallback. It reads the parent's weak view reference through getViewRef. onNext and the
 * handleResult hook are inherited unchanged.
 */
package app.model;

import mvp.view.BaseView;

import java.io.IOException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;
import retrofit2.Response;

public abstract class DefaultApiErrorCallback<T> extends ApiErrorCallback<T> {
    public DefaultApiErrorCallback(BaseView view) {
        super(view);
    }

    /**
     * Repeats the parent handling without its 401 showLogin call, so unauthorized errors here
     * only show retry and the message.
     */
    @Override
    public void onError(Throwable e) {
        // The parent's field is private, so the view is read through getViewRef; it is null once
        // the view has been collected.
        BaseView view = (BaseView) getViewRef().get();
        String errorMessage;
        String errorTitle = "Error";
        if (e instanceof HttpException) {
            Response response = ((HttpException) e).response();
            if (response.code() == 401) {
                errorMessage = "You don't have permission to access this resource";
                try {
                    String apiResponse = response.errorBody().string();
                    if (!apiResponse.isEmpty()) {
                        errorMessage = apiResponse;
                    }
                } catch (IOException e1) {
                }
            } else if (response.code() >= 400 && response.code() < 500) {
                try {
                    // Calls the parent's static extractMessage, so marker stripping and key
                    // translation stay shared with the parent.
                    errorMessage = ApiErrorCallback.extractMessage(response.errorBody().string());
                } catch (IOException e2) {
                    errorMessage = "Something wrong happened";
                }
            } else if (response.code() < 500 || response.code() >= 600) {
                // Covers codes below 400 or from 600 up; codes 500 to 599 fall through to the
                // server message.
                errorMessage = "Something wrong happened";
            } else {
                errorMessage = "Something wrong happened in the server";
            }
        } else if (e instanceof SocketTimeoutException) {
            // Tested before IOException because SocketTimeoutException extends it.
            errorTitle = "Timeout";
            errorMessage = "It's taking too time to get the response";
        } else if (e instanceof IOException) {
            errorTitle = "Network error";
            errorMessage = "Unable to make Network call";
        } else {
            errorMessage = e.getMessage();
        }
        if (view != null) {
            view.hideLoading();
            view.showInfo(errorTitle, errorMessage);
        }
    }
}
