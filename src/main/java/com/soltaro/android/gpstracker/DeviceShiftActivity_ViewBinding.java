/*
 * Loads the shared strings through the parent binding, then binds the DeviceShiftActivity toolbar.
 */
package com.soltaro.android.gpstracker;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import in.co.trackline.trackline.gpstracker.R;

public class DeviceShiftActivity_ViewBinding extends ButterKnifeViewOperationsActivity_ViewBinding {
  public DeviceShiftActivity_ViewBinding(DeviceShiftActivity target, View source) {
    super(target, source.getContext());

    // Throws if R.id.toolbar is missing or is not a Toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }
}
