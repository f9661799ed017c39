/*
 * Gathers what one stop's info window shows: a header text, the stop and start positions, a
 * java.util.TimeZone and a long time difference. It only stores these values. Nothing here formats
 * times or computes the difference, and every field can be replaced through its setter after
 * construction.
 */
package com.soltaro.android.gpstracker.mvp.model;

import java.util.TimeZone;

public class StopInfoWindowData {

    private String header;

    private Position stopPosition;


    private Position startPosition;


    private long timeDifference;

    private TimeZone timeZone;

    /**
     * The stop position comes before the start position, and the time zone before the difference.
     * The two positions share a type, so swapping them compiles silently.
     */
    public StopInfoWindowData(String header, Position stopPosition, Position startPosition, TimeZone timeZone, long timeDifference) {
        this.header = header;
        this.stopPosition = stopPosition;
        this.startPosition = startPosition;
        this.timeZone = timeZone;
        this.timeDifference = timeDifference;
    }

    public String getHeader() {
        return header;
    }

    public Position getStartPosition() {
        return startPosition;
    }

    public Position getStopPosition() {
        return stopPosition;
    }

    public long getTimeDifference() {
        return timeDifference;
    }

    public TimeZone getTimeZone() {
        return timeZone;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setStartPosition(Position startPosition) {
        this.startPosition = startPosition;
    }

    public void setStopPosition(Position stopPosition) {
        this.stopPosition = stopPosition;
    }

    public void setTimeDifference(long timeDifference) {
        this.timeDifference = timeDifference;
    }

    public void setTimeZone(TimeZone timeZone) {
        this.timeZone = timeZone;
    }
}
