/*
 * Three-state motion status of a device: running, stopped or idle.
 */
package com.soltaro.android.gpstracker.mvp.model;

public enum DEVICE_CURRENT_STATUS {
    RUNNING,
    STOPPED,
    IDLE
}
