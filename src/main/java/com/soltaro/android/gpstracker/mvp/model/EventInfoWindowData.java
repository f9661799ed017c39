/*
 * Bundles the data needed for an event's info window: a header, the event, minor position data,
 * the user and a time zone. It is passed around as one object, for example inside EventMarkerItem.
 */
package com.soltaro.android.gpstracker.mvp.model;

import java.util.TimeZone;

public class EventInfoWindowData {
    private String header;
    private Event event;
    private ReportPositionMinorData reportPositionMinorData;
    private User user;

    /**
     * Stored only; nothing here converts any time with it.
     */
    private TimeZone timeZone;

    /**
     * Stores all five arguments as given, without null checks.
     */
    public EventInfoWindowData(String header, Event event, ReportPositionMinorData reportPositionMinorData, User user, TimeZone timeZone) {
        this.header = header;
        this.event = event;
        this.user = user;
        this.reportPositionMinorData = reportPositionMinorData;
        this.timeZone = timeZone;
    }

    public Event getEvent() {
        return event;
    }

    public String getHeader() {
        return header;
    }

    public ReportPositionMinorData getReportPositionMinorData() {
        return reportPositionMinorData;
    }

    public TimeZone getTimeZone() {
        return timeZone;
    }

    public User getUser() {
        return user;
    }

    public void setEvent(Event event) {
        this.event = event;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setReportPositionMinorData(ReportPositionMinorData reportPositionMinorData) {
        this.reportPositionMinorData = reportPositionMinorData;
    }

    public void setTimeZone(TimeZone timeZone) {
        this.timeZone = timeZone;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
