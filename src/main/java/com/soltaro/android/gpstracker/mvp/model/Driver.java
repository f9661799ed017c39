package com.soltaro.android.gpstracker.mvp.model;

/**
 * A driver, recognised by the unique id its tag or card reports.
 */
public class Driver extends ExtendedModel {

    private String name;
    private String uniqueId;

    public String getName() {
        return name;
    }

    public String getUniqueId() {
        return uniqueId;
    }
}
