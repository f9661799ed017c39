/*
 * Eight device status values, ALL among them, beyond the motion states.
 */
package com.soltaro.android.gpstracker.mvp.model;

public enum DEVICE_STATUS_ENUM {
    ALL,
    IDLE,
    RUNNING,
    STOPPED,
    INACTIVE,
    EXPIRED,
    EXPIRING_SOON,
    NO_DATA
}
