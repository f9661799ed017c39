package com.soltaro.android.gpstracker.holders;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import in.co.trackline.trackline.gpstracker.R;

import viewbinding.ViewFinder;

/**
 * Fills the target's view fields from a layout and clears them again on unbind. Each lookup is
 * required, so a missing view or wrong widget type fails at construction.
 */
public class DialogViewDeviceAccumulatorsHolder_ViewBinding implements Unbinder {
  private DialogViewDeviceAccumulatorsHolder target;

  public DialogViewDeviceAccumulatorsHolder_ViewBinding(
      DialogViewDeviceAccumulatorsHolder target, View source) {
    this.target = target;

    target.txtDeviceDistance = ViewFinder.findRequiredView(source, R.ViewIds.txtDeviceDistance, "field 'txtDeviceDistance'", EditText.class);
    target.txtDeviceHours = ViewFinder.findRequiredView(source, R.ViewIds.txtDeviceHours, "field 'txtDeviceHours'", EditText.class);
    target.txtDistance = ViewFinder.findRequiredView(source, R.ViewIds.txtDistance, "field 'txtDistance'", TextView.class);
    target.txtHours = ViewFinder.findRequiredView(source, R.ViewIds.txtHours, "field 'txtHours'", TextView.class);
    target.dialogHeader = ViewFinder.findRequiredView(source, R.ViewIds.dialogHeader, "field 'dialogHeader'", TextView.class);
    target.btnUpdate = ViewFinder.findRequiredView(source, R.ViewIds.btnUpdate, "field 'btnUpdate'", Button.class);
  }

  @Override
  public void unbind() {
    DialogViewDeviceAccumulatorsHolder target = this.target;
    // A second unbind throws instead of silently doing nothing, so double release shows up.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target reference first is what makes any later unbind call hit the check above.
    this.target = null;

    target.txtDeviceDistance = null;
    target.txtDeviceHours = null;
    target.txtDistance = null;
    target.txtHours = null;
    target.dialogHeader = null;
    target.btnUpdate = null;
  }
}
