/*
 * Enum distinguishing notification and geofence calendar use cases.
 */
package com.soltaro.android.gpstracker.mvp.model;

public enum CALENDAR_USE_CASE {
    NOTIFICATION,
    GEO_FENCE
}
