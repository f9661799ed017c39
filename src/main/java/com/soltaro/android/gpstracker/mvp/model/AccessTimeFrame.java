package com.soltaro.android.gpstracker.mvp.model;

/**
 * A time window within one day, from the start hour and minute up to the end hour and minute.
 */
public class AccessTimeFrame {

    /**
     * Hours and minutes are not range-checked. Whatever is set is kept.
     */
    private int startHour;
    private int startMinute;
    private int endHour;
    private int endMinute;

    /**
     * A window of whole hours; both minutes are 0.
     */
    public AccessTimeFrame(int startHour, int endHour) {
        // The minutes keep Java's default of 0. For example, new AccessTimeFrame(9, 17) covers
        // 9:00 to 17:00.
        this.startHour = startHour;
        this.endHour = endHour;
    }

    public int getEndHour() {
        return endHour;
    }

    public int getEndMinute() {
        return endMinute;
    }

    public int getStartHour() {
        return startHour;
    }

    public int getStartMinute() {
        return startMinute;
    }

    public void setEndHour(int endHour) {
        this.endHour = endHour;
    }

    public void setEndMinute(int endMinute) {
        this.endMinute = endMinute;
    }

    public void setStartHour(int startHour) {
        this.startHour = startHour;
    }

    public void setStartMinute(int startMinute) {
        this.startMinute = startMinute;
    }
}
