package com.soltaro.android.gpstracker.mvp.model;

/**
 * A named schedule; data holds its iCalendar text.
 */
public class Calendar extends ExtendedModel {

    private String name;
    private String data;

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        // Returns the name, which is null when the calendar has none.
        return name;
    }
}
