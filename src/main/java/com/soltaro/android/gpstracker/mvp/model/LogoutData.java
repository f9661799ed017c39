package com.soltaro.android.gpstracker.mvp.model;

/**
 * Request sent on log out: the push token the server must stop sending to.
 */
public class LogoutData {

    /**
     * Null until set, and nothing here checks the value.
     */
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
