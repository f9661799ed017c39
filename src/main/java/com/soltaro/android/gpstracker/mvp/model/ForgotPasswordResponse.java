package com.soltaro.android.gpstracker.mvp.model;

/**
 * Answer to a forgot-password step; the message tells the user what happened.
 */
public class ForgotPasswordResponse {

    /**
     * false when the JSON has no success field. Check this, not the message, for the outcome.
     */
    private boolean success;
    private String message;

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return success;
    }
}
