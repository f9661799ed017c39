package com.soltaro.android.gpstracker.mvp.model;

/**
 * A choice in the live-location share menu: a title and a period in minutes. 0 and negative
 * values stand for the special choices (current location, custom, recurring).
 */
public class LiveLocationShareTime {

    private String title;
    /**
     * In minutes when positive. Check the sign before treating it as a duration, since 0 and below
     * mark the special choices.
     */
    private long time;

    public LiveLocationShareTime(String title, long time) {
        this.title = title;
        this.time = time;
    }

    public long getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }
}
