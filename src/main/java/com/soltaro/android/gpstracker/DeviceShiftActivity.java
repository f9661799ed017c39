/*
 * Abstract model-list activity that acts as both the device-shift view and the receiver of
 * date-time interval picks, and binds only a toolbar.
 */
package com.soltaro.android.gpstracker;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import in.co.trackline.trackline.gpstracker.R;

import mvp.view.DeviceShiftView;

public abstract class DeviceShiftActivity extends BaseModelListActivity implements DeviceShiftView, BaseTrackerActivity.DateTimeIntervalCallback {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
}
