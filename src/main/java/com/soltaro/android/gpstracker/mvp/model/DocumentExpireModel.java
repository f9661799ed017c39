/*
 * One named document expiry, with alert windows measured in days before and after the expiration
 * time.
 */
package com.soltaro.android.gpstracker.mvp.model;

import org.joda.time.DateTime;

public class DocumentExpireModel {
    private String name;
    private DateTime expirationTime;
    /**
     * Both windows default to 2 days unless set; the setters do no range checks, so zero or
     * negative values are stored as given.
     */
    private int alertDaysBefore = 2;
    private int alertDaysAfter = 2;

    public int getAlertDaysAfter() {
        return alertDaysAfter;
    }

    public int getAlertDaysBefore() {
        return alertDaysBefore;
    }

    public DateTime getExpirationTime() {
        return expirationTime;
    }

    public String getName() {
        return name;
    }

    public void setAlertDaysAfter(int alertDaysAfter) {
        this.alertDaysAfter = alertDaysAfter;
    }

    public void setAlertDaysBefore(int alertDaysBefore) {
        this.alertDaysBefore = alertDaysBefore;
    }

    public void setExpirationTime(DateTime expirationTime) {
        this.expirationTime = expirationTime;
    }

    public void setName(String name) {
        this.name = name;
    }
}
