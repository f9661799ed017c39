package com.soltaro.android.gpstracker.mvp.model;

/**
 * Identifies the app (name and package) whose version information is asked for.
 */
public class AppInfoRequest {

    /**
     * Fields left unset stay null, and Gson's defaults leave null fields out of the JSON.
     */
    private String name;
    private String packageName;

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
