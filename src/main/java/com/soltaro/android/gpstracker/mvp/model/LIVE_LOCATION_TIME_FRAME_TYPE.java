/*
 * The three kinds of time frame a live location share can use.
 */
package com.soltaro.android.gpstracker.mvp.model;

public enum LIVE_LOCATION_TIME_FRAME_TYPE {
  PERIOD,
  RECURRING,
  RECURRING_WITH_TIME
}
