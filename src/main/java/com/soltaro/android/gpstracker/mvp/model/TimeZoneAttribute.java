/*
 * Pairs a display name with a value string for one time zone option.
 */
package com.soltaro.android.gpstracker.mvp.model;

public class TimeZoneAttribute {

    private String showName;

    private String value;

    public String getShowName() {
        return showName;
    }

    public String getValue() {
        return value;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Returns showName so any list or adapter that renders items through toString shows the
     * display name, not the value. It returns null when showName was never set.
     */
    @Override
    public String toString() {
        return showName;
    }
}
