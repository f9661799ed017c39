/*
 * Time range between two Joda DateTime values with an optional mode, description and preformatted
 * endpoint text. The two-argument constructor sets only the range; the five-argument one also
 * records mode and description and, when given a time zone, formats both endpoints in that zone
 * and keeps its id. Fields not filled by the chosen constructor stay null until their setters run.
 */
package com.soltaro.android.gpstracker.mvp.model;

import com.soltaro.android.gpstracker.utils.ReportFormats;

import java.util.TimeZone;

import org.joda.time.DateTime;

public class CustomDateTimeInterval {
    private DateTime from;
    private DateTime to;
    private DATE_INTERVAL_MODE dateIntervalMode;
    private String description;
    private String fromDesc;
    private String toDesc;
    private String timezone;

    public CustomDateTimeInterval(DateTime from, DateTime to) {
        this.from = from;
        this.to = to;
    }


    public DATE_INTERVAL_MODE getDateIntervalMode() {
        return dateIntervalMode;
    }

    public String getDescription() {
        return description;
    }

    public DateTime getFrom() {
        return from;
    }

    public String getFromDesc() {
        return fromDesc;
    }

    public String getTimezone() {
        return timezone;
    }

    public DateTime getTo() {
        return to;
    }

    public String getToDesc() {
        return toDesc;
    }

    public void setDateIntervalMode(DATE_INTERVAL_MODE dateIntervalMode) {
        this.dateIntervalMode = dateIntervalMode;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFrom(DateTime from) {
        this.from = from;
    }

    public void setFromDesc(String fromDesc) {
        this.fromDesc = fromDesc;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public void setTo(DateTime to) {
        this.to = to;
    }

    public void setToDesc(String toDesc) {
        this.toDesc = toDesc;
    }

    /**
     * Returns description, which is null for an interval built with the two-argument constructor
     * unless setDescription was called.
     */
    @Override
    public String toString() {
        return description;
    }

    public CustomDateTimeInterval(DateTime from, DateTime to, DATE_INTERVAL_MODE dateIntervalMode, String description, TimeZone timeZone) {
        this.from = from;
        this.to = to;
        this.dateIntervalMode = dateIntervalMode;
        this.description = description;

        // With a null time zone, fromDesc, toDesc and timezone are left null rather than
        // formatted.
        if(timeZone != null){
            // Both ends use the same pattern, so the two texts read alike.
            this.fromDesc = ReportFormats.formatTimeWithPattern(timeZone, from, "%MM% %dd%, %kk%:%ii% %AA%");
            this.toDesc = ReportFormats.formatTimeWithPattern(timeZone, to, "%MM% %dd%, %kk%:%ii% %AA%");
            this.timezone = timeZone.getID();
        }
    }



}
