package com.soltaro.android.gpstracker.mvp.model;

/**
 * A driver, recognised by the unique id its tag or card reports.
 */
public class Driver extends ExtendedModel {

    private String name;
    /**
     * Matched against the id a device reports for a driver.
     */
    private String uniqueId;

    public String getName() {
        return name;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }
}
