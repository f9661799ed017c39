/*
 * One FCM token entry. FcmDetails keeps a list of these, and ExtendedModel.getFcmDetailsAttribute
 * rebuilds them from the fcmDetails attribute through Gson.
 */
package com.soltaro.android.gpstracker.mvp.model;

/**
 * Entity class for 'data' object in json request.
 */

public class FcmTokenData {

    private String app;

    /**
     * Primitive, so it stays false when the JSON has no value for it.
     */
    private boolean disabled;

    private boolean nd;

    /**
     * Primitive long that defaults to 0 when not set.
     */
    private long time;

    //FCM registration token.
    private String token;

    //type of device - Android or IOS
    private FCM_TOKEN_CLIENT_TYPE type;

    /**
     * The no-argument constructor lets Gson create an instance before filling its fields.
     */
    public FcmTokenData() {
    }

    public String getApp() {
        return app;
    }

    public boolean getDisabled() {
        return disabled;
    }

    public boolean getNd() {
        return nd;
    }

    public long getTime() {
        return time;
    }

    public String getToken() {
        return token;
    }

    public FCM_TOKEN_CLIENT_TYPE getType() {
        return type;
    }

    public void setApp(String app) {
        this.app = app;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public void setNd(boolean nd) {
        this.nd = nd;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setType(FCM_TOKEN_CLIENT_TYPE type) {
        this.type = type;
    }

}
