package com.soltaro.android.gpstracker;

import mvp.view.DeviceShiftView;

/**
 * Besides the model list behaviour, it receives date and time interval callbacks from
 * BaseTrackerActivity.
 */
public abstract class DeviceShiftActivity extends BaseModelListActivity implements DeviceShiftView, BaseTrackerActivity.DateTimeIntervalCallback {
}
