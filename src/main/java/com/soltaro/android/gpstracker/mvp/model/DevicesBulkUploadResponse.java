package com.soltaro.android.gpstracker.mvp.model;

/**
 * Answer to a bulk device upload, with the server's summary message.
 */
public class DevicesBulkUploadResponse {

    private String message;

    /**
     * Null when the server sends no message.
     */
    public String getMessage() {
        return message;
    }
}
