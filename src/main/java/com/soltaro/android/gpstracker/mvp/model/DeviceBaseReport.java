package com.soltaro.android.gpstracker.mvp.model;

import org.joda.time.DateTime;

/**
 * One row of the device list report. The app only downloads this report, so the row is read by
 * Gson alone.
 */
public class DeviceBaseReport {

    private String name;
    private String uniqueId;
    private String model;
    private String category;
    /**
     * Gson leaves this false when the JSON has no such field.
     */
    private boolean disabled;
    private DateTime expirationTime;
}
