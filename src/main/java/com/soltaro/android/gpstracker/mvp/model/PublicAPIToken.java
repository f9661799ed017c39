package com.soltaro.android.gpstracker.mvp.model;

/**
 * Answer to a request for a new public API key.
 */
public class PublicAPIToken {

    /**
     * Has no setter, so it stays null unless filled by reflection.
     */
    private String token;

    public String getToken() {
        return token;
    }
}
