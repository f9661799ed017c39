/*
 * Timeframes a report's data can span; Daily is the sole constant.
 */
package com.soltaro.android.gpstracker.mvp.model;

public enum REPORT_DATA_TIMEFRAME {
    Daily,
}
