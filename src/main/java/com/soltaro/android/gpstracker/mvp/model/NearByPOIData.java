package com.soltaro.android.gpstracker.mvp.model;

/**
 * A kind of nearby place to search for: its title and its icon.
 */
public class NearByPOIData {

    private String title;
    /**
     * The icon's resource id. Both fields are fixed at construction, since there are no setters.
     */
    private int resourceId;

    public NearByPOIData(String title, int resourceId) {
        this.title = title;
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }

    public String getTitle() {
        return title;
    }
}
