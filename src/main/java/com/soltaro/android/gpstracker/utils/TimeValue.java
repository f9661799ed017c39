/*
 * Holds a time in milliseconds together with a text form; the two fields are set separately.
 */
package com.soltaro.android.gpstracker.utils;

public class TimeValue {
    private long millis;
    private String text;

    public long getMillis() {
        return millis;
    }

    public String getText() {
        return text;
    }

    public void setMillis(long millis) {
        this.millis = millis;
    }

    public void setText(String text) {
        this.text = text;
    }
}
