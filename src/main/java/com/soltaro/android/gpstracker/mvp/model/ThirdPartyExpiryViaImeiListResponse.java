package com.soltaro.android.gpstracker.mvp.model;

/**
 * Answer to setting a third-party expiry on a list of devices, with the server's message.
 */
public class ThirdPartyExpiryViaImeiListResponse {

    /**
     * Has no setter, so it stays null unless filled by reflection.
     */
    private String message;

    public String getMessage() {
        return message;
    }
}
