/*
 * Holds a device's name, unique id, category and expiration time on top of ExtendedModel, with
 * plain getters and setters and no logic of its own, so any validation has to happen wherever
 * these values are set or read.
 */
package com.soltaro.android.gpstracker.mvp.model;

import org.joda.time.DateTime;

public class DeviceBasicData extends ExtendedModel {
    private String name;
    private String uniqueId;
    private String category;
    private DateTime expirationTime;

    public String getCategory() {
        return category;
    }

    public DateTime getExpirationTime() {
        return expirationTime;
    }

    public String getName() {
        return name;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setExpirationTime(DateTime expirationTime) {
        this.expirationTime = expirationTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }
}
