/*
 * Run types for schedulers; DAILY is the only declared constant.
 */
package com.soltaro.android.gpstracker.mvp.model;

public enum SCHEDULER_RUN_TYPE {
    DAILY,

}
