package com.soltaro.android.gpstracker.mvp.model;

/**
 * Model that can be limited to the times of a calendar; a calendarId of 0 means always active.
 */
public class ScheduledModel extends ExtendedModel {

    /**
     * Defaults to 0, so a new model is active at all times until it is given a calendar.
     */
    private long calendarId;

    public long getCalendarId() {
        return calendarId;
    }

    public void setCalendarId(long calendarId) {
        this.calendarId = calendarId;
    }
}
